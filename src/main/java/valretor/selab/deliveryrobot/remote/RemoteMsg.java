/*
 * Carries a command's operation and argument array exactly as constructed; getArgs hands back that
 * same array, not a copy.
 */
package valretor.selab.deliveryrobot.remote;

/* one remote command: the operation and its args */
public class RemoteMsg {
	private String operation;
	private String[] args;

	public RemoteMsg(String operation, String[] args){
		this.operation = operation;
		this.args = args;
	}

	public String getOperation(){
		return operation;
	}

	public String[] getArgs(){
		return args;
	}
}

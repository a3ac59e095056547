/*
 * Maps an operation name to an RPCStrategy and runs it on the target. Matching is exact and
 * case-sensitive, and unknown names do nothing.
 */
package valretor.selab.deliveryrobot.rpc;

public class RPCBinder {	
	
	/* binding operation to function pointer */
	public static void binding(Object targetClass, String operation, String [] args) throws Exception {	
		RPCStrategy remoteStrategy	= null;
		
		if(operation.equals("STOP")){
			remoteStrategy = new RPCStop();						
		} else if(operation.equals("START")){
			remoteStrategy = new RPCStart();
		} else if(operation.equals("SET_DST")){
			// Reads args[0], so SET_DST with no argument throws ArrayIndexOutOfBoundsException.
			remoteStrategy = new RPCSetDst(args[0]);
		}
		
		if(remoteStrategy != null){
			remoteStrategy.remote(targetClass);
		}
	}
}

/*
 * Callback for each parsed message, with the first space-separated token as operation and the rest
 * as args.
 */
package valretor.selab.deliveryrobot.remote;

public interface RemoteService {
	public void onRecvMsg(String operation, String[] args);
}

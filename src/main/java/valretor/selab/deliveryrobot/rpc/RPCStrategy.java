package valretor.selab.deliveryrobot.rpc;

/**
 * One remote command. The shown implementations cast their target to AbstractMovingStrategy.
 */
public interface RPCStrategy {
	public void remote(Object remoteObj) throws Exception;
}

package valretor.selab.deliveryrobot.rpc;

/**
 * One remote command. RPCStart and RPCStop cast their target to AbstractMovingStrategy.
 */
public interface RPCStrategy {
	public void remote(Object remoteObj) throws Exception;
}

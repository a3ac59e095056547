package valretor.selab.deliveryrobot.rpc;

import valretor.selab.deliveryrobot.movement.AStrategy;
import valretor.selab.deliveryrobot.movement.BStrategy;
import valretor.selab.deliveryrobot.movement.MovingController;

/**
 * Makes AStrategy the current strategy for destination "A" and BStrategy for "B"; any other value
 * picks neither.
 */
public class RPCSetDst implements RPCStrategy {
	private String dst;
	public RPCSetDst(String dst){
		// A null dst makes remote throw NullPointerException.
		this.dst = dst;
	}
	
	@Override
	public void remote(Object remoteObj) throws Exception{
		if (dst.equals("A")) {
			MovingController.getInstance().setStrategy(new AStrategy());
		} else if(dst.equals("B")) {							
			MovingController.getInstance().setStrategy(new BStrategy());
		}		
	}

}

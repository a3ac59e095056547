/*
 * Casts the target to AbstractMovingStrategy and calls tracing, which interrupts any running
 * line-following thread and starts a new one; a null target does nothing.
 */
package valretor.selab.deliveryrobot.rpc;

import valretor.selab.deliveryrobot.movement.AbstractMovingStrategy;

public class RPCStart implements RPCStrategy {

	@Override
	public void remote(Object remoteObj) throws Exception {
		AbstractMovingStrategy movingStrategy = (AbstractMovingStrategy) remoteObj;
		if (movingStrategy != null) {
			movingStrategy.tracing();
		}
	}

}

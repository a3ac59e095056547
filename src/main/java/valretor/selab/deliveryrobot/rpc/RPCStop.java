/*
 * Casts the target to AbstractMovingStrategy and calls emergencyStop, which interrupts the shared
 * tracing thread and stops the pilot; a null target is skipped.
 */
package valretor.selab.deliveryrobot.rpc;

import valretor.selab.deliveryrobot.movement.AbstractMovingStrategy;

public class RPCStop implements RPCStrategy {

	@Override
	public void remote(Object remoteObj) throws Exception {
		AbstractMovingStrategy movingStrategy = (AbstractMovingStrategy) remoteObj;
		if (movingStrategy != null) {
			movingStrategy.emergencyStop();
		}
	}		
}

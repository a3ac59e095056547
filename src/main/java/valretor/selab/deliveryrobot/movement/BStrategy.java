/*
 * Mirror of AStrategy for destination B: RED rotates -90 degrees and BLUE +90, blocking until
 * done; any other wall type, including null, causes no rotation.
 */
package valretor.selab.deliveryrobot.movement;

import valretor.selab.deliveryrobot.WallType;

public class BStrategy extends AbstractMovingStrategy{

	@Override
	protected void turn(WallType wallType) {
		if(wallType == WallType.RED){
			rotate(-defaultTurnAngle, false);
		} 
		/* turn to left */
		else if(wallType == WallType.BLUE){
			rotate(defaultTurnAngle, false);
		}
	}
}

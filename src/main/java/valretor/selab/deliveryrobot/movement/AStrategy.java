/*
 * Line following for destination A: at a wall it rotates +90 degrees on RED and -90 on BLUE,
 * blocking until the turn ends; WHITE or null keeps the heading.
 */
package valretor.selab.deliveryrobot.movement;

import valretor.selab.deliveryrobot.WallType;

public class AStrategy extends AbstractMovingStrategy{		

	@Override
	protected void turn(WallType wallType) {
		/* turn to left */
		if(wallType == WallType.RED){
			rotate(defaultTurnAngle, false);
		} 
		/* turn to right */
		else if(wallType == WallType.BLUE){
			rotate(-defaultTurnAngle, false);
		}
	}
}

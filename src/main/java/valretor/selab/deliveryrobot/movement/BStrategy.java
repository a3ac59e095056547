package valretor.selab.deliveryrobot.movement;

import valretor.selab.deliveryrobot.WallType;

public class BStrategy extends AbstractMovingStrategy{

	@Override
	protected void turn(WallType wallType) {
		if(wallType == WallType.RED){
			pilot.rotateRight();
		} 
		/* turn to left */
		else if(wallType == WallType.BLUE){
			pilot.rotateLeft();
		}
	}
}

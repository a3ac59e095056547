/*
 * Sensor questions that the line-following loop polls on each pass: on the line, wall ahead, touch
 * collision and wall colour.
 */
package valretor.selab.deliveryrobot.sensing;

import valretor.selab.deliveryrobot.WallType;

public interface SensingMonitor {
	public boolean isOnLine();	
	public boolean isDetectWall();
	public boolean isCollision(); 
	public WallType getWallType();
	
}

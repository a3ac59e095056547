package valretor.selab.deliveryrobot.movement;

import lejos.hardware.motor.Motor;
import lejos.hardware.motor.NXTRegulatedMotor;
import lejos.robotics.navigation.DifferentialPilot;

import valretor.selab.deliveryrobot.WallType;
import valretor.selab.deliveryrobot.sensing.SensingMonitor;
import valretor.selab.deliveryrobot.sensing.SensingMonitorImpl;

public abstract class AbstractMovingStrategy {
	protected static final long ITERATION_TIME = 100;
	/**
	 * Wheel diameter 2.25 and track width 5.5 share one unit, which the travel speeds also use.
	 * The left motor is C and the right is B.
	 */
	protected DifferentialPilot pilot = new DifferentialPilot(2.25, 5.5, Motor.C, Motor.B);

	protected NXTRegulatedMotor leftMotor = Motor.C;
	protected NXTRegulatedMotor rightMotor = Motor.B;

	final int defaultTurnAngle = 90;

	private static Thread runningThread;

	private SensingMonitor sensingMonitor = SensingMonitorImpl.getInstance();

	protected void forward(){
		pilot.forward();
	}

	protected void backward(){
		// After a collision the travel speed drops to 3.0 and stays there until a wall sets it to
		// 8.0.
		pilot.setTravelSpeed(3.0);		
		pilot.backward();
	}

	/**
	 * Each call interrupts the line-following thread that runs, of any strategy, and starts a new
	 * one, which runs until it is interrupted.
	 */
	public synchronized void tracing() {
		if(runningThread != null) runningThread.interrupt();
		runningThread = new Thread(){
			public void run(){
				while(!isInterrupted()) {
					/* On the line */

					if(sensingMonitor.isOnLine()) {
						/* Go straight */
						forward();
						/* Collision */
						if(sensingMonitor.isCollision()){
							backward();
							continue;
						}
						/* Detect wall */
						if(sensingMonitor.isDetectWall()){							
							/* Check wall color */ 
							pilot.setTravelSpeed(8.0);
							// A null wall type or WHITE leaves the heading unchanged.
							WallType wallType = sensingMonitor.getWallType();
							turn(wallType);							
						}
					}
					/* Don't on the line */
					else{
						boolean again = false;
						boolean rightRotate = false;
						int rotateAngle = 5;
						if(!rightRotate) rotateAngle *= -1;
						/* sweep with growing alternating angles until the line is found */
						while (again == false && !isInterrupted()) {
							rotate(rotateAngle, true);
							// rotate returns at once, so this polls the light sensor while the
							// pilot turns and ends the search at the first line reading.
							while(isMoving()) {
								if (sensingMonitor.isOnLine()) {
									again = true;
									rightRotate = rotateAngle > 0 ? true : false;
									break;
								}
							}
							// The angle flips sign and doubles on each pass: -5, 10, -20, 40. That
							// puts the net heading at -5, +5, -15, +25, so each sweep reaches
							// further out.
							rotateAngle *= -2;
						}
						forward();
					}
				}
				/* interrupted: a pass already under way may have driven on */
				AbstractMovingStrategy.this.stop();
			}
		};		

		runningThread.start();
	}

	protected abstract void turn(WallType wallType);

	protected void rotate(int angle, boolean immediateReturn){
		pilot.rotate(angle, immediateReturn);
	}

	private boolean isMoving() {
		return pilot.isMoving();
	}

	public synchronized void emergencyStop(){
		// runningThread is set only by tracing() and is shared by every strategy.
		runningThread.interrupt();
		stop();	
	}

	public void stop(){		
		pilot.stop();
	}
}

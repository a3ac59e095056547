/* Stand-in for the EV3 brick's leJOS runtime: keeps the pilot's motion and prints it when it or the travel speed changes. */
package lejos.robotics.navigation;

import lejos.hardware.motor.NXTRegulatedMotor;

public class DifferentialPilot {
	/* a rotation takes this long per degree */
	private static final int MS_PER_DEGREE = 10;
	private String motion = "stop";
	private double travelSpeed;
	private long movingUntil;

	/**
	 * Ignores every argument, unlike leJOS, which drives the two motors using the wheel diameter
	 * and track width.
	 */
	public DifferentialPilot(double wheelDiameter, double trackWidth, NXTRegulatedMotor leftMotor, NXTRegulatedMotor rightMotor) {
	}

	private synchronized void move(String newMotion) {
		movingUntil = newMotion.equals("stop") ? 0 : Long.MAX_VALUE;
		if (!newMotion.equals(motion)) System.out.println("pilot: " + newMotion);
		motion = newMotion;
	}

	public void forward() {
		move("forward");
	}

	public void backward() {
		move("backward");
	}

	public void stop() {
		move("stop");
	}

	public synchronized void setTravelSpeed(double speed) {
		if (speed != travelSpeed) System.out.println("pilot: travel speed " + speed);
		travelSpeed = speed;
	}

	public void rotate(double angle, boolean immediateReturn) {
		synchronized (this) {
			move("rotate " + angle);
			// A fixed 10 ms a degree, not set by the rotate speed as in leJOS.
			movingUntil = System.currentTimeMillis() + (long) Math.abs(angle) * MS_PER_DEGREE;
		}
		if (!immediateReturn) while (isMoving()) Thread.yield();
	}

	public synchronized boolean isMoving() {
		return System.currentTimeMillis() < movingUntil;
	}
}

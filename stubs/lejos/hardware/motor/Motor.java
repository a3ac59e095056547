/* Stand-in for the EV3 brick's leJOS runtime: the motors on ports B and C. */
package lejos.hardware.motor;

public class Motor {
	public static final NXTRegulatedMotor B = new NXTRegulatedMotor();
	public static final NXTRegulatedMotor C = new NXTRegulatedMotor();
}

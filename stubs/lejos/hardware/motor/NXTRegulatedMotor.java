/* Stand-in for the EV3 brick's leJOS runtime: a motor port, driven only through DifferentialPilot. */
package lejos.hardware.motor;

/**
 * Empty here, unlike the leJOS motor class.
 */
public class NXTRegulatedMotor {
}

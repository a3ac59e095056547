/* Stand-in for the EV3 brick's leJOS runtime: the colour ids the colour sensor reports. */
package lejos.robotics;

/**
 * Only three of the leJOS colour ids are defined here.
 */
public class Color {
	public static final int RED = 0;
	public static final int BLUE = 2;
	public static final int WHITE = 6;
}

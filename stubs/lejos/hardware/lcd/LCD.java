/* Stand-in for the EV3 brick's leJOS runtime: the LCD prints on standard output. */
package lejos.hardware.lcd;

public class LCD {
	public static void drawString(String str, int x, int y) {
		// Ignores x and y, unlike leJOS, which draws the text at that position.
		System.out.println(str);
	}
}

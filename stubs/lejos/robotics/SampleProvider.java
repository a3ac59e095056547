/* Stand-in for the EV3 brick's leJOS runtime: a sensor mode that gives samples. */
package lejos.robotics;

/**
 * Lacks sampleSize, which the leJOS interface also declares.
 */
public interface SampleProvider {
	public void fetchSample(float[] sample, int offset);
}

/* Stand-in for the EV3 brick's leJOS runtime: a sensor port reads its value afresh from the readings file
 * that the system property ev3.readings names (default stubs/readings.properties), one port=value line a port. */
package lejos.hardware.port;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Properties;

import lejos.robotics.SampleProvider;

/**
 * Each port is its own SampleProvider here, unlike leJOS, where a port gives samples only through
 * a sensor opened on it.
 */
public class SensorPort implements SampleProvider {
	public static final SensorPort S1 = new SensorPort("S1");
	public static final SensorPort S2 = new SensorPort("S2");
	public static final SensorPort S3 = new SensorPort("S3");
	public static final SensorPort S4 = new SensorPort("S4");

	private String name;
	/* kept while the file is missing or lacks this port */
	private float last;

	private SensorPort(String name) {
		this.name = name;
	}

	public synchronized void fetchSample(float[] sample, int offset) {
		Properties readings = new Properties();
		try (Reader reader = new FileReader(System.getProperty("ev3.readings", "stubs/readings.properties"))) {
			readings.load(reader);
		} catch (IOException e) {
		}
		String value = readings.getProperty(name);
		if (value != null) last = Float.parseFloat(value.trim());
		sample[offset] = last;
	}
}

/* Stand-in for the EV3 brick's leJOS runtime: reads distance in metres from its port. */
package lejos.hardware.sensor;

import lejos.hardware.port.SensorPort;
import lejos.robotics.SampleProvider;

public class EV3UltrasonicSensor {
	private SensorPort port;

	public EV3UltrasonicSensor(SensorPort port) {
		this.port = port;
	}

	public SampleProvider getDistanceMode() {
		return port;
	}
}

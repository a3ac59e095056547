/* Stand-in for the EV3 brick's leJOS runtime: reads touch: 1 when pressed, 0 when not from its port. */
package lejos.hardware.sensor;

import lejos.hardware.port.SensorPort;
import lejos.robotics.SampleProvider;

public class EV3TouchSensor {
	private SensorPort port;

	public EV3TouchSensor(SensorPort port) {
		this.port = port;
	}

	public SampleProvider getTouchMode() {
		return port;
	}
}

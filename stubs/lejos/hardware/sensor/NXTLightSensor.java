/* Stand-in for the EV3 brick's leJOS runtime: reads reflected light from 0 to 1 from its port. */
package lejos.hardware.sensor;

import lejos.hardware.port.SensorPort;
import lejos.robotics.SampleProvider;

public class NXTLightSensor {
	private SensorPort port;

	public NXTLightSensor(SensorPort port) {
		this.port = port;
	}

	public SampleProvider getRedMode() {
		return port;
	}
}

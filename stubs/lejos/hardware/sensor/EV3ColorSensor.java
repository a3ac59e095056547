/* Stand-in for the EV3 brick's leJOS runtime: reads a colour id from its port. */
package lejos.hardware.sensor;

import lejos.hardware.port.SensorPort;

public class EV3ColorSensor {
	private SensorPort port;

	public EV3ColorSensor(SensorPort port) {
		this.port = port;
	}

	public int getColorID() {
		float[] colorId = new float[1];
		port.fetchSample(colorId, 0);
		return (int) colorId[0];
	}
}

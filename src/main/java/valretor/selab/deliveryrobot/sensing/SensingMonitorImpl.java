/*
 * Turns raw sensor samples into the answers SensingMonitor asks for. A single instance is built at
 * class load and opens the touch sensor on S1, colour on S2, light on S3 and ultrasonic on S4.
 * Each query fetches a fresh one-value sample, so repeated calls within one pass can disagree.
 */
package valretor.selab.deliveryrobot.sensing;

import lejos.hardware.port.SensorPort;
import lejos.hardware.sensor.EV3ColorSensor;
import lejos.hardware.sensor.EV3TouchSensor;
import lejos.hardware.sensor.EV3UltrasonicSensor;
import lejos.hardware.sensor.NXTLightSensor;
import lejos.robotics.Color;
import lejos.robotics.SampleProvider;

import valretor.selab.deliveryrobot.WallType;

public class SensingMonitorImpl implements SensingMonitor {
	private EV3ColorSensor colorSensor;
	private NXTLightSensor lightSensor;
	private EV3UltrasonicSensor ultraSensor;
	private EV3TouchSensor touchSensor;
	
	/**
	 * Wall threshold for the ultrasonic distance, which leJOS reports in metres, so 0.1 means 10
	 * cm.
	 */
	private final float MIN_DISTANCE = 0.1f;
	private SensingMonitorImpl() {
		lightSensor = new NXTLightSensor(SensorPort.S3);
		ultraSensor = new EV3UltrasonicSensor(SensorPort.S4);
		touchSensor = new EV3TouchSensor(SensorPort.S1);
		colorSensor = new EV3ColorSensor(SensorPort.S2);
	}
	
	private static SensingMonitorImpl instance = new SensingMonitorImpl();
	
	public static SensingMonitorImpl getInstance(){    	
    	// instance is set at class load, so this always returns the shared object.
    	return (instance != null) ? instance : new SensingMonitorImpl();
    }
	
			
	public float getLightValue(){
		float[] light = new float[1];
		
	    // Red mode measures reflected light with the floodlight on, as a value from 0 to 1.
	    SampleProvider colorValue = lightSensor.getRedMode();   
	    colorValue.fetchSample(light, 0);  
	    
	    return  light[0];
	}

	private boolean isTouched() {
		float[] pressure = new float[1];
		SampleProvider pressureValue = touchSensor.getTouchMode();
		pressureValue.fetchSample(pressure, 0);
		// Touch mode reports 1 when pressed and 0 when released.
		return pressure[0] > 0;
	}
	
	public float getRange(){
		float[]  dist = new float[1];
		SampleProvider distValue = ultraSensor.getDistanceMode();
		distValue.fetchSample(dist, 0);
		return dist[0];
	}
	
	public int getColor(){
		return colorSensor.getColorID();
	}
	
	@Override
	public boolean isDetectWall() {		
		// For example, a reading of 0.08 counts as a wall, while 0.12 does not.
		return getRange() < MIN_DISTANCE;
	}

	@Override
	public boolean isCollision() {
		return isTouched();
	}

	@Override
	public WallType getWallType() {
		int colorId = getColor();
		// Any other colour ID falls through to null, which both strategies treat as no turn.
		switch(colorId){
		case Color.BLUE:
			return WallType.BLUE;
		case Color.RED:
			return WallType.RED;
		case Color.WHITE:
			return WallType.WHITE;
		}
		return null;
	}

	@Override
	public boolean isOnLine() {
		// Low reflection counts as the line; 0.3 gives true, while 0.7 gives false and starts the
		// search sweep.
		if(getLightValue() < 0.5){
			return true;
		}
		return false;
	}
			
}

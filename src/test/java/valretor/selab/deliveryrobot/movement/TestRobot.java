/*
 * Gives the movement tests control of what the robot senses and a record of how it moves. sense
 * rewrites the readings file that the SensorPort stub reads on every sample, record puts a
 * recording pilot into a strategy, and waitFor polls that record.
 */
package valretor.selab.deliveryrobot.movement;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lejos.hardware.motor.Motor;
import lejos.robotics.navigation.DifferentialPilot;

/* Sets what the robot senses and records what its pilot is told. */
public class TestRobot {
	private static final String READINGS = "target/test-readings.properties";

	static {
		// Set when this class is first used; ports read the property on every sample, so all later
		// reads follow it.
		System.setProperty("ev3.readings", READINGS);
	}

	/* readings as "S1=0 S2=6 S3=0.2 S4=2", replaced at once */
	public static void sense(String readings) throws Exception {
		Path next = Files.write(Paths.get(READINGS + ".next"), readings.replace(' ', '\n').getBytes());
		// The atomic move means a port reading at that moment sees the old file or the new one,
		// never a half-written one.
		Files.move(next, Paths.get(READINGS), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
	}

	/* the strategy's pilot commands, a repeated command once */
	public static List<String> record(AbstractMovingStrategy strategy) {
		final List<String> commands = Collections.synchronizedList(new ArrayList<String>());
		strategy.pilot = new DifferentialPilot(2.25, 5.5, Motor.C, Motor.B) {
			private void add(String command) {
				// Collapses only consecutive repeats: forward, forward, rotate 10, forward records
				// three entries.
				synchronized (commands) {
					if (commands.isEmpty() || !commands.get(commands.size() - 1).equals(command)) commands.add(command);
				}
			}
			public void forward() { add("forward"); }
			public void backward() { add("backward"); }
			public void setTravelSpeed(double speed) { add("speed " + speed); }
			public void stop() { add("stop"); super.stop(); }
			public void rotate(double angle, boolean immediateReturn) {
				add("rotate " + (int) angle);
				super.rotate(angle, immediateReturn);
			}
		};
		return commands;
	}

	public static void waitFor(List<String> commands, String... expected) throws InterruptedException {
		// Waits up to about 5 s (100 × 50 ms); neither order nor count is checked.
		for (int i = 0; i < 100 && !commands.containsAll(Arrays.asList(expected)); i++) Thread.sleep(50);
		assertTrue(commands.toString(), commands.containsAll(Arrays.asList(expected)));
	}
}

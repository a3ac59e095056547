/*
 * Drives the route strategies through the controller and checks the pilot commands they give for
 * set sensor readings. Each test writes readings, records a fresh strategy's pilot, starts tracing
 * and waits for the expected commands. All tests share the controller that getInstance returns, so
 * trace first stops any strategy still set from a previous test.
 */
package valretor.selab.deliveryrobot.movement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static valretor.selab.deliveryrobot.movement.TestRobot.record;
import static valretor.selab.deliveryrobot.movement.TestRobot.sense;
import static valretor.selab.deliveryrobot.movement.TestRobot.waitFor;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MovingStrategyTest {
	private MovingController controller = MovingController.getInstance();

	/* traces on the readings, as the program does, until the pilot got the expected commands */
	private List<String> trace(AbstractMovingStrategy strategy, String readings, String... expected) throws Exception {
		// Without this, an earlier test's tracing could keep reacting to the new readings
		// alongside the new strategy.
		if (controller.getMovingStrategy() != null) controller.emergencyStop();
		sense(readings);
		List<String> commands = record(strategy);
		controller.setStrategy(strategy);
		// This returns while tracing goes on, which is why waitFor polls afterwards.
		controller.tracing();
		waitFor(commands, expected);
		return commands;
	}

	@Test
	public void followsTheLineForward() throws Exception {
		List<String> commands = trace(new AStrategy(), "S1=0 S2=6 S3=0.2 S4=2", "forward");
		// Gives any other command time to appear; record collapses repeated forwards, so the list
		// stays one entry.
		Thread.sleep(100);
		assertEquals(Arrays.asList("forward"), commands);
	}

	@Test
	public void collisionBacksUpSlowly() throws Exception {
		trace(new AStrategy(), "S1=1 S2=6 S3=0.2 S4=2", "speed 3.0", "backward");
	}

	@Test
	public void wallColourTurnsByRoute() throws Exception {
		// S2=0 and S2=2 are the stub's RED and BLUE ids: with S4=0.05, AStrategy turns 90 on red
		// and -90 on blue, and BStrategy does the reverse; contains rules out the opposite turn as
		// well.
		assertFalse(trace(new AStrategy(), "S1=0 S2=0 S3=0.2 S4=0.05", "speed 8.0", "rotate 90").contains("rotate -90"));
		assertFalse(trace(new AStrategy(), "S1=0 S2=2 S3=0.2 S4=0.05", "speed 8.0", "rotate -90").contains("rotate 90"));
		assertFalse(trace(new BStrategy(), "S1=0 S2=0 S3=0.2 S4=0.05", "speed 8.0", "rotate -90").contains("rotate 90"));
		assertFalse(trace(new BStrategy(), "S1=0 S2=2 S3=0.2 S4=0.05", "speed 8.0", "rotate 90").contains("rotate -90"));
	}

	@Test
	public void whiteOrOtherWallMakesNoTurn() throws Exception {
		for (String colour : new String[] {"6", "1"}) {
			List<String> commands = trace(new AStrategy(), "S1=0 S2=" + colour + " S3=0.2 S4=0.05", "speed 8.0");
			Thread.sleep(100);
			assertFalse(commands.contains("rotate 90") || commands.contains("rotate -90"));
		}
	}

	@Test
	public void sweepsUntilTheLineIsSeen() throws Exception {
		List<String> commands = trace(new AStrategy(), "S1=0 S2=6 S3=0.8 S4=2", "rotate -20");
		sense("S1=0 S2=6 S3=0.2 S4=2");
		waitFor(commands, "forward");
		// The sweep widens while alternating: -5, then 10, then -20, before the line reappears.
		assertEquals(Arrays.asList("rotate -5", "rotate 10", "rotate -20"), commands.subList(0, 3));
	}

	@Test
	public void emergencyStopEndsTracingWithThePilotStopped() throws Exception {
		for (String light : new String[] {"0.2", "0.8"}) {
			List<String> commands = trace(new AStrategy(), "S1=0 S2=6 S3=" + light + " S4=2", light.equals("0.2") ? "forward" : "rotate 10");
			controller.emergencyStop();
			Thread.sleep(300);
			// A snapshot taken 300 ms after the stop; the list must not grow in the next 300 ms.
			List<String> stopped = Arrays.asList(commands.toArray(new String[0]));
			Thread.sleep(300);
			assertEquals(light, stopped, commands);
			assertEquals("stop", stopped.get(stopped.size() - 1));
		}
	}

	@Test
	public void stopStopsThePilot() {
		AbstractMovingStrategy strategy = new AStrategy();
		List<String> commands = record(strategy);
		controller.setStrategy(strategy);
		controller.stop();
		controller.setStrategy(null);
		assertEquals(Arrays.asList("stop"), commands);
	}
}

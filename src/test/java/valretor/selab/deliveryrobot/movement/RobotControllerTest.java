/*
 * Starts the program, checks that it begins on route A and drives forward, then fires the
 * three-minute timeout by hand instead of waiting for it. It expects the LCD text, which the LCD
 * stub prints to standard output, to report the failure, and the pilot to end stopped.
 */
package valretor.selab.deliveryrobot.movement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static valretor.selab.deliveryrobot.movement.TestRobot.record;
import static valretor.selab.deliveryrobot.movement.TestRobot.sense;
import static valretor.selab.deliveryrobot.movement.TestRobot.waitFor;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.util.List;

import org.junit.Test;

import lejos.utility.TimerListener;
import valretor.selab.deliveryrobot.RobotController;

public class RobotControllerTest {
	@Test
	public void startsOnRouteAAndGivesUpWhenTheTimerRunsOut() throws Exception {
		sense("S1=0 S2=6 S3=0.2 S4=2");
		RobotController.main(new String[0]);
		AbstractMovingStrategy strategy = MovingController.getInstance().getMovingStrategy();
		assertTrue(strategy instanceof AStrategy);
		List<String> commands = record(strategy);
		waitFor(commands, "forward");

		/* the three-minute timer's listener, called as the timer calls it */
		Constructor<?> listener = Class.forName("valretor.selab.deliveryrobot.RobotController$1").getDeclaredConstructor();
		listener.setAccessible(true);
		ByteArrayOutputStream lcd = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// Autoflush makes each printed line reach the buffer at once.
		System.setOut(new PrintStream(lcd, true));
		((TimerListener) listener.newInstance()).timedOut();
		System.setOut(out);
		assertTrue(lcd.toString().contains("Delivery fail"));
		Thread.sleep(300);
		assertEquals("stop", commands.get(commands.size() - 1));
	}
}

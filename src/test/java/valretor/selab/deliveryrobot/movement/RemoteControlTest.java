/*
 * Runs the whole program against a TCP peer playing the master, sending raw command text over the
 * BTConnector stub's loopback link. It checks the recorded pilot commands of route A and then
 * route B. Each send pauses 300 ms so the program handles one command before the next arrives.
 */
package valretor.selab.deliveryrobot.movement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static valretor.selab.deliveryrobot.movement.TestRobot.record;
import static valretor.selab.deliveryrobot.movement.TestRobot.sense;
import static valretor.selab.deliveryrobot.movement.TestRobot.waitFor;

import java.net.Socket;
import java.util.List;

import org.junit.Test;

import valretor.selab.deliveryrobot.RobotController;

public class RemoteControlTest {
	private Socket master;

	private void send(String command) throws Exception {
		// No separator is written, so only the pause in send keeps commands apart.
		master.getOutputStream().write(command.getBytes());
		Thread.sleep(300);
	}

	@Test
	public void commandsReachTheCurrentStrategy() throws Exception {
		sense("S1=0 S2=0 S3=0.2 S4=2");
		RobotController.main(new String[0]);
		MovingController controller = MovingController.getInstance();
		List<String> routeA = record(controller.getMovingStrategy());
		Thread.sleep(500);
		// The 500 ms before this gives the program time to open the stub's listener; connecting
		// earlier would be refused.
		master = new Socket("localhost", 5555);
		/* the first command comes a while after connecting */
		Thread.sleep(500);
		/* started again while route A runs, then on route B: one thread drives */
		send("START");
		send("SET_DST B");
		AbstractMovingStrategy routeB = controller.getMovingStrategy();
		assertTrue(routeB instanceof BStrategy);
		List<String> commands = record(routeB);
		sense("S1=0 S2=0 S3=0.2 S4=0.05");
		/* shorter than the command before it, with no trailing space */
		send("START");
		waitFor(commands, "speed 8.0", "rotate -90");
		/* these change nothing, and the link stays up */
		send("FOO");
		send("SET_DST");
		assertSame(routeB, controller.getMovingStrategy());
		send("STOP");
		waitFor(commands, "stop");
		Thread.sleep(1000);
		assertEquals("stop", routeA.get(routeA.size() - 1));
		assertEquals("stop", commands.get(commands.size() - 1));
	}
}

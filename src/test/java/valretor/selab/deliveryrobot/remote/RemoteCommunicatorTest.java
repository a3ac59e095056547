/*
 * Tests RemoteCommunicator against a raw TCP peer on the stub's port 5555. Received text must
 * reach the RemoteService as an operation and its arguments, sendMsg text must arrive as sent, and
 * stop must end the reader thread.
 */
package valretor.selab.deliveryrobot.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.DataInputStream;
import java.lang.reflect.Field;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class RemoteCommunicatorTest {
	@Test
	public void readsTokensSendsToTheMasterAndStops() throws Exception {
		final List<String> heard = Collections.synchronizedList(new ArrayList<String>());
		RemoteCommunicator communicator = new RemoteCommunicator(new RemoteService() {
			public void onRecvMsg(String operation, String[] args) {
				heard.add(operation + Arrays.asList(args));
			}
		});
		communicator.connect();
		Thread.sleep(500);
		Socket master = new Socket("localhost", 5555);
		// The double space checks that empty tokens are dropped, leaving SET_DST with A and B.
		master.getOutputStream().write("SET_DST  A B".getBytes());
		for (int i = 0; i < 50 && heard.isEmpty(); i++) Thread.sleep(50);
		assertEquals(Arrays.asList("SET_DST[A, B]"), heard);

		communicator.sendMsg("arrived");
		// Reads exactly the seven bytes of arrived, so any prefix or framing before them breaks
		// the match.
		byte[] reply = new byte[7];
		new DataInputStream(master.getInputStream()).readFully(reply);
		assertEquals("arrived", new String(reply));

		communicator.stop();
		// Reads the private field by name, so renaming it breaks this test.
		Field field = RemoteCommunicator.class.getDeclaredField("communicationThread");
		field.setAccessible(true);
		Thread reader = (Thread) field.get(communicator);
		reader.join(3000);
		assertFalse(reader.isAlive());
	}
}

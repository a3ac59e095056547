/* Stand-in for the EV3 brick's leJOS runtime: waits for the master's Bluetooth link, here a TCP listener on
 * the loopback address, on the port that the system property ev3.bt.port sets (default 5555). */
package lejos.remote.nxt;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;

public class BTConnector {
	/* one listener serves every BTConnector */
	private static ServerSocket listener;

	/* returns null when nobody connected within the timeout */
	public NXTConnection waitForConnection(int timeout, int mode) {
		try {
			synchronized (BTConnector.class) {
				if (listener == null) listener = new ServerSocket(Integer.getInteger("ev3.bt.port", 5555), 1, InetAddress.getLoopbackAddress());
			}
			listener.setSoTimeout(timeout);
			// Nothing here uses the mode argument, unlike leJOS, where it chooses how data is
			// framed.
			return new NXTConnection(listener.accept());
		} catch (SocketTimeoutException e) {
			return null;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

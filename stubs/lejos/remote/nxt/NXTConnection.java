/* Stand-in for the EV3 brick's leJOS runtime: a Bluetooth connection, here a TCP connection on the loopback address. */
package lejos.remote.nxt;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.Socket;

public class NXTConnection {
	/**
	 * Only RAW is defined here; leJOS also defines PACKET and LCP.
	 */
	public static final int RAW = 2;

	private Socket socket;

	NXTConnection(Socket socket) {
		this.socket = socket;
	}

	public DataInputStream openDataInputStream() {
		try {
			return new DataInputStream(socket.getInputStream());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public DataOutputStream openDataOutputStream() {
		try {
			return new DataOutputStream(socket.getOutputStream());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void close() throws IOException {
		socket.close();
	}
}

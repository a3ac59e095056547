package valretor.selab.deliveryrobot.remote;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import lejos.remote.nxt.BTConnector;
import lejos.remote.nxt.NXTConnection;

/**
 * Receives space-separated text commands over Bluetooth on a background thread and hands each one
 * to the RemoteService.
 */
public class RemoteCommunicator {		
	private RemoteService remoteService;	
	private final int TIMEOUT = 1000;

	private NXTConnection connection;
	private Thread communicationThread;	
	private DataInputStream dis; 
	private DataOutputStream dos;	

	public RemoteCommunicator(RemoteService remoteService){
		this.remoteService = remoteService;
	}
	/* Message handling for remote service */
	private void onRecvMsg(RemoteMsg remoteMsg)
			throws Exception {
		// With no service, incoming messages are parsed and then dropped.
		if(remoteService != null){
			remoteService.onRecvMsg(remoteMsg.getOperation(), remoteMsg.getArgs());
		}
	}

	/* Send message to master */
	public void sendMsg(String msg) throws Exception {
		if (dos != null) {
			dos.writeBytes(msg);
		}
	}

	/* connect to the master */
	@SuppressWarnings("deprecation")
	public synchronized boolean connect(){
		// Later calls return true without starting another thread once the first one exists.
		if(communicationThread != null) return true;
		communicationThread = new Thread(){
			public void run(){
				while(!isInterrupted()){
					BTConnector btc = new BTConnector();
					// Waits up to TIMEOUT, 1000 ms, for a raw Bluetooth connection. A null result
					// means none yet, so the loop tries again.
					connection = btc. waitForConnection(TIMEOUT, NXTConnection.RAW);		
					/* no connection within the timeout, wait again */
					if (connection == null) continue;

					// The streams are replaced on each new connection, and sendMsg writes nothing
					// until dos is set.
					dis = connection.openDataInputStream();
					dos = connection.openDataOutputStream(); 
					byte[] buffer = new byte[512];
					int bytesRead;
					try {		
						/* read incoming messages until the connection closes */
						while((bytesRead = dis.read(buffer)) > 0) {
							// One read() is handled as one whole message.
							RemoteMsg remoteMsg = parse(buffer, bytesRead);					
							/* handling the message */
							onRecvMsg(remoteMsg);		
						}
						connection.close();
					} catch (IOException e) {
						e.printStackTrace();
					} catch (Exception e) {						
						e.printStackTrace();
					}
				}								
			}
		};
		communicationThread.start();
		return (connection != null);
	}

	/* make message to remote msg format */
	private RemoteMsg parse(byte[] buffer, int length){
		/* message parsing */
		String DELIM = " ";
		// The bytes read are decoded with the platform default charset.
		String msg = new String(buffer, 0, length);
		// Runs of spaces give no empty tokens. A message of only spaces makes nextToken throw, and
		// the reader thread catches and prints that.
		StringTokenizer st = new StringTokenizer(msg, DELIM);
		/* first token is always operation */
		String operation = st.nextToken();
		/* next token is args (separate for delimiter) */
		ArrayList<String> argList = parseArgs(st);

		/* make a RemoteMsg instance */		
		return new RemoteMsg(operation, argList.toArray(new String[0]));
	}

	/* make message to remote msg's args format */
	private ArrayList<String> parseArgs( StringTokenizer st){
		ArrayList<String> argList = new ArrayList<String>();
		while(st.hasMoreTokens()){
			String arg = st.nextToken();
			argList.add(arg);
		}
		return argList;
	}

	/* close the streams and stop the communication thread */
	@SuppressWarnings("deprecation")
	public synchronized void stop() throws IOException{
		// This needs a connection to exist: dis and dos stay null until the reader thread opens
		// them.
		dis.close();
		dos.close();			
		communicationThread.interrupt();
	}
}

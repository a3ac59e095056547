/*
 * Starts the robot by installing AStrategy as the current strategy and starting line following. It
 * then arms a timer of 180000 ms whose expiry shows a failure message and stops the robot. Finally
 * it connects to the master, whose messages arrive in onRecvMsg and are handed to RPCBinder
 * together with the strategy that is current at that moment.
 */
package valretor.selab.deliveryrobot;

import lejos.hardware.lcd.LCD;
import lejos.utility.Timer;
import lejos.utility.TimerListener;

import valretor.selab.deliveryrobot.movement.AStrategy;
import valretor.selab.deliveryrobot.movement.MovingController;
import valretor.selab.deliveryrobot.remote.RemoteCommunicator;
import valretor.selab.deliveryrobot.remote.RemoteService;
import valretor.selab.deliveryrobot.rpc.RPCBinder;

public class RobotController implements RemoteService {
	public static void main(String[] args) {

		MovingController.getInstance().setStrategy(new AStrategy());
		MovingController.getInstance().tracing();
		/* start */

		Timer failCountTimer = new Timer(60*3*1000, new TimerListener() {
			public void timedOut() {
				LCD.drawString("Delivery fail",0,0);
				// Interrupts the tracing thread, which every strategy shares, and stops the pilot
				// through whichever strategy is current when the timer fires.
				MovingController.getInstance().emergencyStop();
			}
		});    
		failCountTimer.start();
		/* timeout 3min */

		/* remote commands from the master */
		new RemoteCommunicator(new RobotController()).connect();
	}

	/* bind each remote command to the current strategy */
	public void onRecvMsg(String operation, String[] args) {
		try {
			// The strategy is looked up per message, so a START or STOP sent after SET_DST acts on
			// the newly installed strategy.
			RPCBinder.binding(MovingController.getInstance().getMovingStrategy(), operation, args);
		} catch (Exception e) {
			// Errors, such as SET_DST sent with no argument, are printed and not rethrown, so the
			// reading loop goes on with the next message.
			e.printStackTrace();
		}
	}
}

/* Stand-in for the EV3 brick's leJOS runtime: calls timedOut() once, on its own thread, after the delay. */
package lejos.utility;

public class Timer {
	private int delay;
	private TimerListener listener;

	public Timer(int delay, TimerListener listener) {
		this.delay = delay;
		this.listener = listener;
	}

	/**
	 * Fires once and cannot be stopped, unlike the leJOS Timer, which repeats every delay until it
	 * is stopped.
	 */
	public void start() {
		new Thread() {
			public void run() {
				try {
					Thread.sleep(delay);
					listener.timedOut();
				} catch (InterruptedException e) {
				}
			}
		}.start();
	}
}

/* Stand-in for the EV3 brick's leJOS runtime: called by Timer once its delay has passed. */
package lejos.utility;

public interface TimerListener {
	public void timedOut();
}

/*
 * Single holder of the current moving strategy, to which stop, emergencyStop and tracing forward.
 * The strategy field is static, so calling these before setStrategy throws NullPointerException.
 */
package valretor.selab.deliveryrobot.movement;

public class MovingController {
	private static AbstractMovingStrategy movingStrategy;

	private MovingController(){}
	private static MovingController instance = new MovingController();	

	public synchronized static MovingController getInstance(){
		// instance is assigned at class initialization and never reassigned, so every call returns
		// that same object.
		return (instance != null) ? instance : new MovingController();
	}
	
	public void stop(){
		movingStrategy.stop();
	}

	public void emergencyStop(){
		movingStrategy.emergencyStop();
	}
	
	public void setStrategy(AbstractMovingStrategy movingStrategy){
		// The old strategy's thread keeps running, but the new strategy can still interrupt it
		// because the thread field is static.
		MovingController.movingStrategy = movingStrategy;
	}
	
	public AbstractMovingStrategy getMovingStrategy(){
		return movingStrategy;
	}
	
	public void tracing(){
		movingStrategy.tracing();
	}
}

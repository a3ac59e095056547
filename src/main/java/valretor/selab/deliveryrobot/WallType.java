/*
 * Wall colours the colour sensor can report; the strategies rotate only on RED and BLUE.
 */
package valretor.selab.deliveryrobot;

public enum WallType{BLUE, RED, WHITE}

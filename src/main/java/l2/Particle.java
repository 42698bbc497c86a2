/*
 * A mutable flake record with integer position and float velocity and acceleration, all public and
 * set directly by whatever animates it.
 */
package l2;

/**
 * One cover flake thrown up by scratching, in bitmap coordinates; type picks one of the four
 * flake bitmaps.
 */
public class Particle {

	public int x;
	public int y;
	public int type;
	public float velocityX;
	public float velocityY;
	public float accelX;
	public float accelY;

	public Particle(int x, int y, int type) {
		this.x = x;
		this.y = y;
		this.type = type;
	}
}

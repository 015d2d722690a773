//one of the two stacked copies of the scrolling background

public class Background extends Entity {
	
	public Background(Game g, String spriteName, int newX, int newY) {
		super(g, spriteName, 0, 0, newX, newY);
		//scroll down the screen
		dy = 0.05;
	}
	
	public int getImageHeight() { return sprite.getHeight(); }
	
	public void update(long delta) {
		move(delta);
		//once off the bottom, move to the far side of the other copy, which sits one image height above
		if (y - getImageHeight()/2 >= Game.WINDOWHEIGHT) {
			y -= 2 * getImageHeight();
		}
	}
	
	//backgrounds never collide
	public void collidedWith(Entity other) {}
	
}

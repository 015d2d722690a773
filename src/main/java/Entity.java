import java.awt.Graphics;
import java.awt.Rectangle;

//most genericised class which all other entities inherit from

public abstract class Entity {
	
	protected Game game; //the game this entity is running in
	protected Sprite sprite; //this entity's sprite
	protected double x; //x position
	protected double y; //y position
	protected int hitboxWidth; //hitbox / collision width
	protected int hitboxHeight; //hitbox / collision height
	protected double dx; //horizontal velocity
	protected double dy; //vertical velocity
	protected boolean dead = false;
	/**
	 * Both rectangles are reused by every collidesWith call rather than allocated per check. Their
	 * contents only mean anything during that call.
	 */
	private Rectangle me = new Rectangle(); //hit box for this entity
	private Rectangle him = new Rectangle(); //hit box for the other entity
	
	//standard constructor
	public Entity(Game g, String spriteName, int hitboxW, int hitboxH, int newX, int newY) {
		game = g;
		x = newX;
		y = newY;
		sprite = SpriteStore.get().getSprite(spriteName);
		hitboxWidth = hitboxW;
		hitboxHeight = hitboxH;
	}

	//getters and setters
	public double getHorizontalMovement() { return dx; }
	public double getVerticalMovement() { return dy; }
	/**
	 * This truncates toward zero, so -0.5 and 0.5 both give 0. Collision boxes and spawn positions
	 * use these truncated values.
	 */
	public int getX() { return (int) x; }
	public int getY() { return (int) y; }
	public void setX(double x) { this.x = x; }
	public void setY(double y) { this.y = y; }
	public int getHitboxWidth() { return hitboxWidth; }
	public int getHitboxHeight() { return hitboxHeight; }
	
	public void update(long delta) {
		//only do the move. Don't do anything else!
		move(delta);
	}
	
	public void setHorizontalMovement(double newDX) {
		dx = newDX;
	}
	
	public void setVerticalMovement(double newDY) {
		dy = newDY;
	}
	
	public boolean getDead() {
		return dead;
	}
	
	//override this to define unique movement
	public void move(long delta) {
		
		//set x and y
		x += delta * dx;
		// Velocity is per unit of delta: a dx of 0.3 over a delta of 16 moves 4.8 pixels.
		y += delta * dy;
		
	}
	
	public void draw(Graphics g) {
		//usual draw function
		sprite.draw(g,(int) x,(int) y);
	}
	
	public void doLogic() {}
	public abstract void collidedWith(Entity other); //used for resolving collisions between entities, override in subclasses
	public void takeDamage(int x) {} //used for entities that take damage, override in subclasses
	public byte getType() { return -1; } //used for entities whose type changes the behavior or the collision effect
	public double getSpeed() { return -1; } //used for entities whose scrolling doesn't match their actual position
	
	//returns true if this entity hits another
	public boolean collidesWith(Entity other) {
		//hitboxes
		me.setBounds((int) x-hitboxWidth/2,(int) y-hitboxHeight/2,hitboxWidth,hitboxHeight);
		// Both boxes are centred on x,y: a 10x10 box at (50,50) spans 45 to 55. Odd sizes lose the
		// half pixel, so a 9-wide box covers x-4 up to x+5.
		him.setBounds(other.getX()-other.hitboxWidth/2,other.getY()-other.hitboxHeight/2,other.hitboxWidth,other.hitboxHeight); 
		//if they intersect they are hitting
		return me.intersects(him);
	}
}

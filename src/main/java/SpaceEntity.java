//enemies which fly around in space and add a layer of an obstacle course over the shooting aspect

public class SpaceEntity extends Entity {
	
	//info: name, hitpoints, size in terms of density for gravity
	private static Object[][] spaceEntityInfo = {
	    {"star.gif", 10, 3000.0},
	    {"galaxy.gif", 10, 6000.0},
	    {"planet.gif", 10, 1000.0},
	    {"asteroid.gif", 10, 200.0}
	};
	
	//constants for entity type
	public static final byte STAR = 0;
	public static final byte BLACKHOLE = 1;
	public static final byte PLANET = 2;
	public static final byte ASTEROID = 3;
	
	//constants for movement type
	public static final byte STATIC = 0;
	public static final byte LINE = 1;
	public static final byte CIRCLE = 2;
	public static final byte FIGURE8 = 3;
	public static final byte FIGURE8COUNTER = 4;
	public static final byte CHASER = 5;
	
	private byte type;
	private int maxHp;
	private int hp;
	private double speed;
	private double gravity;
	private byte movementType;
	private int movementTimer = 0;
	
	public SpaceEntity(Game g, byte t, int newX, int newY, double movspd, byte movtype) {
		super(g, (String) spaceEntityInfo[t][0], SpriteStore.get().getSprite((String) spaceEntityInfo[t][0]).getWidth(), SpriteStore.get().getSprite((String) spaceEntityInfo[t][0]).getHeight(), newX, newY);
		// The third column must hold double literals such as 3000.0. An int there fails this cast.
		gravity = (Double) spaceEntityInfo[t][2];
		type = t;
		maxHp = (Integer) spaceEntityInfo[type][1];
		hp = maxHp;
		speed = movspd;
		movementType = movtype;
		
		// LINE sets its velocity only here, and updateMovement never changes it. The entity moves
		// vertically until it leaves the -150 to 700 bounds.
		if (movementType == LINE) {
			dy = speed;
		}
	}
	
	public byte getType() { return type; }
	
	public void takeDamage(int x) {
		hp -= x;
	}
	
	public void update(long delta) {
		
		movementTimer += delta;
		
		// The entity moves with the previous velocity before recomputing it, so new movement and
		// gravity take effect on the next update.
		move(delta);
		
		updateMovement();
		updateGravity();
		
		// Only asteroids are destroyed. Other types keep losing hp with no effect here.
		if (hp <= 0 && type == ASTEROID) {
			if (game.sound) game.sounds.add(new Sound(game,"boom1.wav",false));
			//explosion animation
			game.anims.add(new Animation((byte) 0, (int) x, (int) y));
			game.removeEntity(this);
		}
		
	}
	
	//various movement patterns
	public void updateMovement() {
		if (movementType == STATIC) {
			dx = 0;
			dy = 0;	
		} else if (movementType == LINE) {
			//delete if offscreen
			if (x < -150 || x > 700 || y < -150 || y > 700) {
				game.removeEntity(this);
			}
		} else if (movementType == CIRCLE) {
			// The horizontal amplitude speed/1.5 versus the vertical speed/2 gives an ellipse. One
			// lap takes about 18,850 time units (2π × 3000).
			dx = 0 + speed/1.5*Math.sin(movementTimer/3000.0);
			dy = 0 + speed/2*Math.cos(movementTimer/3000.0);
		} else if (movementType == FIGURE8) {
			// For the first 9000 time units dx is kept and dy equals speed. After that, the
			// unequal 5700 and 3500 periods trace a looping path.
			if (movementTimer < 9000) {
				dy = speed;
			} else {
				dx = 0 + speed*Math.sin(movementTimer/5700.0);
				dy = 0 + speed*Math.cos(movementTimer/3500.0);	
			}
		} else if (movementType == FIGURE8COUNTER) {
			if (movementTimer < 9000) {
				dy = speed;
			} else {
				dx = 0 - speed*Math.cos(movementTimer/5700.0);
				dy = 0 - speed*Math.sin(movementTimer/3500.0);	
			}
		} else if (movementType == CHASER) {
			//face player
			double direction = Math.toDegrees(Math.atan2(game.ship.getY() - getY(), game.ship.getX() - getX()));
			//move forward
			dx = Math.cos(Math.toRadians(direction)) * speed;
			// Needs game.ship to exist. The velocity points straight at the ship at constant
			// speed.
			dy = Math.sin(Math.toRadians(direction)) * speed;
		}
	}
	
	//attracts other entities towards this, depends on both of their gravities
	public void updateGravity() {
		
		for (int i = 0; i < game.entities.size(); i++) {
			Entity him = game.entities.get(i);
			// Skipping itself avoids a zero distance, which would divide by zero.
			if (him.dead || him == this) continue;
			
			//apply gravity to player shots, player, and other asteroids (prevents breaking planets / stars)
			
			//distance
			double distance = Math.pow(him.getX() - getX(),2) + Math.pow(him.getY() - getY(),2);
			//angle
			double direction = Math.atan2(him.getY() - getY(), him.getX() - getX());
			
			//update horizontal and vertical velocity using gravity formula
			
			if (him instanceof ShipEntity) {
				// The distance value is squared, so the pull falls with the square of the
				// separation. A star 100 pixels from the ship changes its velocity by 3000/10000 =
				// 0.3 per update, not scaled by delta. Subtracting pulls the other entity toward
				// this one.
				him.setHorizontalMovement(him.getHorizontalMovement() - gravity * Math.cos(direction)/distance);
				him.setVerticalMovement(him.getVerticalMovement() - gravity * Math.sin(direction)/distance);
			} else if (him instanceof ShotEntity && !((ShotEntity) him).isEnemyShot()) {
				// Player shots feel a hundredth of the pull. Enemy shots are left alone.
				him.setHorizontalMovement(him.getHorizontalMovement() - (gravity/100) * Math.cos(direction)/distance);
				him.setVerticalMovement(him.getVerticalMovement() - (gravity/100) * Math.sin(direction)/distance);
			} else if (him instanceof SpaceEntity && him.getType() == ASTEROID && getType() != him.getType()) {
				// Asteroids are pulled only by non-asteroids, also at a hundredth.
				him.setHorizontalMovement(him.getHorizontalMovement() - (gravity/100) * Math.cos(direction)/distance);
				him.setVerticalMovement(him.getVerticalMovement() - (gravity/100) * Math.sin(direction)/distance);
			}
			
		}
		
	}
	
	//override this to move and shoot at desired level of randomness
	public void move(long delta) {
		
		super.move(delta);
		
	}
	
	//override this to fire in desired directions
	public void tryToFire (long delta) {
		
	}
	
	//don't do anything on collision
	public void collidedWith(Entity other) {
		
	}
	
}

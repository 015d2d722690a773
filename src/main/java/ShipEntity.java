//entity for the main player

public class ShipEntity extends Entity {
	
	private int hp = 1;
	private int firingTimer = 0;
	private int firingInterval = 250;
	/**
	 * Counts of power shots, indexed by ShotEntity type constants. The player types 1 to 4 fit in
	 * the six slots.
	 */
	protected int[] items = new int[6];
	
	public ShipEntity(Game g, int newX, int newY) {
		super(g,"ship.gif",10,10,newX,newY);
	}
	
	public void setFiringInterval(int x) { firingInterval = x; }
	public void setFiringTimer(int x) { firingTimer = x; }
	public int getFiringInterval() { return firingInterval; }
	public int getFiringTimer() { return firingTimer; }
	public int getHp() { return hp; }
	
	public void takeDamage(int x) {
		hp -= x;
	}	
	
	public void update(long delta) {
		
		// With godMode on, hp may drop to zero or below and the ship keeps moving.
		if (hp <= 0 && !game.godMode) {
			//kill the player if hp runs out
			game.removeEntity(this);
		} else {
			
			//move the shooting timer
			//the <= 0 thing is kinda janky
			if (firingTimer > 0)
				firingTimer -= delta;
			else
				firingTimer = 0;
			
			move(delta);
		}
	}

	//override this to prevent going offscreen
	public void move(long delta) {
		
		//bound location based on dimensions that are half of the hitboxes dimensions, as x,y is centred.
		if (!(delta * dx + x < hitboxWidth/2 && dx < 0) && !(delta * dx + x > Game.WINDOWWIDTH - hitboxWidth/2 && dx > 0)) {
			// An outward step that would cross the edge is skipped whole rather than clamped. With
			// a 10-wide hitbox, x stays within 5 to 595.
			x += delta * dx;
		}
		if (!(delta * dy + y < hitboxHeight/2 && dy < 0) && !(delta * dy + y > Game.WINDOWHEIGHT - hitboxHeight/2 && dy > 0)) {
			y += delta * dy;
		}
		
	}
	
	//used for firing both normal bullets and powers
	public void tryToFire(byte shotType, double direction, double vel) {
		
		//stops the bullets from flying too quickly and prevents unwanted shots
		if (firingTimer <= 0 && (items[shotType] > 0 || shotType == ShotEntity.PLAYERSHOT)) {
			
			// For PLAYERSHOT this count just goes negative. The check above ignores the count for
			// that type.
			items[shotType]--;
			if (game.sound) game.sounds.add(new Sound(game,"shot.wav",false));
			firingTimer = firingInterval;
			// Shots spawn 15 pixels above the ship centre.
			game.entities.add(new ShotEntity(game, shotType, getX(), getY() - 15,direction,vel));
			
		}
		
	}
	
	//player takes damage if hitting enemies
	public void collidedWith(Entity other) {
		if (other instanceof EnemyEntity || other instanceof SpaceEntity) {
			
			takeDamage(1);
			
		}
		
		//powers are obtained from items, here it assigns the item to the correct usage
		if (other instanceof ItemEntity) {
			switch (other.getType()) {
			case ItemEntity.BOMBITEM:
				items[ShotEntity.PLAYERBOMB]++;
				break;
			case ItemEntity.CLUSTERITEM:
				items[ShotEntity.PLAYERCLUSTER]++;
				break;
			case ItemEntity.ANTIBULLETITEM:
				items[ShotEntity.PLAYERANTIBULLET]++;
				break;
			}
			game.removeEntity(other);
		}
			
	}
	
}

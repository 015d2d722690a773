//this class covers both player and enemy shots
//the reason is that they have a lot in common, where the only differences
//are the movement pattern (cosmetic) and the targets

public class ShotEntity extends Entity {
	
	//info: name, damage
	private static Object[][] shotInfo = {
	    {"shot1.gif", 1},
	    {"bomb.gif", 1},
	    {"shot1.gif", 1},
	    {"cluster1.gif", 1},
	    {"shot1.gif", 1},
	    {"shot2.gif", 1},
	    {"shot2.gif", 1},
	    {"cluster2.gif", 1}
	};
	
	//constants for shot types
	public static final byte PLAYERSHOT = 0;
	public static final byte PLAYERBOMB = 1;
	public static final byte PLAYERSLOWDOWN = 2;
	public static final byte PLAYERCLUSTER = 3;
	public static final byte PLAYERANTIBULLET = 4;
	public static final byte ENEMYSHOT = 5;
	public static final byte ENEMYSLOWDOWN = 6;
	public static final byte ENEMYCLUSTER = 7;
	
	private byte type;
	private int existedTimer;
	
	public ShotEntity(Game g, byte t, int newX, int newY, double direction, double speed) {
		
		//super configures movement and sprite
		super(g,(String) shotInfo[t][0], SpriteStore.get().getSprite((String) shotInfo[t][0]).getWidth()/2, SpriteStore.get().getSprite((String) shotInfo[t][0]).getHeight()/2, newX, newY);
		type = t;
		
		//direction in degrees
		dx = Math.cos(Math.toRadians(direction)) * speed;
		// Angles are in degrees and y grows downward, so 90 gives positive dy and moves down the
		// screen.
		dy = Math.sin(Math.toRadians(direction)) * speed;
	}
	
	public byte getType() { return type; }
	
	public void update(long delta) {
		//update position
		move(delta);
		//track time alive, mostly used for despawn
		existedTimer += delta;
		
		// Slowdown is applied per update call and is not scaled by delta. After 1000 updates the
		// speed is about 22% of the start (0.9985^1000).
		if (type == PLAYERSLOWDOWN || type == ENEMYSLOWDOWN) {
			
			//slow down each frame
			dx *= 0.9985;
			dy *= 0.9985;
			
			//remove if alive too long
			if (existedTimer > 15000) {
				game.removeEntity(this);
			}
			
		}
		
		// After 2000 time units the enemy cluster becomes twelve ENEMYSHOTs at 0, 30 ... 330
		// degrees, speed 0.3.
		if (type == ENEMYCLUSTER && existedTimer > 2000) {
			
			//bullets splashing in all directions
			double angle = 0;
			for (int i = 0; i < 12; i++) {
				game.entities.add(new ShotEntity(game,ShotEntity.ENEMYSHOT, getX(), getY()-0,angle + i * 30,0.3));
			}
			game.removeEntity(this);
			
		}
		
		//remove if offscreen
		if (x < -10 || x > 610 || y < -100 || y > 610) {
			game.removeEntity(this);
		}
	}
	
	public void move(long delta) {
		super.move(delta);
		
	}
	
	//used for collision
	public boolean isEnemyShot() {
		return type == ENEMYSHOT || type == ENEMYSLOWDOWN || type == ENEMYCLUSTER;
	}
	
	/**
	 * A zero timer means the shot has not updated yet, so contacts right after spawning are
	 * ignored. After that only three cases pass: an enemy shot against the ship or an anti-bullet,
	 * any player shot against enemies or space entities, and an anti-bullet against an enemy shot.
	 */
	public void collidedWith(Entity other) {
		
		//don't collide with anything when you're first shot out, to prevent accidentally hitting yourself and such
		//also collisions on remove will be ignored
		if (existedTimer == 0 || dead) return;
		
		//collide with enemies only if you're a player bullet, and vice versa 
		if (!(isEnemyShot() && (other instanceof ShipEntity || other instanceof ShotEntity && ((ShotEntity) other).getType() == PLAYERANTIBULLET)) && !(!isEnemyShot() && (other instanceof EnemyEntity || other instanceof SpaceEntity)) && !(type == PLAYERANTIBULLET && other instanceof ShotEntity && ((ShotEntity) other).isEnemyShot())) return;
		
		//regular damage
		if (type == PLAYERSHOT || type == PLAYERSLOWDOWN || type == PLAYERCLUSTER || type == PLAYERANTIBULLET || type == ENEMYSHOT || type == ENEMYSLOWDOWN || type == ENEMYCLUSTER) {
			// Bombs are left out of this list and deal damage only through the radius check below.
			other.takeDamage((int) shotInfo[type][1]);
		}
		
		//bombs damage multiple enemies
		if (type == PLAYERBOMB) {
			//explosion animation
			game.anims.add(new Animation((byte) 0, (int) x, (int) y));
			if (game.sound) game.sounds.add(new Sound(game,"boom1.wav",false));
			//hits enemies within 100 pixels of the bomb
			for (int i = 0; i < game.entities.size(); i++) {
				Entity entity = game.entities.get(i);
				// The test is strict less-than: an entity offset by (60,80) is exactly 100 away
				// and is not hit.
				if (Math.hypot(x - entity.getX(), y - entity.getY()) < 100) {
					if (entity instanceof EnemyEntity || entity instanceof SpaceEntity) { entity.takeDamage((int) shotInfo[type][1]); }
				}
			}
		}
		
		//splash bullets when you hit an enemy or a random rock
		if (type == PLAYERCLUSTER) {
			//bullets splashing in all directions
			if (game.sound) game.sounds.add(new Sound(game,"boom1.wav",false));
			double angle = 0;
			for (int i = 0; i < 12; i++) {
				// Child shots start with a zero timer, so they skip collisions until their first
				// update.
				game.entities.add(new ShotEntity(game,ShotEntity.PLAYERSHOT, getX(), getY()-0,angle + i * 30,0.3));
			}
		}
		
		//remove bullet
		game.removeEntity(this);

	}
	
}

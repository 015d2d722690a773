//items which fall down and increase abilities when collected by the player

public class ItemEntity extends Entity {
	
	//info: name, duration
	private static Object[][] itemInfo = {
		    {"bombitem.gif", 0},
		    {"clusteritem.gif", 0},
		    {"boom6.gif", 0}
		};
	
	//constants for item type
	public static final byte BOMBITEM = 0;
	public static final byte CLUSTERITEM = 1;
	public static final byte ANTIBULLETITEM = 2;
	
	private byte type;
	
	public ItemEntity(Game g, byte t, int newX, int newY) {
		// The hitbox is the full sprite size. t must be 0 to 2 or the table lookup throws.
		super(g, (String) itemInfo[t][0], SpriteStore.get().getSprite((String) itemInfo[t][0]).getWidth(), SpriteStore.get().getSprite((String) itemInfo[t][0]).getHeight(), newX, newY);
		dx = 0;
		// Positive dy moves down the screen at 0.1 per delta unit, so a delta of 100 moves it 10
		// pixels.
		dy = 0.1;
		type = t;
	}
	
	public void update(long delta) {
		move(delta);
		//remove if offscreen
		if (x < -10 || x > 610 || y < -100 || y > 610) {
			game.removeEntity(this);
		}
	}
	
	public void move(long delta) {
		super.move(delta);
		
	}
	
	public byte getType() { return type; }
	
	//does nothing
	public void collidedWith(Entity other) {
		
	}
	
}

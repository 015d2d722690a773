import java.awt.Graphics;

//Animations to play at certain points in the game

public class Animation {
		//info: name, time alive, name, time alive ... (for multiple-frame animations)
		//single-frame animations don't need time alive since they play forever until removed
		private static Object[][] frameInfo = {
			    {"boom1.gif", 100, "boom2.gif", 100, "boom3.gif", 100, "boom4.gif", 100, "boom5.gif", 100, "boom6.gif", 100},
			    {"alien.gif"}
			};
		
		protected double x;
		protected double y;
		protected byte type;
		protected Sprite sprite;
		protected int timer;
		protected int frame;
		protected boolean permanent;
		protected boolean dead = false;
		
		public Animation(byte ty, int newX, int newY) {
			
			x = newX;
			y = newY;
			type = ty;
			frame = 0;
			// Entries alternate sprite name and time, so frame n's name sits at index n*2 and its
			// time at n*2+1. A single-frame row has no time and stays until removed.
			sprite = SpriteStore.get().getSprite((String) frameInfo[type][frame*2]);
			timer = frameInfo[type].length > 1 ? (Integer) frameInfo[type][frame*2+1] : -1;
			permanent = timer < 0;
			
		}
		
		public void update(long delta) {
			
			timer -= delta;
			sprite = SpriteStore.get().getSprite((String) frameInfo[type][frame*2]);
			// Permanent animations never advance or die. Leftover negative time is dropped when
			// the next frame's time is loaded.
			if (timer <= 0 && !permanent) {
				// Six pairs (twelve entries) give frames 0 to 5. Finishing frame 5 marks the
				// animation dead instead of wrapping.
				if (frame < frameInfo[type].length / 2 - 1) {
					frame++;
					timer = (Integer) frameInfo[type][frame*2+1];
				} else
					dead = true;
			}
			
		}
		
		public void draw(Graphics g) {
			
			sprite.draw(g, (int) x, (int) y);
			
		}
				
}

import java.awt.Graphics;
import java.awt.Image;

//a single image, drawn centred on the position it is given

public class Sprite {
	
	private Image image; //the loaded image
	
	public Sprite(Image i) {
		image = i;
	}
	
	public int getWidth() { return image.getWidth(null); }
	public int getHeight() { return image.getHeight(null); }
	
	public void draw(Graphics g, int x, int y) {
		//x,y is the centre, so shift by half the size
		g.drawImage(image, x - getWidth()/2, y - getHeight()/2, null);
	}
}

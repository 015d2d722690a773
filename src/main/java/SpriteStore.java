import java.util.HashMap;

import javax.imageio.ImageIO;

//loads each sprite once from the classpath and hands back the same one after that

public class SpriteStore {
	
	private static SpriteStore single = new SpriteStore(); //the one store
	private HashMap<String, Sprite> sprites = new HashMap<>(); //loaded sprites by file name
	
	public static SpriteStore get() {
		return single;
	}
	
	public Sprite getSprite(String name) {
		//already loaded?
		Sprite sprite = sprites.get(name);
		if (sprite != null) {
			return sprite;
		}
		
		//images sit under sprites/ on the classpath
		try {
			sprite = new Sprite(ImageIO.read(getClass().getClassLoader().getResource("sprites/" + name)));
			sprites.put(name, sprite);
			return sprite;
		} catch (Exception e) {
			throw new RuntimeException("can't load sprite " + name, e);
		}
	}
}

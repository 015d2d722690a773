import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;

import sun.reflect.ReflectionFactory;

//runs the real game as Game.main does and plays it through the canvas's own key listener
public class Driver {
	
	static Throwable failure; //what ended a game loop before stop
	Game game;
	JFrame frame;
	Thread thread;
	boolean stopping;
	
	Driver() {
		List<Frame> before = List.of(Frame.getFrames());
		thread = new Thread(() -> Game.main(new String[0]));
		thread.setDaemon(true);
		thread.setUncaughtExceptionHandler((t, e) -> { if (!stopping) failure = e; });
		thread.start();
		waitFor(() -> {
			for (Frame f : Frame.getFrames()) {
				if (!before.contains(f) && f instanceof JFrame && ((JFrame) f).getRootPane() != null && ((JFrame) f).getContentPane().getComponentCount() > 0) {
					frame = (JFrame) f;
					game = (Game) frame.getContentPane().getComponent(0);
					return true;
				}
			}
			return false;
		});
		waitFor(() -> game.backgrounds[0] != null);
	}
	
	//disposing the window makes the game loop fail and end
	void stop() throws InterruptedException {
		stopping = true;
		frame.dispose();
		thread.join(30000);
	}
	
	static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			if (failure != null) throw new AssertionError("game loop failed", failure);
			assertTrue(System.currentTimeMillis() < end, "timed out");
			try { Thread.sleep(5); } catch (InterruptedException e) { throw new RuntimeException(e); }
		}
	}
	
	void key(int id, int code) {
		KeyEvent e = new KeyEvent(game, id, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED);
		if (id == KeyEvent.KEY_PRESSED) game.getKeyListeners()[0].keyPressed(e);
		else game.getKeyListeners()[0].keyReleased(e);
	}
	
	void hold(int code) { key(KeyEvent.KEY_PRESSED, code); }
	void release(int code) { key(KeyEvent.KEY_RELEASED, code); }
	
	//press a key until the game has acted on it
	void tap(int code, BooleanSupplier until) {
		hold(code);
		waitFor(until);
		release(code);
	}
	
	void tap(int code, byte state) { tap(code, () -> game.gameState == state); }
	
	//title screen to a level of the current difficulty
	void startLevel() {
		tap(KeyEvent.VK_SPACE, Game.DIFFICULTY_SELECT);
		tap(KeyEvent.VK_SPACE, Game.WAITING);
		tap(KeyEvent.VK_SPACE, () -> game.gameState == Game.PLAYING && entities().contains(game.ship));
	}
	
	//wait for n frames of a screen that sets its message every frame
	void frames(int n) {
		for (int i = 0; i < n; i++) {
			String mark = new String("frame");
			set(game, "message", mark);
			waitFor(() -> get(game, "message") != mark);
		}
	}
	
	String message() { return get(game, "message"); }
	
	<T> T get(String name) { return get(game, name); }
	
	//a copy of the entities, safe to read while the loop runs
	List<Entity> entities() {
		List<Entity> list = new ArrayList<>();
		for (Object o : game.entities.toArray()) if (o != null) list.add((Entity) o);
		return list;
	}
	
	List<EnemyEntity> enemies() {
		List<EnemyEntity> list = new ArrayList<>();
		for (Entity e : entities()) if (e instanceof EnemyEntity) list.add((EnemyEntity) e);
		return list;
	}
	
	//a game with its lists and fields but no window or loop, for the rules
	static Game bare() {
		try {
			Game g = (Game) ReflectionFactory.getReflectionFactory().newConstructorForSerialization(Game.class, Object.class.getDeclaredConstructor()).newInstance();
			g.entities = new ArrayList<>();
			g.anims = new ArrayList<>();
			g.sounds = new ArrayList<>();
			g.difficulty = 1;
			set(g, "keyPressed", new boolean[123]);
			set(g, "message", "");
			return g;
		} catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
	}
	
	static Field field(Object o, String name) throws NoSuchFieldException {
		for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {}
		}
		throw new NoSuchFieldException(name);
	}
	
	@SuppressWarnings("unchecked")
	static <T> T get(Object o, String name) {
		try { return (T) field(o, name).get(o); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
	}
	
	static void set(Object o, String name, Object value) {
		try { field(o, name).set(o, value); } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
	}
}

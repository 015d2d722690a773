import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

//one test a job, each through a game started as Game.main starts it
public class JobsTest {
	
	Driver d;
	Game game;
	
	@BeforeEach
	void start() {
		d = new Driver();
		game = d.game;
	}
	
	@AfterEach
	void stop() throws InterruptedException {
		d.stop();
	}
	
	@Test
	void startOpensTheTitleScreenOverAScrollingBackground() {
		assertEquals("AD GALACTUS", d.frame.getTitle());
		assertEquals(600, game.getWidth());
		assertEquals(600, game.getHeight());
		Driver.waitFor(() -> "PRESS SPACE TO START\nX FOR SETTINGS\nC FOR CONTROLS".equals(d.message()));
		assertEquals(Game.TITLE_SCREEN, game.gameState);
		Background first = game.backgrounds[0];
		int y = first.getY();
		Driver.waitFor(() -> first.getY() != y);
		assertEquals(600, Math.abs(game.backgrounds[1].y - game.backgrounds[0].y), 1e-6);
	}
}

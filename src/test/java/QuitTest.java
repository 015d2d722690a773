import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Color;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

//escape ends the program, so the game runs in a child process and gets a real key press
public class QuitTest {
	
	@Test
	void escapeEndsTheProgram() throws Exception {
		Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "Game").inheritIO().start();
		try {
			//wait until the window shows the dark background, below the title screen's text
			Robot robot = new Robot();
			Driver.waitFor(() -> {
				Color c = robot.getPixelColor(20, 580);
				return c.getBlue() > c.getRed() && c.getBlue() < 100;
			});
			//the window may take focus a little after it shows, so press again until the game ends
			long end = System.currentTimeMillis() + 30000;
			do {
				robot.keyPress(KeyEvent.VK_ESCAPE);
				robot.keyRelease(KeyEvent.VK_ESCAPE);
			} while (!game.waitFor(1, TimeUnit.SECONDS) && System.currentTimeMillis() < end);
			assertFalse(game.isAlive());
			assertEquals(0, game.exitValue());
		} finally {
			game.destroyForcibly();
		}
	}
}

/*
 * Plays the running game as a user would, through Driver, and checks each job from the title
 * screen to the credits. Each test gets a fresh Driver in start and disposes its window in stop,
 * so no game state carries between tests. Keys go in through tap, which holds a key until a
 * condition on the game holds and then releases it; the game loop keeps running on its own thread,
 * so tests wait for a state rather than assert it at once. Where a setup would be slow to reach by
 * play, a test pauses, edits entities or private fields, and unpauses.
 */
import static java.awt.event.KeyEvent.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

//one test a job, each through a game started as Game.main starts it
public class JobsTest {
	
	Driver d;
	Game game;
	
	@BeforeEach
	void start() {
		// The Driver constructor returns only once the window holds the game canvas and the first
		// background exists, so keys can be sent straight away.
		d = new Driver();
		game = d.game;
	}
	
	@AfterEach
	void stop() throws InterruptedException {
		// The stopping flag is set before the window closes, so the exception that ends the loop
		// is not recorded as a failure of the next test.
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
		// Any change in y shows the background is being moved each frame, not only drawn.
		Driver.waitFor(() -> first.getY() != y);
		// Background.update moves a copy by twice the image height when it wraps, so the gap
		// between the pair stays fixed; here it is expected to be 600.
		assertEquals(600, Math.abs(game.backgrounds[1].y - game.backgrounds[0].y), 1e-6);
	}
	
	@Test
	void controlsShowAndAnyKeyReturns() {
		d.tap(VK_C, Game.HELP);
		Driver.waitFor(() -> d.message().startsWith("ARROW KEYS - MOVE"));
		// K has no other use on the help screen; returning on it shows that any key leaves.
		d.tap(VK_K, Game.TITLE_SCREEN);
	}
	
	@Test
	void settingsToggleBackgroundSoundAndMusic() {
		d.tap(VK_X, Game.SETTINGS);
		// Each space toggles the option under optionSelect, which starts on the background option.
		d.tap(VK_SPACE, () -> !game.scrollingBG);
		d.tap(VK_DOWN, () -> (byte) d.get("optionSelect") == 1);
		d.tap(VK_SPACE, () -> !game.sound);
		d.tap(VK_DOWN, () -> (byte) d.get("optionSelect") == 2);
		d.tap(VK_SPACE, () -> !game.music);
		d.tap(VK_Q, Game.TITLE_SCREEN);
		// A few frames give the title screen time to act on the setting before the backgrounds are
		// checked.
		d.frames(5);
		assertNull(game.backgrounds[0]);
		assertNull(game.backgrounds[1]);
		
		//no music and no effects, even while firing
		d.startLevel();
		d.hold(VK_SPACE);
		// Holding space until a shot exists proves the ship fired; with sound off, no effect may
		// have been added to sounds.
		Driver.waitFor(() -> d.entities().stream().anyMatch(e -> e instanceof ShotEntity));
		d.release(VK_SPACE);
		assertTrue(game.sounds.isEmpty());
	}
	
	@Test
	void difficultyPicksTheWaveTable() {
		d.tap(VK_SPACE, Game.DIFFICULTY_SELECT);
		d.tap(VK_Q, Game.TITLE_SCREEN);
		d.tap(VK_SPACE, Game.DIFFICULTY_SELECT);
		// Index 2 is expected to become difficulty 2, whose first wave starts with an E1x3 enemy.
		d.tap(VK_DOWN, () -> (byte) d.get("optionSelect") == 2);
		d.tap(VK_SPACE, Game.WAITING);
		assertEquals(2, game.difficulty);
		d.tap(VK_SPACE, Game.PLAYING);
		Driver.waitFor(() -> !d.enemies().isEmpty());
		assertEquals(EnemyEntity.E1x3, d.enemies().get(0).getType());
		
		// The level is left through the pause screen, where Q returns to the title.
		d.tap(VK_P, Game.PAUSE);
		d.tap(VK_Q, Game.TITLE_SCREEN);
		d.tap(VK_SPACE, Game.DIFFICULTY_SELECT);
		d.tap(VK_UP, () -> (byte) d.get("optionSelect") == 1);
		d.tap(VK_SPACE, Game.WAITING);
		d.tap(VK_SPACE, Game.PLAYING);
		Driver.waitFor(() -> !d.enemies().isEmpty());
		assertEquals(EnemyEntity.E1x1, d.enemies().get(0).getType());
	}
	
	@Test
	void levelScreenStartsTheLevelOrReturns() {
		d.tap(VK_SPACE, Game.DIFFICULTY_SELECT);
		d.tap(VK_SPACE, Game.WAITING);
		Driver.waitFor(() -> "LEVEL 1\nPRESS SPACE TO CONTINUE".equals(d.message()));
		d.tap(VK_Q, Game.TITLE_SCREEN);
		d.startLevel();
		// A started level should hold exactly one sound, the looping level music.
		Driver.waitFor(() -> game.sounds.size() == 1 && game.sounds.get(0).isLooping);
	}
	
	@Test
	void playMovesFiresAndHits() {
		// godMode keeps the ship alive under enemy fire for the rest of this test.
		game.godMode = true;
		d.startLevel();
		Entity ship = game.ship;
		d.hold(VK_RIGHT);
		Driver.waitFor(() -> ship.getX() > 300);
		d.hold(VK_Z);
		// With Z held, the horizontal speed is expected to be exactly 0.2.
		Driver.waitFor(() -> ship.getHorizontalMovement() == 0.2);
		d.release(VK_Z);
		d.release(VK_RIGHT);
		
		//the ship stays in the window
		d.hold(VK_LEFT);
		Driver.waitFor(() -> ship.getX() < 10);
		// Three more frames with LEFT still held check that the ship does not creep past the edge.
		d.frames(3);
		assertTrue(ship.getX() >= 5);
		d.release(VK_LEFT);
		
		//waves spawn, and their enemies move and fire
		Driver.waitFor(() -> !d.enemies().isEmpty());
		EnemyEntity first = d.enemies().get(0);
		double y = first.y;
		// A change in y shows the enemy moves; an enemy shot shows enemies fire.
		Driver.waitFor(() -> first.y != y && shots(ShotEntity.ENEMYSHOT) > 0);
		
		//fire at an enemy above the ship until it explodes
		d.tap(VK_P, Game.PAUSE);
		// The STATIC enemy is placed at the ship's x, straight in the path of its shots.
		game.entities.add(new EnemyEntity(game, EnemyEntity.E0, ship.getX(), 300, 0, EnemyEntity.STATIC, EnemyEntity.NOITEM));
		d.tap(VK_P, Game.PLAYING);
		d.hold(VK_SPACE);
		// More than one sound means a shot's effect has joined the music; an animation past frame
		// 0 means an explosion is running.
		Driver.waitFor(() -> game.sounds.size() > 1);
		Driver.waitFor(() -> Arrays.stream(game.anims.toArray()).anyMatch(a -> a != null && ((Animation) a).frame > 0));
		d.release(VK_SPACE);
		// The music stays first in the list and keeps looping after effects are added.
		assertTrue(game.sounds.get(0).isLooping);
	}
	
	@Test
	void powerShotsNeedTheirItems() {
		game.godMode = true;
		d.startLevel();
		ShipEntity ship = (ShipEntity) game.ship;
		d.tap(VK_P, Game.PAUSE);
		//one carrier above the ship, one to the side
		EnemyEntity above = new EnemyEntity(game, EnemyEntity.E0, 300, 300, 0, EnemyEntity.STATIC, EnemyEntity.BOMBITEM);
		EnemyEntity aside = new EnemyEntity(game, EnemyEntity.E0, 100, 300, 0, EnemyEntity.STATIC, EnemyEntity.CLUSTERITEM);
		game.entities.add(above);
		game.entities.add(aside);
		// The damage is meant to destroy both carriers so that each drops its item; only the bomb
		// item, from x 300, is expected to reach the unmoved ship.
		above.takeDamage(3);
		aside.takeDamage(3);
		d.tap(VK_P, Game.PLAYING);
		Driver.waitFor(() -> d.entities().stream().anyMatch(e -> e instanceof ItemEntity));
		//the ship picks up one, the other falls off the screen and leaves
		Driver.waitFor(() -> ship.items[ShotEntity.PLAYERBOMB] == 1 && d.entities().stream().noneMatch(e -> e instanceof ItemEntity));
		assertEquals(0, ship.items[ShotEntity.PLAYERCLUSTER]);
		
		d.hold(VK_C);
		d.hold(VK_V);
		d.frames(3);
		d.release(VK_C);
		d.release(VK_V);
		// Without cluster or anti-bullet items, C and V must fire nothing.
		assertEquals(0, shots(ShotEntity.PLAYERCLUSTER) + shots(ShotEntity.PLAYERANTIBULLET));
		d.tap(VK_X, () -> shots(ShotEntity.PLAYERBOMB) == 1);
		assertEquals(0, ship.items[ShotEntity.PLAYERBOMB]);
	}
	
	/**
	 * Counts over a snapshot of the entity list, so shots already marked dead but still listed are
	 * counted.
	 */
	long shots(byte type) {
		return d.entities().stream().filter(e -> e instanceof ShotEntity && e.getType() == type).count();
	}
	
	@Test
	void pauseFreezesAndResumes() {
		d.startLevel();
		Driver.waitFor(() -> !d.enemies().isEmpty());
		d.tap(VK_P, Game.PAUSE);
		List<Double> before = positions();
		long timer = d.get("timeSinceLastWave");
		d.frames(10);
		// Over ten paused frames no entity may move and the wave timer may not advance.
		assertEquals(before, positions());
		assertEquals(timer, (long) d.get("timeSinceLastWave"));
		// The music clip is read by reflection to check pausing also stops the audio.
		assertFalse(((javax.sound.sampled.Clip) Driver.get(game.sounds.get(0), "clip")).isRunning());
		
		d.tap(VK_P, Game.PLAYING);
		Driver.waitFor(() -> !before.equals(positions()));
		d.tap(VK_P, Game.PAUSE);
		d.tap(VK_Q, Game.TITLE_SCREEN);
	}
	
	List<Double> positions() {
		List<Double> list = new ArrayList<>();
		for (Entity e : d.entities()) {
			list.add(e.x);
			list.add(e.y);
		}
		return list;
	}
	
	@Test
	void deathOffersTheSameLevelOrTheTitle() {
		d.startLevel();
		//die with the first wave part spawned
		Driver.waitFor(() -> !d.enemies().isEmpty());
		d.tap(VK_P, Game.PAUSE);
		((ShipEntity) game.ship).takeDamage(1);
		// Waiting for any state but PAUSE, rather than PLAYING, avoids missing a jump straight to
		// GAMEEND.
		d.tap(VK_P, () -> game.gameState != Game.PAUSE);
		Driver.waitFor(() -> game.gameState == Game.GAMEEND);
		assertTrue(game.ship.dead);
		assertTrue(d.message().startsWith("SKILL ISSUE!  TRY AGAIN?"));
		d.tap(VK_SPACE, Game.WAITING);
		Driver.waitFor(() -> d.message().startsWith("LEVEL 1\n"));
		d.tap(VK_SPACE, () -> game.gameState == Game.PLAYING && !game.ship.dead);
		//the level starts again from its first batch
		assertEquals(0, (int) d.get("subWave"));
		// Left alone without godMode, the ship dies again.
		Driver.waitFor(() -> game.gameState == Game.GAMEEND);
		d.tap(VK_Q, Game.TITLE_SCREEN);
	}
	
	@Test
	void winningLeadsOnToLevelFiveAndTheCredits() {
		d.startLevel();
		win();
		assertEquals("LEVEL 1 COMPLETED\nPRESS SPACE TO CONTINUE\nPRESS Q TO EXIT", d.message());
		d.tap(VK_SPACE, Game.WAITING);
		Driver.waitFor(() -> d.message().startsWith("LEVEL 2\n"));
		
		// Setting level to 4 skips ahead; with no deaths so far, winning it unlocks level 5.
		Driver.set(game, "level", 4);
		d.tap(VK_SPACE, Game.PLAYING);
		win();
		assertTrue(d.message().contains("YOU UNLOCKED LEVEL 5!"));
		d.tap(VK_SPACE, Game.WAITING);
		Driver.waitFor(() -> d.message().startsWith("LEVEL 5\n"));
		d.tap(VK_SPACE, Game.PLAYING);
		win();
		d.tap(VK_SPACE, Game.WAITING);
		Driver.waitFor(() -> d.message().startsWith("CONGRATULATIONS! YOU COMPLETED THE GAME!\nNOW, CAN YOU DO IT IN HARD DIFFICULTY?"));
		d.tap(VK_SPACE, Game.CREDITS);
		Driver.waitFor(() -> !game.sounds.isEmpty());
		// Credits music plays once instead of looping.
		assertFalse(game.sounds.get(0).isLooping);
		d.tap(VK_Q, Game.TITLE_SCREEN);
	}
	
	//with every wave spawned, the last enemies die
	void win() {
		Driver.waitFor(() -> !d.enemies().isEmpty());
		d.tap(VK_P, Game.PAUSE);
		Object[][][] waves = Driver.get(game, "waveData");
		// waveData is indexed by difficulty and then level; setting wave to that level's wave
		// count marks every wave as spawned, so killing the enemies left is expected to end the
		// level as a win.
		Driver.set(game, "wave", waves[game.difficulty][(int) d.get("level")].length);
		for (EnemyEntity e : d.enemies()) e.takeDamage(1000);
		d.tap(VK_P, () -> game.gameState != Game.PAUSE);
		Driver.waitFor(() -> game.gameState == Game.GAMEEND);
	}
}

/*
 * Checks the rules behind the jobs on a game from Driver.bare, which has its lists and fields but
 * no window, loop or real time. Each rule is driven by hand: collidedWith is called directly in
 * chosen orders, and time passes only through explicit update or updateSpawning calls with given
 * milliseconds, so results can be traced exactly. Helpers build enemies and shots already in the
 * entity list, and pass steps the wave timer.
 */
import static org.junit.jupiter.api.Assertions.*;

import javax.sound.sampled.Clip;

import org.junit.jupiter.api.Test;

//the rules the jobs rest on, on a game with no window or loop
public class RulesTest {
	
	/**
	 * JUnit makes a new instance for each test, so every test gets its own game with difficulty 1
	 * and empty lists.
	 */
	Game game = Driver.bare();
	
	EnemyEntity enemy(byte type, int x, int y) {
		EnemyEntity e = new EnemyEntity(game, type, x, y, 0, EnemyEntity.STATIC, EnemyEntity.NOITEM);
		game.entities.add(e);
		return e;
	}
	
	//a shot that has had its first update
	ShotEntity shot(byte type, int x, int y) {
		ShotEntity s = new ShotEntity(game, type, x, y, 270, 0);
		// The helper gives every shot its first update, since a shot that has not been updated
		// does no damage, as the start of shotsHitOnlyTheirTargets shows.
		s.update(1);
		game.entities.add(s);
		return s;
	}
	
	long count(byte shotType) {
		// Only live shots count, so shots that burst or hit are left out.
		return game.entities.stream().filter(e -> e instanceof ShotEntity && !e.dead && e.getType() == shotType).count();
	}
	
	@Test
	void shotsHitOnlyTheirTargets() {
		ShipEntity ship = new ShipEntity(game, 300, 300);
		EnemyEntity enemy = enemy(EnemyEntity.E1x1, 300, 300);
		ShotEntity fresh = new ShotEntity(game, ShotEntity.PLAYERSHOT, 300, 300, 270, 0);
		fresh.collidedWith(enemy);
		// The fresh shot leaves the E1x1 at its full 3 hit points.
		assertEquals(3, enemy.getHp());
		
		ShotEntity player = shot(ShotEntity.PLAYERSHOT, 300, 300);
		player.collidedWith(ship);
		// A player shot passes through the ship, then hits the enemy for one point, 3 to 2, and is
		// spent.
		assertFalse(player.dead);
		player.collidedWith(enemy);
		assertEquals(2, enemy.getHp());
		assertTrue(player.dead);
		
		ShotEntity enemyShot = shot(ShotEntity.ENEMYSHOT, 300, 300);
		enemyShot.collidedWith(enemy);
		assertEquals(2, enemy.getHp());
		enemyShot.collidedWith(ship);
		// An enemy shot ignores enemies; the ship has 1 hit point, so one shot takes it to 0.
		assertEquals(0, ship.getHp());
		assertTrue(enemyShot.dead);
	}
	
	@Test
	void bombHurtsEnemiesWithinHundredPixels() {
		EnemyEntity hit = enemy(EnemyEntity.E1x1, 300, 300);
		// Distance from the hit is about 99.2 pixels (60 by 79, squared sum 9841), inside the
		// bomb's reach.
		EnemyEntity near = enemy(EnemyEntity.E1x1, 360, 379);
		// Exactly 100 pixels away (60 by 80, squared sum 10000), so the reach is strictly less
		// than 100 and this enemy keeps its 3 points.
		EnemyEntity edge = enemy(EnemyEntity.E1x1, 360, 380);
		ShipEntity ship = new ShipEntity(game, 300, 320);
		game.entities.add(ship);
		ShotEntity bomb = shot(ShotEntity.PLAYERBOMB, 300, 300);
		bomb.collidedWith(hit);
		assertEquals(2, hit.getHp());
		assertEquals(2, near.getHp());
		assertEquals(3, edge.getHp());
		// The ship, 20 pixels away, keeps its 1 point, so the blast does not hurt the player.
		assertEquals(1, ship.getHp());
		assertTrue(bomb.dead);
		assertEquals(1, game.anims.size());
	}
	
	@Test
	void clusterShotsBurstIntoTwelve() {
		ShotEntity cluster = shot(ShotEntity.PLAYERCLUSTER, 300, 300);
		cluster.collidedWith(enemy(EnemyEntity.E1x1, 300, 300));
		assertTrue(cluster.dead);
		assertEquals(12, count(ShotEntity.PLAYERSHOT));
		
		//an enemy cluster bursts by itself after two seconds
		ShotEntity enemyCluster = shot(ShotEntity.ENEMYCLUSTER, 300, 300);
		// 1999 ms after the helper's update leaves it whole; one more ms bursts it into 12 enemy
		// shots.
		enemyCluster.update(1999);
		assertEquals(0, count(ShotEntity.ENEMYSHOT));
		enemyCluster.update(1);
		assertTrue(enemyCluster.dead);
		assertEquals(12, count(ShotEntity.ENEMYSHOT));
	}
	
	@Test
	void antiBulletShotsRemoveEnemyShots() {
		ShotEntity enemyShot = shot(ShotEntity.ENEMYSHOT, 300, 300);
		ShotEntity plain = shot(ShotEntity.PLAYERSHOT, 300, 300);
		plain.collidedWith(enemyShot);
		// Calling both directions shows neither side's collidedWith removes the other for a plain
		// shot.
		enemyShot.collidedWith(plain);
		assertFalse(enemyShot.dead);
		assertFalse(plain.dead);
		
		ShotEntity anti = shot(ShotEntity.PLAYERANTIBULLET, 300, 300);
		anti.collidedWith(enemyShot);
		enemyShot.collidedWith(anti);
		assertTrue(enemyShot.dead);
	}
	
	@Test
	void shipFiresOnItsTimerAndSpendsItems() {
		ShipEntity ship = new ShipEntity(game, 300, 550);
		ship.tryToFire(ShotEntity.PLAYERBOMB, 270, 0.4);
		// With no bomb item held, trying to fire a bomb adds nothing.
		assertTrue(game.entities.isEmpty());
		
		ItemEntity item = new ItemEntity(game, ItemEntity.BOMBITEM, 300, 550);
		ship.collidedWith(item);
		assertTrue(item.dead);
		ship.tryToFire(ShotEntity.PLAYERBOMB, 270, 0.4);
		assertEquals(1, count(ShotEntity.PLAYERBOMB));
		assertEquals(0, ship.items[ShotEntity.PLAYERBOMB]);
		
		//the next shot waits out the firing interval
		ship.tryToFire(ShotEntity.PLAYERSHOT, 270, 0.6);
		// The bomb just fired starts the interval, so shots right after it and 249 ms later both
		// fail; at 250 ms one goes out.
		ship.update(249);
		ship.tryToFire(ShotEntity.PLAYERSHOT, 270, 0.6);
		assertEquals(0, count(ShotEntity.PLAYERSHOT));
		ship.update(1);
		ship.tryToFire(ShotEntity.PLAYERSHOT, 270, 0.6);
		assertEquals(1, count(ShotEntity.PLAYERSHOT));
	}
	
	@Test
	void shipStaysInsideTheWindow() {
		ShipEntity ship = new ShipEntity(game, 10, 590);
		ship.setHorizontalMovement(-0.4);
		ship.setVerticalMovement(0.4);
		// A 16 ms step would reach x 3.6 and y 596.4, so the whole step is refused and the ship
		// stays at 10, 590; the 10 ms step to 6, 594 is taken.
		ship.update(16);
		assertEquals(10, ship.getX());
		assertEquals(590, ship.getY());
		ship.update(10);
		assertEquals(6, ship.getX());
		assertEquals(594, ship.getY());
	}
	
	//let ms go by on the wave timer, then give it a frame to spawn
	void pass(long ms) {
		game.updateSpawning(ms);
		game.updateSpawning(0);
	}
	
	@Test
	void wavesSpawnOnTheirTimers() {
		// Spawning runs only in PLAYING and reads the current level.
		game.gameState = Game.PLAYING;
		Driver.set(game, "level", 1);
		//NORMAL level 1: three batches of one, 600 ms apart, after 1000 ms
		pass(999);
		assertEquals(0, game.enemyCount);
		pass(1);
		assertEquals(1, game.enemyCount);
		pass(599);
		assertEquals(1, game.enemyCount);
		// At 600 ms the second batch spawns; 600 ms later the third brings the count to 3.
		pass(1);
		pass(600);
		assertEquals(3, game.enemyCount);
		
		//then a boss wave, which waits for an empty field as well
		pass(5000);
		// The boss wave's timer has run out, but enemies are still on the field, so it waits.
		assertEquals(3, game.enemyCount);
		for (Entity e : game.entities) game.removeEntity(e);
		game.updateSpawning(0);
		assertEquals(6, game.enemyCount);
	}
	
	@Test
	void enemiesSpawnAcrossTheWindow() {
		Object[][][] waves = Driver.get(game, "waveData");
		for (Object[][] levels : waves) for (Object[] level : levels) for (Object wave : level) {
			for (Object[] row : (Object[][]) Driver.get(wave, "enemies")) {
				// Rows with six values carry the spawn x at index 1, which must lie inside the
				// window.
				if (row.length == 6) assertTrue((int) row[1] >= 0 && (int) row[1] <= Game.WINDOWWIDTH, "spawns at x " + row[1]);
			}
		}
	}
	
	@Test
	void winningMovesToTheNextLevel() {
		// Level 4 with no deaths unlocks level 5; any death there, or winning level 5, sets level
		// to -1.
		int[][] cases = {{1, 0, 2}, {4, 0, 5}, {4, 1, -1}, {5, 0, -1}}; //level, deaths, next
		for (int[] c : cases) {
			Driver.set(game, "level", c[0]);
			Driver.set(game, "deathCount", c[1]);
			game.notifyWin();
			assertEquals(c[2], (int) Driver.get(game, "level"));
			assertEquals(Game.GAMEEND, game.gameState);
			String message = Driver.get(game, "message");
			assertTrue(message.startsWith("LEVEL " + c[0] + " COMPLETED"));
			assertEquals(c[2] == 5, message.contains("UNLOCKED LEVEL 5"));
		}
	}
	
	@Test
	void bossChangesPatternByHitPoints() {
		game.difficulty = 2;
		assertEquals(60, enemy(EnemyEntity.BOSS1, 300, 100).getHp());
		game.difficulty = 1;
		EnemyEntity boss = enemy(EnemyEntity.BOSS1, 300, 100);
		// On difficulty 1 the boss keeps phase 0 after 24 points of damage and switches to phase 1
		// with a 1000 ms firing timer at 25.
		boss.takeDamage(24);
		boss.updateBossPhase();
		assertEquals((byte) 0, (byte) Driver.get(boss, "bossPhase"));
		boss.takeDamage(1);
		boss.updateBossPhase();
		assertEquals((byte) 1, (byte) Driver.get(boss, "bossPhase"));
		assertEquals(1000, boss.getFiringTimer());
	}
	
	@Test
	void spaceObjectsPullTheShipAndPlayerShots() {
		SpaceEntity star = new SpaceEntity(game, SpaceEntity.STAR, 300, 300, 0, SpaceEntity.STATIC);
		ShipEntity ship = new ShipEntity(game, 400, 300);
		game.entities.add(ship);
		ShotEntity player = shot(ShotEntity.PLAYERSHOT, 300, 400);
		ShotEntity enemyShot = shot(ShotEntity.ENEMYSHOT, 300, 200);
		game.entities.add(star);
		star.update(0);
		// The ship 100 pixels right of the star is pulled left at -0.3, a player shot 100 pixels
		// below is pulled up at -0.003, and enemy shots are left alone.
		assertEquals(-0.3, ship.getHorizontalMovement(), 1e-9);
		assertEquals(-0.003, player.getVerticalMovement(), 1e-9);
		assertEquals(0, enemyShot.getVerticalMovement(), 1e-9);
	}
	
	@Test
	void explosionsRunTheirFramesThenEnd() {
		Animation boom = new Animation((byte) 0, 300, 300);
		boom.update(99);
		assertEquals(0, boom.frame);
		boom.update(1);
		// Each frame lasts 100 ms; after frame 5 the next 100 ms ends the animation.
		assertEquals(1, boom.frame);
		for (int i = 0; i < 4; i++) boom.update(100);
		assertEquals(5, boom.frame);
		assertFalse(boom.dead);
		boom.update(100);
		assertTrue(boom.dead);
		
		//a single-frame animation stays until removed
		Animation still = new Animation((byte) 1, 300, 300);
		still.update(100000);
		assertFalse(still.dead);
	}
	
	@Test
	void soundResumesWithinOnePassOfItsClip() {
		Sound music = new Sound(game, "lvl1.wav", true);
		Clip clip = Driver.get(music, "clip");
		// Waits until the looping clip's raw position passes one length, so pause must fold
		// timePosition back inside a single pass.
		Driver.waitFor(() -> clip.getMicrosecondPosition() > clip.getMicrosecondLength());
		music.pause();
		assertFalse(clip.isRunning());
		assertTrue(music.timePosition < clip.getMicrosecondLength());
		music.resume();
		assertTrue(clip.isRunning());
		assertTrue(clip.getMicrosecondPosition() >= music.timePosition);
		music.stop();
	}
}

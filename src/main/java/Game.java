/*
 * Runs a wave-based shooting game in a fixed 600×600 window. The constructor builds the frame and
 * canvas, then enters a loop that never returns; each frame measures elapsed milliseconds, draws
 * the background, runs the branch for the current screen state, draws and prunes entities,
 * animations and sounds, and flips the buffer. A byte field selects the screen, and key presses
 * reach the loop only through a boolean array that the key listener writes and the loop clears
 * once a press is consumed. During play, a static table indexed by difficulty, level and wave
 * drives spawning through a timer and a live enemy count, while removeEntity and the notify
 * methods switch to the end screen on a death or when the last wave is cleared. Level progression,
 * the unlockable fifth level and the completion screen are all encoded in the level counter.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferStrategy;
import java.util.ArrayList;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Acts both as the drawing surface placed in the window and as the holder of all game state;
 * entities, sounds and backgrounds are built with a reference to this object, and removeEntity
 * marks an entity dead and updates the enemy count and game state kept here. All drawing goes
 * through the buffer strategy created in the constructor rather than through paint callbacks.
 */
public class Game extends Canvas{
	/*	CONSTANTS	*/
	public static final int WINDOWWIDTH = 600;
	/**
	 * Both dimensions size the content panel and the canvas; WINDOWWIDTH also centres every piece
	 * of text as x = (WINDOWWIDTH - textWidth) / 2 and bounds the black fill used on the menu
	 * screens.
	 */
	public static final int WINDOWHEIGHT = 600;
	
	/**
	 * The screen codes below are compared against gameState once per frame in gameLoop's if/else
	 * chain, one branch per value. A new state needs both a constant here and a branch there; with
	 * no matching branch a frame would still draw the background, entities, animations and
	 * message, but nothing would react to keys.
	 */
	public static final byte TITLE_SCREEN = 0;
	/**
	 * Entered from the title screen with SPACE; confirming a choice copies optionSelect into
	 * difficulty and moves to WAITING.
	 */
	public static final byte DIFFICULTY_SELECT = 1;
	/**
	 * Left by pressing any key at all, which returns to the title screen.
	 */
	public static final byte HELP = 2;
	/**
	 * UP and DOWN pick one of three flags, SPACE toggles it and Q returns to the title screen.
	 */
	public static final byte SETTINGS = 3;
	/**
	 * Set by notifyDeath and notifyWin; entities stop updating but animations keep running until
	 * SPACE moves on to WAITING.
	 */
	public static final byte GAMEEND = 4;
	/**
	 * Shows the level about to be played, or the completion message when level is -1; SPACE then
	 * starts that level or the credits.
	 */
	public static final byte WAITING = 5;
	/**
	 * Reached from PLAYING with P; nothing is updated, but the frozen scene is still drawn every
	 * frame.
	 */
	public static final byte PAUSE = 6;
	/**
	 * The only state in which entities move, collide and spawn, and in which the background
	 * scrolls apart from the title screen.
	 */
	public static final byte PLAYING = 7;
	/**
	 * Entered from WAITING after the final level; shows the credits text until Q.
	 */
	public static final byte CREDITS = 8;
	
	/*	UTILITY	*/
	private BufferStrategy strategy;
	/**
	 * Indexed by AWT key code: keyPressed[code] is true from the press event until the release
	 * event, or until the loop clears it to consume a press. Codes 123 and above are ignored by
	 * the listener; every VK_ constant this class reads (arrows, SPACE, letters) is below that
	 * bound.
	 */
	private boolean[] keyPressed = new boolean[123];
	/**
	 * Starts at TITLE_SCREEN. Because the entity update loop rechecks it before each entity, a
	 * change made in the middle of a frame stops the remaining entities from updating in that
	 * frame.
	 */
	public byte gameState = TITLE_SCREEN;
	/**
	 * A menu cursor shared by the difficulty screen (range 0 to 3) and the settings screen (range
	 * 0 to 2); it is seeded with the current difficulty when the difficulty screen opens and reset
	 * to 0 when settings opens, so a value left by one screen is not carried into the other.
	 */
	private byte optionSelect;
	/**
	 * Live game objects, the player's ship included; the loop updates, collides and draws them,
	 * and entries are removed only in the draw pass after their dead flag is set.
	 */
	ArrayList<Entity> entities = new ArrayList<>();
	/**
	 * Animations are updated during PLAYING and GAMEEND but drawn in every state, and are dropped
	 * from the list once dead.
	 */
	ArrayList<Animation> anims = new ArrayList<>();
	/**
	 * When music is on, the level or credits track is inserted at index 0, which is why
	 * notifyDeath and notifyWin stop sounds.get(0); effect sounds are appended after it.
	 */
	ArrayList<Sound> sounds = new ArrayList<>();
	/**
	 * Set by initEntities to the ShipEntity placed at (300, 550); the game loop recognises the
	 * ship by instanceof rather than through this field.
	 */
	Entity ship;
	/**
	 * Two tiles drawn and updated together; null entries mean they must be rebuilt, which drawBG
	 * does on its next call.
	 */
	Background[] backgrounds = new Background[2];
	/**
	 * Speed handed to the ship's horizontal and vertical movement each frame while an arrow key is
	 * held; holding Z halves it, so 0.4 becomes 0.2.
	 */
	private double moveSpeed = 0.4; //movement speed
	/**
	 * Milliseconds accumulated from frame deltas since the last batch spawned; updateSpawning
	 * compares it against the current WaveDef's timeUntilSpawn or repeatTime and resets it to 0 on
	 * each spawn.
	 */
	private long timeSinceLastWave;
	/**
	 * level is 1 to 5 during a run and -1 once the run is complete; wave indexes the current
	 * level's WaveDef array and subWave counts the batches of that WaveDef already spawned.
	 * deathCount counts deaths since the title screen and decides whether level 5 unlocks.
	 */
	private int deathCount = 0, level = 0, wave = 0, subWave = 0;
	/**
	 * Index into the first dimension of waveData and into the on-screen list EASY, NORMAL, HARD,
	 * AD GALACTUS, so the starting value 1 puts the cursor on NORMAL. It keeps its value when
	 * returning to the title screen.
	 */
	byte difficulty = 1;
	
	//Utility Variables
	int enemyCount;
	/**
	 * Multi-line text drawn centred from y = 300 at the end of every frame, with lines separated
	 * by '\n'. Every state branch rewrites it except GAMEEND, so the text set by notifyDeath or
	 * notifyWin stays on the end screen.
	 */
	private String message = "";
	
	//Settings
	boolean scrollingBG = true;
	/**
	 * Read by notifyDeath to decide whether the explosion sound is added; toggled from the
	 * settings screen.
	 */
	boolean sound = true;
	/**
	 * When false, startGame and startCredits add no track and notifyDeath skips stopping
	 * sounds.get(0).
	 */
	boolean music = true;
	
	//God Mode Settings
	boolean godMode = false;
	
	/*
	 * Each enemy row in a wave:
	 * 6 values spawn an EnemyEntity, 5 values spawn a SpaceEntity.
	 */
	private static class WaveDef {
		/**
		 * Milliseconds that must accumulate before the first batch of this WaveDef spawns; for a
		 * boss wave the enemy count must also have reached zero.
		 */
		long timeUntilSpawn;
		/**
		 * Consulted only for the first batch: when true that batch waits for both the timer and an
		 * enemy count of zero, while repeat batches never check the count.
		 */
		boolean isBossWave;
		/**
		 * Total number of batches; 1 means the rows spawn once. After this many spawns
		 * updateSpawning advances to the next WaveDef.
		 */
		int repeats;
		/**
		 * Milliseconds between batches after the first one.
		 */
		int repeatTime;
		/**
		 * Rows are handed by position to a constructor: a 6-value row maps to EnemyEntity(game,
		 * byte, int, int, double, byte, byte) and a 5-value row to SpaceEntity(game, byte, int,
		 * int, double, byte); rows of any other length are skipped. Because the array holds boxed
		 * Objects, each value must already have the boxed type its cast expects, so an int literal
		 * where a double is read would throw ClassCastException when the wave spawns.
		 */
		Object[][] enemies;
		
		/**
		 * Stores the five values as given without checks; a repeats of 0 still spawns one batch,
		 * because updateSpawning compares only after incrementing subWave to 1.
		 */
		private WaveDef(long timeUntilSpawn, boolean isBossWave, int repeats, int repeatTime, Object[][] enemies) {
			this.timeUntilSpawn = timeUntilSpawn;
			this.isBossWave = isBossWave;
			this.repeats = repeats;
			this.repeatTime = repeatTime;
			this.enemies = enemies;
		}
	}
	
	/**
	 * Indexed as waveData[difficulty][level][wave]: four difficulty blocks, each with an empty
	 * entry at index 0 so that level numbers 1 to 5 index directly. Levels differ in wave count,
	 * and both updateSpawning and notifyEnemyKilled read the length of the current level's array
	 * to know when the level has run out of waves. Waves run strictly in order; easy level 1, for
	 * example, starts with a single row spawned twice, after 1000 ms and then 600 ms.
	 */
	private static WaveDef[][][] waveData = new WaveDef[][][]{ //WaveDef[difficulty][level][wave]
		{
			new WaveDef[0],
			{
				//Level 1
				new WaveDef(1000, false, 2, 600, new Object[][]{
					{(byte) 1, 250, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 600, new Object[][]{
					{(byte) 1, 50, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 150, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 250, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 350, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 450, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 550, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 2, 600, new Object[][]{
					{(byte) 2, 300, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 2, 300, -20, 0.04, (byte) 1, (byte) 0},
				}),
				new WaveDef(5000, true, 1, 800, new Object[][]{
					{(byte) 5, 200, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 5, 400, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 3, 600, new Object[][]{
					{(byte) 4, 150, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 3, 600, new Object[][]{
					{(byte) 4, 450, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, true, 1, 600, new Object[][]{
					{(byte) 7, 150, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 7, 250, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 7, 350, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 7, 450, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 2, 600, new Object[][]{
					{(byte) 8, 300, -20, 0.04, (byte) 2, (byte) 1},
				}),
				new WaveDef(5000, true, 1, 600, new Object[][]{
					{(byte) 4, 150, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 2, 250, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 2, 350, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 450, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 200, new Object[][]{
					{(byte) 16, 300, -20, 0.04, (byte) 3, (byte) -1},
				}),
			}, {
				//Level 2
				new WaveDef(1000, true, 2, 600, new Object[][]{
					{(byte) 1, 260, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 300, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 340, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, false, 2, 600, new Object[][]{
					{(byte) 1, 60, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 140, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, false, 2, 600, new Object[][]{
					{(byte) 2, 460, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 2, 500, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 2, 540, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, true, 2, 600, new Object[][]{
					{(byte) 4, 260, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 300, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 340, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 380, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, false, 2, 600, new Object[][]{
					{(byte) 8, 200, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 240, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, false, 3, 600, new Object[][]{
					{(byte) 3, 500, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 3, 540, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, true, 3, 600, new Object[][]{
					{(byte) 2, 120, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 2, 160, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 2, 200, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, false, 3, 600, new Object[][]{
					{(byte) 4, 240, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 280, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 320, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 360, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, true, 3, 600, new Object[][]{
					{(byte) 4, 80, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 120, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 460, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 500, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(1000, true, 1, 200, new Object[][]{
					{(byte) 17, 300, -120, 0.075, (byte) 0, (byte) -1},
				}),
			}, {
				//Level 3
				new WaveDef(1000, false, 3, 600, new Object[][]{
					{(byte) 1, 150, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 450, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 3, 600, new Object[][]{
					{(byte) 1, 150, -20, 0.04, (byte) 1, (byte) 0},
					{(byte) 1, 450, -20, 0.04, (byte) 1, (byte) 0},
				}),
				new WaveDef(5000, true, 2, 600, new Object[][]{
					{(byte) 2, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 2, 500, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 2, 600, new Object[][]{
					{(byte) 2, 100, -20, 0.04, (byte) 1, (byte) 1},
					{(byte) 2, 500, -20, 0.04, (byte) 1, (byte) 1},
				}),
				new WaveDef(600, true, 4, 600, new Object[][]{
					{(byte) 14, 50, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 550, -20, 0.04, (byte) 4, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 600, new Object[][]{
					{(byte) 8, 50, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 150, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 200, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 250, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 500, new Object[][]{
					{(byte) 13, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 300, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 500, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 10, 300, new Object[][]{
					{(byte) 3, 250, -20, 0.04, (byte) 2, (byte) -1},
				}),
				new WaveDef(5000, true, 10, 300, new Object[][]{
					{(byte) 8, 250, -20, 0.04, (byte) 2, (byte) -1},
				}),
				new WaveDef(5000, true, 4, 600, new Object[][]{
					{(byte) 2, 200, -20, 0.04, (byte) 2, (byte) -1},
					{(byte) 2, 400, -20, 0.04, (byte) 2, (byte) -1},
				}),
				new WaveDef(1000, true, 1, 200, new Object[][]{
					{(byte) 18, 300, -120, 0.075, (byte) 0, (byte) -1},
				}),
			}, {
				//Level 4
				new WaveDef(1000, false, 8, 300, new Object[][]{
					{(byte) 1, 300, -20, 0.04, (byte) 3, (byte) -1},
				}),
				new WaveDef(5000, true, 8, 600, new Object[][]{
					{(byte) 2, 200, -20, 0.04, (byte) 2, (byte) -1},
					{(byte) 2, 400, -20, 0.04, (byte) 2, (byte) -1},
				}),
				new WaveDef(5000, true, 8, 600, new Object[][]{
					{(byte) 3, 250, -20, 0.04, (byte) 2, (byte) -1},
					{(byte) 3, 350, -20, 0.04, (byte) 2, (byte) -1},
				}),
				new WaveDef(5000, true, 8, 600, new Object[][]{
					{(byte) 3, 200, -20, 0.04, (byte) 2, (byte) -1},
					{(byte) 4, 400, -20, 0.04, (byte) 2, (byte) -1},
				}),
				new WaveDef(1000, true, 8, 300, new Object[][]{
					{(byte) 8, 300, -20, 0.04, (byte) 3, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 2000, new Object[][]{
					{(byte) 14, 20, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 60, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 100, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 140, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 180, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 220, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 260, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 300, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 340, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 380, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 420, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 460, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 500, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 540, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 580, -20, 0.04, (byte) 4, (byte) -1},
				}),
				new WaveDef(1000, true, 5, 800, new Object[][]{
					{(byte) 8, 300, -20, 0.04, (byte) 2, (byte) -1},
					{(byte) 4, 50, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 550, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(1000, true, 6, 600, new Object[][]{
					{(byte) 13, 250, -20, 0.04, (byte) 3, (byte) -1},
					{(byte) 13, 350, -20, 0.04, (byte) 3, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 200, new Object[][]{
					{(byte) 19, 300, -120, 0.075, (byte) 0, (byte) -1},
				}),
			}, {
				//Level 5
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 2, 20, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 2, 580, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 2, 60, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 2, 540, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 2, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 2, 500, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 2, 140, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 2, 460, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 2, 180, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 2, 420, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 2, 220, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 2, 380, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 2, 260, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 2, 340, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 2, 300, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 6, 600, new Object[][]{
					{(byte) 4, 50, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 14, 300, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 7, 550, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 8, 600, new Object[][]{
					{(byte) 8, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 500, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, true, 1, 500, new Object[][]{
					{(byte) 13, 260, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 340, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 220, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 380, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 180, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 420, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 140, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 460, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 500, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 60, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 540, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 20, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 580, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(1500, true, 1, 500, new Object[][]{
					{(byte) 13, 20, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 580, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 60, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 540, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 500, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 140, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 460, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 180, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 420, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 220, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 380, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 260, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 340, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 600, new Object[][]{
					{(byte) 3, 60, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 3, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 3, 140, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 3, 180, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 3, 220, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 3, 260, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(2000, false, 1, 600, new Object[][]{
					{(byte) 3, 340, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 3, 380, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 3, 420, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 3, 460, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 3, 500, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 3, 540, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 600, new Object[][]{
					{(byte) 8, 20, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 60, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 140, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 180, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 220, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 260, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 300, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 340, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 380, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 420, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 460, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 500, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 540, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 580, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(1000, true, 2, 1000, new Object[][]{
					{(byte) 16, 300, -20, 0.04, (byte) 3, (byte) -1},
				}),
				new WaveDef(5000, true, 8, 600, new Object[][]{
					{(byte) 8, 200, -20, 0.04, (byte) 2, (byte) -1},
					{(byte) 3, 400, -20, 0.04, (byte) 2, (byte) -1},
				}),
				new WaveDef(5000, true, 8, 600, new Object[][]{
					{(byte) 13, 250, -20, 0.04, (byte) 3, (byte) -1},
					{(byte) 4, 350, -20, 0.04, (byte) 3, (byte) -1},
				}),
				new WaveDef(1000, true, 1, 200, new Object[][]{
					{(byte) 20, 300, -150, 0.08, (byte) 0, (byte) -1},
				}),
			}
		}, {
			new WaveDef[0],
			{
				//Level 1
				new WaveDef(1000, false, 3, 600, new Object[][]{
					{(byte) 1, 250, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 600, new Object[][]{
					{(byte) 1, 50, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 150, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 250, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 350, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 450, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 550, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 2, 600, new Object[][]{
					{(byte) 2, 300, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 2, 300, -20, 0.04, (byte) 1, (byte) 0},
				}),
				new WaveDef(5000, true, 2, 800, new Object[][]{
					{(byte) 5, 200, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 5, 400, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 4, 600, new Object[][]{
					{(byte) 4, 150, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 4, 600, new Object[][]{
					{(byte) 4, 450, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, true, 1, 600, new Object[][]{
					{(byte) 7, 150, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 7, 250, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 7, 350, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 7, 450, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 2, 600, new Object[][]{
					{(byte) 9, 300, -20, 0.04, (byte) 2, (byte) 1},
				}),
				new WaveDef(5000, true, 1, 600, new Object[][]{
					{(byte) 7, 150, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 5, 250, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 5, 350, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 7, 450, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 200, new Object[][]{
					{(byte) 16, 300, -20, 0.04, (byte) 3, (byte) -1},
				}),
			}, {
				//Level 2
				new WaveDef(1000, true, 2, 600, new Object[][]{
					{(byte) 1, 260, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 300, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 340, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, false, 2, 600, new Object[][]{
					{(byte) 4, 60, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 140, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, false, 2, 600, new Object[][]{
					{(byte) 2, 460, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 2, 500, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 2, 540, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, true, 2, 600, new Object[][]{
					{(byte) 7, 260, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 7, 300, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 7, 340, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 7, 380, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, false, 2, 600, new Object[][]{
					{(byte) 8, 200, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 240, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, false, 3, 600, new Object[][]{
					{(byte) 3, 500, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 3, 540, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, true, 3, 600, new Object[][]{
					{(byte) 5, 120, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 5, 160, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 5, 200, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, false, 3, 600, new Object[][]{
					{(byte) 4, 240, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 280, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 320, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 360, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, true, 3, 600, new Object[][]{
					{(byte) 7, 80, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 7, 120, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 460, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 500, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(1000, true, 1, 200, new Object[][]{
					{(byte) 17, 300, -120, 0.075, (byte) 0, (byte) -1},
				}),
			}, {
				//Level 3
				new WaveDef(1000, false, 5, 600, new Object[][]{
					{(byte) 1, 150, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 450, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 5, 600, new Object[][]{
					{(byte) 1, 150, -20, 0.04, (byte) 1, (byte) 0},
					{(byte) 1, 450, -20, 0.04, (byte) 1, (byte) 0},
				}),
				new WaveDef(5000, true, 3, 600, new Object[][]{
					{(byte) 2, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 2, 500, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 3, 600, new Object[][]{
					{(byte) 2, 100, -20, 0.04, (byte) 1, (byte) 1},
					{(byte) 2, 500, -20, 0.04, (byte) 1, (byte) 1},
				}),
				new WaveDef(600, true, 6, 600, new Object[][]{
					{(byte) 14, 50, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 550, -20, 0.04, (byte) 4, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 600, new Object[][]{
					{(byte) 9, 50, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 150, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 200, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 250, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 500, new Object[][]{
					{(byte) 13, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 300, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 500, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 10, 300, new Object[][]{
					{(byte) 6, 250, -20, 0.04, (byte) 2, (byte) -1},
				}),
				new WaveDef(5000, true, 10, 300, new Object[][]{
					{(byte) 8, 250, -20, 0.04, (byte) 2, (byte) -1},
				}),
				new WaveDef(5000, true, 4, 600, new Object[][]{
					{(byte) 5, 200, -20, 0.04, (byte) 2, (byte) -1},
					{(byte) 5, 400, -20, 0.04, (byte) 2, (byte) -1},
				}),
				new WaveDef(1000, true, 1, 200, new Object[][]{
					{(byte) 18, 300, -120, 0.075, (byte) 0, (byte) -1},
				}),
			}, {
				//Level 4
				new WaveDef(1000, false, 10, 300, new Object[][]{
					{(byte) 4, 300, -20, 0.04, (byte) 3, (byte) -1},
				}),
				new WaveDef(5000, true, 10, 600, new Object[][]{
					{(byte) 5, 200, -20, 0.04, (byte) 2, (byte) -1},
					{(byte) 5, 400, -20, 0.04, (byte) 2, (byte) -1},
				}),
				new WaveDef(5000, true, 10, 600, new Object[][]{
					{(byte) 6, 250, -20, 0.04, (byte) 2, (byte) -1},
					{(byte) 6, 350, -20, 0.04, (byte) 2, (byte) -1},
				}),
				new WaveDef(5000, true, 10, 600, new Object[][]{
					{(byte) 3, 200, -20, 0.04, (byte) 2, (byte) -1},
					{(byte) 7, 400, -20, 0.04, (byte) 2, (byte) -1},
				}),
				new WaveDef(1000, true, 10, 300, new Object[][]{
					{(byte) 8, 300, -20, 0.04, (byte) 3, (byte) -1},
				}),
				new WaveDef(5000, true, 2, 2000, new Object[][]{
					{(byte) 14, 20, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 60, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 100, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 140, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 180, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 220, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 260, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 300, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 340, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 380, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 420, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 460, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 500, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 540, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 580, -20, 0.04, (byte) 4, (byte) -1},
				}),
				new WaveDef(1000, true, 6, 800, new Object[][]{
					{(byte) 9, 300, -20, 0.04, (byte) 2, (byte) -1},
					{(byte) 4, 50, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 550, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(1000, true, 8, 600, new Object[][]{
					{(byte) 13, 250, -20, 0.04, (byte) 3, (byte) -1},
					{(byte) 13, 350, -20, 0.04, (byte) 3, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 200, new Object[][]{
					{(byte) 19, 300, -120, 0.075, (byte) 0, (byte) -1},
				}),
			}, {
				//Level 5
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 5, 20, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 5, 580, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 5, 60, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 5, 540, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 5, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 5, 500, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 5, 140, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 5, 460, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 5, 180, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 5, 420, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 5, 220, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 5, 380, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 5, 260, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 5, 340, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 5, 300, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 8, 600, new Object[][]{
					{(byte) 7, 50, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 14, 300, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 7, 550, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 8, 600, new Object[][]{
					{(byte) 9, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 500, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, true, 1, 500, new Object[][]{
					{(byte) 13, 260, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 340, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 220, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 380, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 180, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 420, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 140, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 460, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 500, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 60, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 540, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 20, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 580, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(1500, true, 1, 500, new Object[][]{
					{(byte) 13, 20, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 580, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 60, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 540, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 500, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 140, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 460, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 180, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 420, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 220, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 380, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 260, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 340, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 600, new Object[][]{
					{(byte) 6, 60, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 140, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 180, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 220, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 260, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(2000, false, 1, 600, new Object[][]{
					{(byte) 6, 340, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 380, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 420, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 460, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 500, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 540, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 600, new Object[][]{
					{(byte) 9, 20, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 60, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 140, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 180, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 220, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 260, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 300, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 340, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 380, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 420, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 460, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 500, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 540, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 580, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 2, 1000, new Object[][]{
					{(byte) 16, 300, -20, 0.04, (byte) 3, (byte) -1},
				}),
				new WaveDef(5000, true, 8, 600, new Object[][]{
					{(byte) 9, 200, -20, 0.04, (byte) 2, (byte) -1},
					{(byte) 6, 400, -20, 0.04, (byte) 2, (byte) -1},
				}),
				new WaveDef(5000, true, 8, 600, new Object[][]{
					{(byte) 13, 250, -20, 0.04, (byte) 3, (byte) -1},
					{(byte) 7, 350, -20, 0.04, (byte) 3, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 200, new Object[][]{
					{(byte) 20, 300, -150, 0.08, (byte) 0, (byte) -1},
				}),
			}
		}, {
			new WaveDef[0],
			{
				//Level 1
				new WaveDef(1000, false, 3, 600, new Object[][]{
					{(byte) 4, 250, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 600, new Object[][]{
					{(byte) 4, 50, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 150, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 250, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 350, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 450, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 550, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 2, 600, new Object[][]{
					{(byte) 5, 300, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 6, 300, -20, 0.04, (byte) 1, (byte) 0},
				}),
				new WaveDef(5000, true, 2, 800, new Object[][]{
					{(byte) 6, 200, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 400, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 4, 600, new Object[][]{
					{(byte) 7, 150, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 4, 600, new Object[][]{
					{(byte) 7, 450, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, true, 1, 600, new Object[][]{
					{(byte) 7, 150, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 7, 250, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 7, 350, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 7, 450, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 2, 600, new Object[][]{
					{(byte) 11, 300, -20, 0.04, (byte) 2, (byte) 1},
				}),
				new WaveDef(5000, true, 1, 600, new Object[][]{
					{(byte) 7, 150, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 250, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 350, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 7, 450, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 200, new Object[][]{
					{(byte) 16, 300, -20, 0.04, (byte) 3, (byte) -1},
				}),
			}, {
				//Level 2
				new WaveDef(1000, true, 2, 600, new Object[][]{
					{(byte) 4, 260, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 300, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 340, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, false, 2, 600, new Object[][]{
					{(byte) 4, 60, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 140, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, false, 2, 600, new Object[][]{
					{(byte) 5, 460, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 5, 500, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 5, 540, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, true, 2, 600, new Object[][]{
					{(byte) 7, 260, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 7, 300, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 7, 340, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 7, 380, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, false, 2, 600, new Object[][]{
					{(byte) 9, 200, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 240, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, false, 3, 600, new Object[][]{
					{(byte) 6, 500, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 540, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, true, 3, 600, new Object[][]{
					{(byte) 6, 120, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 160, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 5, 200, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, false, 3, 600, new Object[][]{
					{(byte) 7, 240, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 7, 280, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 7, 320, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 7, 360, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, true, 3, 600, new Object[][]{
					{(byte) 7, 80, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 7, 120, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 11, 460, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 11, 500, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(1000, true, 1, 200, new Object[][]{
					{(byte) 17, 300, -120, 0.075, (byte) 0, (byte) -1},
				}),
			}, {
				//Level 3
				new WaveDef(1000, false, 5, 600, new Object[][]{
					{(byte) 4, 150, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 450, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 5, 600, new Object[][]{
					{(byte) 4, 150, -20, 0.04, (byte) 1, (byte) 0},
					{(byte) 4, 450, -20, 0.04, (byte) 1, (byte) 0},
				}),
				new WaveDef(5000, true, 3, 600, new Object[][]{
					{(byte) 5, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 5, 500, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 3, 600, new Object[][]{
					{(byte) 5, 100, -20, 0.04, (byte) 1, (byte) 1},
					{(byte) 5, 500, -20, 0.04, (byte) 1, (byte) 1},
				}),
				new WaveDef(600, true, 10, 600, new Object[][]{
					{(byte) 14, 50, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 550, -20, 0.04, (byte) 4, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 600, new Object[][]{
					{(byte) 11, 50, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 11, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 11, 150, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 11, 200, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 11, 250, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 500, new Object[][]{
					{(byte) 13, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 300, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 500, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 10, 300, new Object[][]{
					{(byte) 6, 250, -20, 0.04, (byte) 2, (byte) -1},
				}),
				new WaveDef(5000, true, 10, 300, new Object[][]{
					{(byte) 9, 250, -20, 0.04, (byte) 2, (byte) -1},
				}),
				new WaveDef(5000, true, 4, 600, new Object[][]{
					{(byte) 6, 200, -20, 0.04, (byte) 2, (byte) -1},
					{(byte) 6, 400, -20, 0.04, (byte) 2, (byte) -1},
				}),
				new WaveDef(1000, true, 1, 200, new Object[][]{
					{(byte) 18, 300, -120, 0.075, (byte) 0, (byte) -1},
				}),
			}, {
				//Level 4
				new WaveDef(1000, false, 10, 300, new Object[][]{
					{(byte) 7, 300, -20, 0.04, (byte) 3, (byte) -1},
				}),
				new WaveDef(5000, true, 10, 600, new Object[][]{
					{(byte) 6, 200, -20, 0.04, (byte) 2, (byte) -1},
					{(byte) 6, 400, -20, 0.04, (byte) 2, (byte) -1},
				}),
				new WaveDef(5000, true, 10, 600, new Object[][]{
					{(byte) 6, 250, -20, 0.04, (byte) 2, (byte) -1},
					{(byte) 6, 350, -20, 0.04, (byte) 2, (byte) -1},
				}),
				new WaveDef(5000, true, 10, 600, new Object[][]{
					{(byte) 6, 200, -20, 0.04, (byte) 2, (byte) -1},
					{(byte) 7, 400, -20, 0.04, (byte) 2, (byte) -1},
				}),
				new WaveDef(1000, true, 10, 300, new Object[][]{
					{(byte) 9, 300, -20, 0.04, (byte) 3, (byte) -1},
				}),
				new WaveDef(5000, true, 3, 2000, new Object[][]{
					{(byte) 14, 20, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 60, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 100, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 140, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 180, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 220, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 260, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 300, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 340, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 380, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 420, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 460, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 500, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 540, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 580, -20, 0.04, (byte) 4, (byte) -1},
				}),
				new WaveDef(1000, true, 6, 800, new Object[][]{
					{(byte) 11, 300, -20, 0.04, (byte) 2, (byte) -1},
					{(byte) 7, 50, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 7, 550, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(1000, true, 8, 600, new Object[][]{
					{(byte) 13, 250, -20, 0.04, (byte) 3, (byte) -1},
					{(byte) 13, 350, -20, 0.04, (byte) 3, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 200, new Object[][]{
					{(byte) 19, 300, -120, 0.075, (byte) 0, (byte) -1},
				}),
			}, {
				//Level 5
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 6, 20, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 580, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 6, 60, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 540, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 6, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 500, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 6, 140, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 460, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 6, 180, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 420, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 6, 220, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 380, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 6, 260, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 340, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 6, 300, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 8, 600, new Object[][]{
					{(byte) 7, 50, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 14, 300, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 7, 550, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 8, 600, new Object[][]{
					{(byte) 9, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 500, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, true, 1, 500, new Object[][]{
					{(byte) 13, 260, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 340, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 220, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 380, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 180, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 420, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 140, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 460, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 500, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 60, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 540, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 20, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 580, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(1500, true, 1, 500, new Object[][]{
					{(byte) 13, 20, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 580, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 60, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 540, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 500, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 140, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 460, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 180, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 420, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 220, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 380, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(500, false, 1, 500, new Object[][]{
					{(byte) 13, 260, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 13, 340, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 600, new Object[][]{
					{(byte) 6, 60, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 140, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 180, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 220, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 260, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(2000, false, 1, 600, new Object[][]{
					{(byte) 6, 340, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 380, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 420, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 460, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 500, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 6, 540, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 2, 1000, new Object[][]{
					{(byte) 9, 20, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 60, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 140, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 180, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 220, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 260, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 300, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 340, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 380, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 420, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 460, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 500, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 540, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 9, 580, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 2, 1000, new Object[][]{
					{(byte) 16, 300, -20, 0.04, (byte) 3, (byte) -1},
				}),
				new WaveDef(5000, true, 10, 600, new Object[][]{
					{(byte) 11, 200, -20, 0.04, (byte) 2, (byte) -1},
					{(byte) 6, 400, -20, 0.04, (byte) 2, (byte) -1},
				}),
				new WaveDef(5000, true, 10, 600, new Object[][]{
					{(byte) 13, 250, -20, 0.04, (byte) 3, (byte) -1},
					{(byte) 7, 350, -20, 0.04, (byte) 3, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 200, new Object[][]{
					{(byte) 20, 300, -150, 0.08, (byte) 0, (byte) -1},
				}),
			}
		}, {
			new WaveDef[0],
			{
				//Level 1
				new WaveDef(3000, true, 1, 200, new Object[][]{
					{(byte) 3, 100, -50, 0.02, (byte) 1},
					{(byte) 3, 300, -50, 0.02, (byte) 1},
					{(byte) 3, 500, -50, 0.02, (byte) 1},
				}),
				new WaveDef(13000, false, 2, 600, new Object[][]{
					{(byte) 1, 250, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 600, new Object[][]{
					{(byte) 1, 50, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 150, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 250, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 350, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 450, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 550, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(3000, true, 1, 200, new Object[][]{
					{(byte) 0, 300, -50, 0.02, (byte) 3},
					{(byte) 0, 300, -50, 0.02, (byte) 4},
				}),
				new WaveDef(5000, true, 2, 600, new Object[][]{
					{(byte) 2, 300, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 2, 300, -20, 0.04, (byte) 1, (byte) 0},
				}),
				new WaveDef(5000, true, 1, 800, new Object[][]{
					{(byte) 5, 200, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 5, 400, -20, 0.04, (byte) 1, (byte) -1},
				}),
			}, {
				//Level 2
				new WaveDef(0, false, 1, 200, new Object[][]{
					{(byte) 0, 300, 220, 0.02, (byte) 0},
				}),
				new WaveDef(0, false, 1, 200, new Object[][]{
					{(byte) 2, 120, 220, 0.1, (byte) 2},
				}),
				new WaveDef(5000, true, 2, 600, new Object[][]{
					{(byte) 2, 300, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 2, 300, -20, 0.04, (byte) 1, (byte) 0},
				}),
				new WaveDef(5000, true, 1, 800, new Object[][]{
					{(byte) 5, 200, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 5, 400, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, true, 4, 600, new Object[][]{
					{(byte) 14, 50, -20, 0.04, (byte) 4, (byte) -1},
					{(byte) 14, 550, -20, 0.04, (byte) 4, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 600, new Object[][]{
					{(byte) 8, 50, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 150, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 200, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 250, -20, 0.04, (byte) 1, (byte) -1},
				}),
			}, {
				//Level 3
				new WaveDef(0, false, 1, 200, new Object[][]{
					{(byte) 1, 200, 180, 0.02, (byte) 0},
				}),
				new WaveDef(1000, false, 1, 200, new Object[][]{
					{(byte) 3, -20, 180, 0.418, (byte) 1},
				}),
				new WaveDef(1000, false, 1, 200, new Object[][]{
					{(byte) 3, -20, 180, 0.418, (byte) 1},
				}),
				new WaveDef(1000, false, 1, 200, new Object[][]{
					{(byte) 3, -20, 180, 0.418, (byte) 1},
				}),
				new WaveDef(1000, false, 1, 200, new Object[][]{
					{(byte) 3, -20, 180, 0.418, (byte) 1},
				}),
				new WaveDef(1000, false, 1, 200, new Object[][]{
					{(byte) 3, -20, 180, 0.418, (byte) 1},
				}),
				new WaveDef(1000, false, 1, 200, new Object[][]{
					{(byte) 3, -20, 180, 0.418, (byte) 1},
				}),
				new WaveDef(1000, false, 1, 200, new Object[][]{
					{(byte) 3, -20, 180, 0.418, (byte) 1},
				}),
				new WaveDef(6000, true, 2, 600, new Object[][]{
					{(byte) 1, 260, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 300, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 340, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, false, 2, 600, new Object[][]{
					{(byte) 1, 60, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 140, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, false, 2, 600, new Object[][]{
					{(byte) 2, 460, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 2, 500, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 2, 540, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, true, 2, 600, new Object[][]{
					{(byte) 4, 260, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 300, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 340, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 380, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, false, 2, 600, new Object[][]{
					{(byte) 8, 200, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 240, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, false, 3, 600, new Object[][]{
					{(byte) 3, 500, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 3, 540, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(1000, false, 3, 600, new Object[][]{
					{(byte) 1, 250, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 600, new Object[][]{
					{(byte) 1, 50, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 150, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 250, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 350, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 450, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 550, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 2, 600, new Object[][]{
					{(byte) 2, 300, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 2, 300, -20, 0.04, (byte) 1, (byte) 0},
				}),
				new WaveDef(5000, true, 2, 800, new Object[][]{
					{(byte) 5, 200, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 5, 400, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 4, 600, new Object[][]{
					{(byte) 4, 150, -20, 0.04, (byte) 1, (byte) -1},
				}),
			}, {
				//Level 4
				new WaveDef(0, false, 1, 200, new Object[][]{
					{(byte) 0, 300, 220, 0.02, (byte) 0},
				}),
				new WaveDef(0, false, 1, 200, new Object[][]{
					{(byte) 2, 120, 220, 0.1, (byte) 2},
				}),
				new WaveDef(6000, false, 2, 600, new Object[][]{
					{(byte) 1, 60, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 100, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 140, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, false, 2, 600, new Object[][]{
					{(byte) 2, 460, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 2, 500, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 2, 540, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, true, 2, 600, new Object[][]{
					{(byte) 4, 260, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 300, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 340, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 4, 380, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(6000, false, 2, 600, new Object[][]{
					{(byte) 8, 200, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 8, 240, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(600, false, 1, 600, new Object[][]{
					{(byte) 2, 300, -20, 0.04, (byte) 1, (byte) 0},
				}),
				new WaveDef(4000, true, 1, 200, new Object[][]{
					{(byte) 3, 100, -50, 0.02, (byte) 1},
					{(byte) 3, 550, -50, 0.02, (byte) 1},
					{(byte) 3, 500, -50, 0.02, (byte) 1},
				}),
				new WaveDef(6000, false, 3, 600, new Object[][]{
					{(byte) 3, 500, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 3, 540, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(1000, false, 3, 600, new Object[][]{
					{(byte) 1, 250, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 600, new Object[][]{
					{(byte) 1, 50, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 150, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 250, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 350, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 450, -20, 0.04, (byte) 1, (byte) -1},
					{(byte) 1, 550, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 2, 600, new Object[][]{
					{(byte) 2, 300, -20, 0.04, (byte) 1, (byte) -1},
				}),
				new WaveDef(5000, true, 1, 200, new Object[][]{
					{(byte) 16, 300, -20, 0.04, (byte) 3, (byte) -1},
				}),
			}, {
				//Level 5
				new WaveDef(0, false, 1, 200, new Object[][]{
					{(byte) 2, 100, 200, 0.0, (byte) 0},
				}),
				new WaveDef(0, false, 1, 200, new Object[][]{
					{(byte) 2, 500, 250, 0.0, (byte) 0},
				}),
				new WaveDef(1000, false, 2, 200, new Object[][]{
					{(byte) 3, 310, -50, 0.3, (byte) 1},
					{(byte) 3, 360, -50, 0.1, (byte) 1},
					{(byte) 3, 280, -50, 0.1, (byte) 1},
				}),
				new WaveDef(3000, true, 1, 200, new Object[][]{
					{(byte) 17, 300, -120, 0.075, (byte) 0, (byte) -1},
				}),
			}
		}
	};
	
	/*	CONSTRUCTOR	*/
	public Game() {
		//Make window
		JFrame container = new JFrame("AD GALACTUS");
		// The content pane is cast to JPanel so its preferred size can be set; pack() then sizes
		// the frame so the drawable area is exactly 600×600 whatever the window decorations take.
		JPanel panel = (JPanel) container.getContentPane();
		panel.setPreferredSize(new Dimension(WINDOWWIDTH, WINDOWHEIGHT));
		// With no layout manager the canvas keeps the bounds set just below instead of being
		// resized by a layout.
		panel.setLayout(null);
		
		//Get hold of canvas and add it to the window
		setBounds( 0, 0, WINDOWWIDTH, WINDOWHEIGHT );
		// The canvas fills the whole panel, so every pixel of the drawable area comes from the
		// buffer strategy.
		panel.add( this );
		
		// Painting is driven entirely by gameLoop through the buffer strategy, so system repaint
		// requests are ignored and cannot draw over a frame.
		setIgnoreRepaint( true );
		container.pack();
		container.setResizable( false );
		// The frame has to be displayable before createBufferStrategy is called below, so packing
		// and showing come first.
		container.setVisible( true );
		
		//Make pressing the exit button of the window close the program
		container.addWindowListener(
			new WindowAdapter() {
				// Closing the window ends the process directly, since the game loop on the
				// constructing thread never returns on its own.
				public void windowClosing(WindowEvent e) {
					System.exit(0);
				}
			}
		);
		
		//Make sure every key input get recorded
		addKeyListener(new KeyInputHandler());
		
		//Get focus to the game window
		requestFocus();
		
		//Generate graphics
		createBufferStrategy(2);
		// Two buffers: each frame draws into the back buffer obtained from getDrawGraphics and
		// show() makes it visible in one step, avoiding partially drawn frames.
		strategy = getBufferStrategy();
		
		//Initialize game state variables
		titleScreen();
		
		//Start updating logic
		gameLoop();
	}
	
	//Create the player's ship
	private void initEntities() {
		// Created anew for each level and for the credits; since entities was just cleared by the
		// caller, the ship is the first entry in the list, ahead of every spawned enemy.
		ship = new ShipEntity(this, 300, 550); //Create ship
		
		//add the ship; the enemies will be added by updateSpawning
		entities.add(ship);
		
		// Boss waves wait for enemyCount == 0, so a count left over from an earlier run would
		// block them indefinitely; resetting here gives each level a fresh count.
		enemyCount = 0; //reset this so that enemies will spawn properly
	}
	
	/*	UPDATE LOGIC*/
	public void updateLogic() {
	}
	
	//Remove an entity from the game
	public void removeEntity(Entity entity) {
		// The dead flag makes removal idempotent: an entity hit twice in one frame is counted
		// once, so enemyCount is decremented and the kill or death notification fires just once.
		// The entity stays in the list until the draw pass drops it.
		if (!entity.dead) {
			entity.dead = true;
			
			// Only EnemyEntity instances change the count and can end a level; any other entity
			// besides the ship is just marked dead.
			if (entity instanceof EnemyEntity) {
				enemyCount--;
				
				notifyEnemyKilled();
			} else if (entity instanceof ShipEntity) {
				// The player's ship dying ends the level through notifyDeath.
				notifyDeath();
			}
		}
	}
	
	//Notification that the player died
	public void notifyDeath() {
		if (sound) {
			// Kept in the sounds list so the loop stops and drops it once it reports dead.
			sounds.add(new Sound(this, "boom1.wav", false));
		}
		
		// GAMEEND does not rewrite message, so this text stays up until SPACE or Q; level is left
		// unchanged, so SPACE replays the same level.
		message = "SKILL ISSUE!  TRY AGAIN?\nPRESS SPACE TO CONTINUE\nPRESS Q TO EXIT";
		// Clearing keys stops a SPACE held at the moment of death from skipping the end screen on
		// the very next frame.
		clearKeyInputs();
		
		if (music) {
			// Relies on startGame having inserted the level track at index 0 whenever music is on.
			Sound bgm = sounds.get(0);
			bgm.stop();
		}
		
		// Any death makes the level-5 unlock in notifyWin unreachable until the title screen
		// resets the count.
		deathCount++;
		
		// Changing the state here also stops the rest of this frame's entity updates, because the
		// update loop checks for PLAYING before each entity.
		gameState = GAMEEND;
	}
	
	/**
	 * Called once the last enemy of the last wave dies; builds the end-screen text from the level
	 * just finished, stops the track, then advances level as traced below.
	 */
	public void notifyWin() {
		// Uses level before it is advanced, so finishing level 2 shows LEVEL 2 COMPLETED while the
		// following WAITING screen shows LEVEL 3.
		message = "LEVEL " + level + " COMPLETED\nPRESS SPACE TO CONTINUE\nPRESS Q TO EXIT";
		
		// The unlock line appears only after level 4 with no deaths since the title screen,
		// matching the branch below that advances to level 5.
		if (level == 4 && deathCount == 0) {
			message += "\nAS A REWARD FOR COMPLETING THE GAME WITH NO DEATHS, YOU UNLOCKED LEVEL 5!";
		}
		
		keyPressed[KeyEvent.VK_SPACE] = false;
		clearKeyInputs();
		
		// Stops the first sound in the list, which is the level track when music is on; the size
		// check avoids an exception on an empty list.
		if (sounds.size() > 0) {
			Sound bgm = sounds.get(0);
			bgm.stop();
		}
		
		// Progression trace: levels 1 to 3 simply increment. At level 4 with deathCount 0 the test
		// is true && (false || false), which is false, so level becomes 5; with deathCount 2 it is
		// true and level becomes -1. At level 5 the test is always true, giving -1, which WAITING
		// turns into the completion screen.
		if (level >= 4 && (level >= 5 || deathCount != 0)) {
			level = -1;
		} else {
			level++;
		}
		
		gameState = GAMEEND;
	}
	
	public void notifyEnemyKilled() {
		// The win check runs only on a kill, after every WaveDef has spawned (wave equals the
		// array length) and no counted enemies remain; enemies still alive from earlier waves keep
		// it from firing until the last of them dies.
		if (enemyCount <= 0 && wave >= waveData[difficulty][level].length) {
			notifyWin(); //should the player win?
		}
	}
	
	//check if it's time to spawn the next wave
	public void updateSpawning(long delta) {
		// Advances only during PLAYING. The condition picks one of three waits: a repeat batch
		// (subWave > 0) needs repeatTime; the first batch of a boss wave needs timeUntilSpawn and
		// enemyCount == 0; any other first batch needs timeUntilSpawn alone. Once wave reaches the
		// array length nothing spawns and the timer just grows. Trace for easy level 1: wave 0
		// spawns at 1000 ms, subWave becomes 1, the repeat spawns 600 ms later and moves on to
		// wave 1, which then waits for 5000 ms and an empty screen.
		if (gameState == PLAYING) {
			//repeats wait repeatTime, boss waves also wait for all enemies to be gone
			if (wave < waveData[difficulty][level].length && (subWave > 0 ? (timeSinceLastWave >= waveData[difficulty][level][wave].repeatTime) : 
					(waveData[difficulty][level][wave].isBossWave ? (timeSinceLastWave >= waveData[difficulty][level][wave].timeUntilSpawn && enemyCount == 0) : timeSinceLastWave >= waveData[difficulty][level][wave].timeUntilSpawn))) {
				//if the conditions are satisfied, spawn the wave
				timeSinceLastWave = 0;
				
				// Every row of the batch spawns in the same frame, and the timer reset just above
				// measures the next wait from this frame. Because a spawning frame adds no delta,
				// consecutive WaveDefs with timeUntilSpawn 0 spawn on consecutive frames.
				for (int i = 0; i < waveData[difficulty][level][wave].enemies.length; i++) { //enemy arrays in this wave
					// Row length, not a type tag, chooses the class, so adding or dropping a value
					// in a row changes what it spawns or makes it be skipped.
					if (waveData[difficulty][level][wave].enemies[i].length == 6) { //found enemy ships, this means that it has another parameter for subtype
						entities.add(new EnemyEntity(this, (byte) waveData[difficulty][level][wave].enemies[i][0], (int) waveData[difficulty][level][wave].enemies[i][1], (int) waveData[difficulty][level][wave].enemies[i][2], (double) waveData[difficulty][level][wave].enemies[i][3], (byte) waveData[difficulty][level][wave].enemies[i][4], (byte) waveData[difficulty][level][wave].enemies[i][5]));
					} else if (waveData[difficulty][level][wave].enemies[i].length == 5) { //found space objects
						entities.add(new SpaceEntity(this, (byte) waveData[difficulty][level][wave].enemies[i][0], (int) waveData[difficulty][level][wave].enemies[i][1], (int) waveData[difficulty][level][wave].enemies[i][2], (double) waveData[difficulty][level][wave].enemies[i][3], (byte) waveData[difficulty][level][wave].enemies[i][4]));
					}
				}
				
				// After the increment subWave equals the batches spawned so far, so the comparison
				// advances after exactly repeats batches; repeats 3 spawns at subWave 0, 1 and 2.
				subWave++; //the subwave is repeated
				if (subWave >= waveData[difficulty][level][wave].repeats) { //end of repeat, move to next wave
					wave++;
					// Resetting to 0 makes the next WaveDef's first batch use timeUntilSpawn and
					// the boss rule rather than repeatTime.
					subWave = 0; //reset this so that the next wave spawns properly
				}
			} else {
				// The timer grows only on frames that do not spawn, including while a boss wave
				// waits for the screen to clear, so once the enemy count reaches zero the boss
				// wave spawns at once if its delay has already passed.
				timeSinceLastWave += delta;
			}
		}
	}
	
	//Pause all sounds
	public void pauseAllSounds() {
		// Used when entering PAUSE; resumeAllSounds undoes it on unpausing.
		for (int i = 0; i < sounds.size(); i++) {
			Sound sound = sounds.get(i);
			
			sound.pause();
		}
	}
	
	/**
	 * Resumes every sound in the list, the counterpart of pauseAllSounds when P unpauses the game.
	 */
	public void resumeAllSounds() {
		for (int i = 0; i < sounds.size(); i++) {
			Sound sound = sounds.get(i);
			
			sound.resume();
		}
	}
	
	/**
	 * Stops every sound but leaves the list untouched; entries are removed by the loop's
	 * dead-sound pass or by the list clear on the end screen.
	 */
	public void clearSounds() {
		for (int i = 0; i < sounds.size(); i++) {
			Sound sound = sounds.get(i);
			
			sound.stop();
		}
	}
	
	//Game loop
	public void gameLoop() {
		// Locals reused across frames and across the separate update and draw passes.
		Entity ent;
		Animation anim;
		Sound s;
		Graphics2D g;
		
		// Frame timing is wall-clock milliseconds and the loop has no sleep, so it runs as fast as
		// it can and delta is often 0 or a few milliseconds; updates and timers therefore take
		// delta rather than assuming a fixed frame length.
		long lastLoopTime = System.currentTimeMillis();
		while (true) {
			//Update
			long delta = System.currentTimeMillis() - lastLoopTime;
			// The first frame's delta is close to 0, because lastLoopTime was taken just before
			// the loop started.
			lastLoopTime = System.currentTimeMillis();
			
			//Graphics
			g = (Graphics2D) strategy.getDrawGraphics();
			
			//Clear screen
			if (scrollingBG && gameState != DIFFICULTY_SELECT && gameState != HELP && gameState != SETTINGS) {
				// Drawn before the state branch so drawBG can rebuild null tiles before any branch
				// calls update on them; the difficulty, help and settings screens get a plain
				// black background instead.
				drawBG(g, delta);
			} else {
				g.setColor(Color.black);
				g.fillRect(0, 0, WINDOWWIDTH, WINDOWHEIGHT);
			}
			
			//Game State: TITLESCREEN
			if (gameState == TITLE_SCREEN) {
				//update backgrounds if the setting is on
				if (scrollingBG) {
					// The title screen scrolls the tiles; waiting, pause and end screens draw them
					// without updating, so they stand still.
					for (int i = 0; i < backgrounds.length; i++) {
						backgrounds[i].update(delta);
					}
				}
				
				//Display game title
				g.setColor(Color.white);
				g.setFont(new Font("SansSerif", Font.BOLD, 20));
				// Centred horizontally: with a text width of 140 the x is (600 - 140) / 2 = 230.
				g.drawString("AD GALACTUS", (WINDOWWIDTH - g.getFontMetrics().stringWidth("AD GALACTUS")) / 2, 100);
				
				//Create message
				message = "PRESS SPACE TO START\nX FOR SETTINGS\nC FOR CONTROLS";
				
				//Add events for start space and settings
				if (keyPressed[KeyEvent.VK_SPACE]) {
					gameState = DIFFICULTY_SELECT;
					optionSelect = difficulty; //change to current difficulty so that space can pick it
					
					// SPACE stays true until the key is released, so without clearing it the
					// difficulty screen would see it on the next frame and confirm at once.
					keyPressed[KeyEvent.VK_SPACE] = false;
				}
				if (keyPressed[KeyEvent.VK_C]) {
					gameState = HELP;
					
					// Consumed for the same reason: the help screen leaves on any key, so a
					// leftover C would send it straight back to the title.
					keyPressed[KeyEvent.VK_C] = false;
				}
				if (keyPressed[KeyEvent.VK_X]) {
					gameState = SETTINGS;
					
					// The settings cursor starts on the first option, BACKGROUND.
					optionSelect = 0;
					
					keyPressed[KeyEvent.VK_X] = false;
				}
				
				//Game State: DIFFICULTY_SELECT
			} else if (gameState == DIFFICULTY_SELECT) {
				//custom top message
				message = "\n\n\n\n\n\n\nPRESS SPACE TO START";
				
				//Display screen title
				g.setColor(Color.white);
				g.setFont(new Font("SansSerif", Font.BOLD, 16));
				// Width is measured in the 16-point bold font so the title is centred for the font
				// it is drawn with.
				int msgLen = g.getFontMetrics().stringWidth("SELECT YOUR DIFFICULTY");
				g.drawString("SELECT YOUR DIFFICULTY", (WINDOWWIDTH - msgLen) / 2, 100);
				// Back to the canvas's own font for the option list and the message, whose line
				// height sets the row spacing below.
				g.setFont(getFont());
				
				//change difficulty?
				int height = g.getFontMetrics().getHeight() * 2;
				// Position in this array equals the difficulty index used in waveData and in the
				// WAITING messages, so reordering it would change which table each name selects.
				String[] difficulties = {"EASY", "NORMAL", "HARD", "AD GALACTUS"};
				for (int i = 0; i < difficulties.length; i++) {
					// The row under the cursor is drawn yellow and the others white.
					if (i == optionSelect) {
						g.setColor(Color.yellow);
					} else {
						g.setColor(Color.white);
					}
					
					g.drawString(difficulties[i], (WINDOWWIDTH - g.getFontMetrics().stringWidth(difficulties[i])) / 2, 150 + i * height);
				}
					
				// Clamped at 0 and consumed, so each key press event moves the cursor one step.
				if (keyPressed[KeyEvent.VK_UP]) {
					if (optionSelect > 0) {
						optionSelect--; //currently using this as tempcurdifficulty
					}
					
					keyPressed[KeyEvent.VK_UP] = false;
				}
				
				if (keyPressed[KeyEvent.VK_DOWN]) {
					// The upper bound is the last name, index 3.
					if (optionSelect < difficulties.length - 1) {
						optionSelect++; //currently using this as tempcurdifficulty
					}
					
					keyPressed[KeyEvent.VK_DOWN] = false;
				}
				
				if (keyPressed[KeyEvent.VK_SPACE]) {
					// Copied only on confirm; leaving with Q keeps the previous difficulty.
					difficulty = optionSelect;
					
					// Clearing every key stops the SPACE that confirmed from also starting the
					// level on the WAITING screen next frame.
					clearKeyInputs();
					gameState = WAITING;
				}
				
				if (keyPressed[KeyEvent.VK_Q]) {
					// Q returns to the title screen, which also resets level and deathCount.
					titleScreen();
				}
				
				//Game State: HELPSCREEN
			} else if (gameState == HELP) {
				//Display Controls
				g.setColor(Color.white);
				g.setFont(new Font("SansSerif", Font.BOLD, 16));
				g.drawString("CONTROLS", (WINDOWWIDTH - g.getFontMetrics().stringWidth("CONTROLS")) / 2, 100);
				// The controls list is placed in message, so the shared message code draws it from
				// y = 300 like every other screen's text.
				message = "ARROW KEYS - MOVE\nSPACE - FIRE\nZ - MOVE AT 1/2 SPEED\nX - BOMB\nC - CLUSTER SHOT\nQ - RETURN TO TITLE SCREEN\nESCAPE - QUIT GAME\n\nPRESS ANY KEY TO CONTINUE";
				
				//Return to title screen
				for (int i = 0; i < keyPressed.length; i++) {
					// Any key held at all, listed or not, leaves the screen; keys are cleared
					// first, so the rest of this loop sees no more presses and titleScreen runs
					// once.
					if (keyPressed[i]) {
						clearKeyInputs();
						titleScreen();
					}
				}
				
				//Game State: SETTINGS
			} else if (gameState == SETTINGS) {
				//Display screen title
				g.setColor(Color.white);
				g.setFont(new Font("SansSerif", Font.BOLD, 16));
				int msgLen = g.getFontMetrics().stringWidth("SETTINGS");
				g.drawString("SETTINGS", (WINDOWWIDTH - msgLen) / 2, 100);
				
				//custom message
				message = "\n\n\n\n\n\n\nPRESS SPACE TO TOGGLE\nPRESS Q TO RETURN";
				// The seven leading blank lines in this screen's message, as on the difficulty
				// screen, push the prompt down to y = 300 plus seven line heights, below the
				// option rows.
				g.setFont(getFont());
				
				//draw options and on/off status
				int height = g.getFontMetrics().getHeight() * 2;
				String[] options = {"BACKGROUND", "SOUND", "MUSIC"};
				// A fresh copy of the three flags every frame, so a toggle made below shows up on
				// the next frame.
				boolean[] settings = {scrollingBG, sound, music};
				for (int i = 0; i < options.length; i++) {
					if (i == optionSelect) {
						g.setColor(Color.yellow);
					} else {
						g.setColor(Color.white);
					}
					
					// Names end at x = 300, right-aligned by subtracting their width, and ON or
					// OFF starts at x = 350, forming two columns.
					g.drawString(options[i], 300 - g.getFontMetrics().stringWidth(options[i]), 150 + i * height);
					g.drawString(settings[i] ? "ON" : "OFF", 350, 150 + i * height);
				}
				
				//check for key inputs
				if (keyPressed[KeyEvent.VK_UP]) {
					// Clamped at the first option and consumed so each press moves one row.
					if (optionSelect > 0) {
						optionSelect--;
					}
					
					keyPressed[KeyEvent.VK_UP] = false;
				}
				
				if (keyPressed[KeyEvent.VK_DOWN]) {
					// Upper bound is the last option, index 2.
					if (optionSelect < options.length - 1) {
						optionSelect++;
					}
					
					keyPressed[KeyEvent.VK_DOWN] = false;
				}
				
				//return to title screen
				if (keyPressed[KeyEvent.VK_Q]) {
					// Q returns to the title screen; the toggled flags keep their new values.
					titleScreen();
				}
				
				//toggle settings
				if (keyPressed[KeyEvent.VK_SPACE]) {
					// optionSelect matches the order of the options array: 0 background, 1 sound,
					// 2 music. Each flag takes effect where it is next read, for example music
					// when a level or the credits start.
					switch (optionSelect) {
						case 0:
							scrollingBG = !scrollingBG;
							break;
						case 1:
							sound = !sound;
							break;
						case 2:
							music = !music;
							break;
					}
					
					// Consumed so one press toggles once instead of flipping every frame while
					// held.
					keyPressed[KeyEvent.VK_SPACE] = false;
				}
				
				//Game State: GAMEEND
			} else if (gameState == GAMEEND) {
				//Update animations since no entity updates will happen
				for (int i = 0; i < anims.size(); i++) {
					// Iterated by index with a dead check, since dead animations are removed only
					// in the draw pass later this frame.
					anim = anims.get(i);
					
					if (!anim.dead) {
						anim.update(delta);
					}
				}
				
				if (keyPressed[KeyEvent.VK_SPACE]) {
					// level already holds what notifyDeath (same level) or notifyWin (next level
					// or -1) left, so WAITING shows the right prompt.
					gameState = WAITING;
					
					keyPressed[KeyEvent.VK_SPACE] = false;
					
					//Reset entities, animations, sounds and BG
					entities.clear();
					anims.clear();
					sounds.clear();
					
					clearBG();
				}
				
				if (keyPressed[KeyEvent.VK_Q]) {
					// Q abandons the run and goes back to the title screen.
					titleScreen();
				}
				
				//Game State: WAITING
			} else if (gameState == WAITING) {
				//Generate message
				if (level == -1) {
					// level -1 comes only from notifyWin after the last level; it replaces the
					// level prompt with a completion message that depends on the difficulty index
					// 0 to 3.
					message = "CONGRATULATIONS! YOU COMPLETED THE GAME!";
					
					switch (difficulty) {
						case 0:
							message += "\nNOW, CAN YOU DO IT IN NORMAL DIFFICULTY?";
							break;
						case 1:
							message += "\nNOW, CAN YOU DO IT IN HARD DIFFICULTY?";
							break;
						case 2:
							message += "\nYOU ARE ACTUALLY GOOD AT THIS GAME";
							message += "\nNOW, CAN YOU DO IT IN AD GALACTUS?";
							break;
						case 3:
							message += "\nYOU ARE ACTUALLY GOOD AT THIS GAME";
							break;
					}
					
					//Give player option to watch credits
					message += "\nPRESS SPACE TO ROLL CREDITS";
					
					if (keyPressed[KeyEvent.VK_SPACE]) {
						// The credits run from here instead of a level, so startGame is never
						// reached with level -1, which would index bgmList at -2.
						startCredits();
					}
				} else {
					message = "LEVEL " + level + "\nPRESS SPACE TO CONTINUE";
					
					if (keyPressed[KeyEvent.VK_SPACE]) {
						// startGame resets the spawn state, rebuilds the ship and starts this
						// level's track.
						startGame();
					}
				}
				
				if (keyPressed[KeyEvent.VK_Q]) {
					// Q from the waiting screen returns to the title and resets the run.
					titleScreen();
				}
				
				//Game State: PAUSE
			} else if (gameState == PAUSE) {
				//Generate the message for pause
				message = "PAUSED\nPRESS P TO UNPAUSE\nPRESS Q TO EXIT";
				
				//Note: all the logic for paused is already handled by the game loop
				//So, we simply need to stop updating...
				
				//Turn on game if P is pressed
				if (keyPressed[KeyEvent.VK_P]) {
					// Unpausing resumes the sounds paused on entry; entities, spawning and timers
					// continue from where they stopped because none were updated while paused.
					gameState = PLAYING;
					
					resumeAllSounds();
					
					// Consumed so the next PLAYING frame does not see the same press and pause
					// again.
					keyPressed[KeyEvent.VK_P] = false;
				}
				
				if (keyPressed[KeyEvent.VK_Q]) {
					// Q from pause ends the run and returns to the title screen.
					titleScreen();
					
					resumeAllSounds();
				}
				
				//Game State: PLAYING
			} else if (gameState == PLAYING) {			
				//Reset message
				message = "";
				
				// cycle round asking each entity to move itself
				for (int i = 0; i < entities.size(); i++) {
					// Each entity updates with the frame's delta before any collision is tested.
					ent = entities.get(i);
					
					// The state check matters because an update can end the game through
					// notifyDeath or notifyWin, after which the remaining entities are skipped for
					// this frame.
					if (!ent.dead && gameState == PLAYING) {
						//prevent enemy from updating while a message is pending
						ent.update(delta);
						
						// if we are the player's ship, we need to do some more
						// interesting things with regards to movement and firing
						if (ent instanceof ShipEntity) {
							
							// Movement is zeroed each frame and set only from keys currently held,
							// so releasing a key stops the ship; the ship's update above has
							// already run, so input read here moves it on the next frame.
							ent.setHorizontalMovement(0); //no more jittering
							ent.setVerticalMovement(0);
							// Holding both LEFT and RIGHT leaves the horizontal speed at 0, and
							// the same holds for UP and DOWN.
							if (keyPressed[KeyEvent.VK_LEFT] && !keyPressed[KeyEvent.VK_RIGHT]) {
								// Z selects half speed for every direction, 0.2 instead of 0.4.
								ent.setHorizontalMovement(keyPressed[KeyEvent.VK_Z] ? (-moveSpeed / 2) : -moveSpeed);
							} else if (keyPressed[KeyEvent.VK_RIGHT] && !keyPressed[KeyEvent.VK_LEFT]) {
								ent.setHorizontalMovement(keyPressed[KeyEvent.VK_Z] ? (moveSpeed / 2) : moveSpeed);
							}
							
							if (keyPressed[KeyEvent.VK_UP] && !keyPressed[KeyEvent.VK_DOWN]) {
								ent.setVerticalMovement(keyPressed[KeyEvent.VK_Z] ? (-moveSpeed / 2) : -moveSpeed);
							} else if (keyPressed[KeyEvent.VK_DOWN] && !keyPressed[KeyEvent.VK_UP]) {
								ent.setVerticalMovement(keyPressed[KeyEvent.VK_Z] ? (moveSpeed / 2) : moveSpeed);
							}
							
							// attempt to fire
							if (keyPressed[KeyEvent.VK_SPACE]) {
								((ShipEntity)ent).tryToFire(ShotEntity.PLAYERSHOT, 270, 0.6);
							}
							
							// The fire keys are checked independently, so several can be held at
							// once and each is passed to tryToFire in the same frame.
							if (keyPressed[KeyEvent.VK_X]) {
								((ShipEntity)ent).tryToFire(ShotEntity.PLAYERBOMB, 270, 0.4);
							}
							
							if (keyPressed[KeyEvent.VK_C]) {
								((ShipEntity)ent).tryToFire(ShotEntity.PLAYERCLUSTER, 270, 0.4);
							}
							
							if (keyPressed[KeyEvent.VK_V]) {
								((ShipEntity)ent).tryToFire(ShotEntity.PLAYERANTIBULLET, 270, 0.4);
							}
						}
					}
				}
				
				//only checks collisions between entities that have dead = false
				//brute force collision detection, N-Squared. Test each entity against every other entity
				for (int i = 0; i < entities.size(); i++) {
					// Outer entity of each pair; dead entities are skipped so they take part in no
					// further collisions this frame.
					ent = entities.get(i);
					
					if (!ent.dead) {
						for (int j = i + 1; j < entities.size(); j++) {
							if (j < entities.size()) {
								Entity him = entities.get(j);
								if (!him.dead) {
									// Each unordered pair is tested once, since j starts at i + 1,
									// and both sides are told, so each entity's own collidedWith
									// decides what a hit does to it; with N live entities that is
									// N(N-1)/2 tests per frame.
									if (ent.collidesWith(him)) {
										ent.collidedWith(him);
										him.collidedWith(ent);
									}
								}
							}
						}
					}
				}
				
				//Update spawning
				updateSpawning(delta);
				
				//Update animations
				for (int i = 0; i < anims.size(); i++) {
					// Animations update after spawning, with the same dead check used in the
					// end-screen branch.
					anim = anims.get(i);
					
					if (!anim.dead) {
						anim.update(delta);
					}
				}
				
				//update backgrounds if the setting is on
				if (scrollingBG) {
					// Scrolling during play; drawBG has already rebuilt any null tile earlier in
					// this frame.
					for (int i = 0; i < backgrounds.length; i++) {
						backgrounds[i].update(delta);
					}
				}
				
				//pause the game
				if (keyPressed[KeyEvent.VK_P]) {
					// Pause takes effect from the next frame; this frame's updates have already
					// run and it still draws normally.
					gameState = PAUSE;
					
					pauseAllSounds();
					
					// Consumed so the PAUSE branch does not see the same press and unpause on the
					// next frame.
					keyPressed[KeyEvent.VK_P] = false;
				}
				
				//Game State: CREDITS
			} else if (gameState == CREDITS) {
				//Display developer credits
				message = "PROGRAMMING AND GRAPHICS\nALEX SAMPLE AND JORDAN EXAMPLE\n\nPRESS Q TO RETURN TO THE TITLE SCREEN";
				
				//Return to title screen
				if (keyPressed[KeyEvent.VK_Q]) {
					// Leaving the credits goes through titleScreen, which stops sounds and resets
					// the run like the other Q exits.
					titleScreen();
					
					// Called after titleScreen has stopped every sound in the list.
					resumeAllSounds();
				}
			}
			
			//Draw all of the entities and drop the dead ones
			for (int i = 0; i < entities.size(); i++) {
				// Draw pass, run in every state after the state branch.
				ent = entities.get(i);
				
				if (!ent.dead) {
					ent.draw(g);
				} else {
					// Dead entities are removed here rather than when they die, so the index-based
					// update and collision loops never see the list shift mid-frame; i-- revisits
					// the slot the next entity slid into.
					entities.remove(i);
					i--;
				}
			}
			
			//Draw all animations and drop the dead ones
			for (int i = 0; i < anims.size(); i++) {
				anim = anims.get(i);
				
				if (!anim.dead) {
					anim.draw(g);
				} else {
					// Same removal pattern as entities: i-- keeps the next animation from being
					// skipped after the shift.
					anims.remove(i);
					i--;
				}
			}
			
			//Make sure sounds last the necessary duration and stop them when the time comes
			for (int i = 0; i < sounds.size(); i++) {
				s = sounds.get(i);
				
				// A sound that reports dead is stopped and removed; if it was the track at index
				// 0, the next sound moves into that slot.
				if (s.dead) {
					s.stop();
					sounds.remove(i);
					i--;
				}
			}
			
			//Draw the message centered, one line at a time
			g.setColor(Color.white);
			g.setFont(getFont());
			// One line height per message line, in the canvas's own font.
			int msgHeight = g.getFontMetrics().getHeight();
			// Splitting an empty message yields one empty line, so nothing visible is drawn during
			// play. For example PAUSED\nPRESS P TO UNPAUSE\nPRESS Q TO EXIT draws three centred
			// lines at y = 300, 300 + h and 300 + 2h.
			String[] msgs = message.split("\n");
			for (int j = 0; j < msgs.length; j++) {
				g.drawString(msgs[j], (WINDOWWIDTH - g.getFontMetrics().stringWidth(msgs[j])) / 2, 300 + j * msgHeight);
			}
			
			//Finish drawing graphics
			g.dispose();
			// After the frame's Graphics is disposed, show() presents the back buffer; a new
			// Graphics is fetched at the top of the next frame.
			strategy.show();
		}
	}
	
	/**
	 * Draws the two background tiles, building them first if clearBG left them null; scrolling
	 * itself happens through the update calls in the state branches.
	 */
	private void drawBG(Graphics2D g, long delta) {
		//recreate backgrounds if necessary
		if (backgrounds[0] == null || backgrounds[1] == null) {
			backgrounds[0] = new Background(this, "background.jpg", 300, 300);
			// The second tile starts where the first ends, at the first tile's y plus its image
			// height, so the two stack without a gap; both use x 300.
			backgrounds[1] = new Background(this, "background.jpg", 300, backgrounds[0].getY() + backgrounds[0].getImageHeight());
		}
		
		//draw backgrounds
		for (int i = 0; i < backgrounds.length; i++) {
			backgrounds[i].draw(g);
		}
	}
	
	/**
	 * Nulling both tiles makes drawBG rebuild them at their starting positions, which resets any
	 * scrolling.
	 */
	private void clearBG() {
		for (int i = 0; i < backgrounds.length; i++) {
			backgrounds[i] = null;
		}
	}
	
	/**
	 * Prepares and enters a level: resets spawn state, backgrounds, keys, entities, animations and
	 * sounds, adds the ship, then starts the track. The order matters: clearSounds runs before the
	 * track is added so the new track is not stopped, and initEntities runs after entities.clear
	 * so the ship is the only entity when spawning begins.
	 */
	private void startGame() {
		gameState = PLAYING;
		
		// The timer, wave index and batch count restart so the level begins from its first WaveDef.
		timeSinceLastWave = 0;
		wave = 0;
		subWave = 0;
		
		clearBG();
		
		// Clearing keys also drops the SPACE that started the level, so the ship does not fire on
		// its first frame.
		clearKeyInputs();
		
		entities.clear();
		anims.clear();
		clearSounds();
		initEntities();
		
		if (music) {
			// Inserted at index 0 so notifyDeath and notifyWin can find it; levels 1 to 5 pick
			// lvl1.wav to lvl5.wav from bgmList.
			sounds.add(0, new Sound(this, bgmList[level - 1], true));
		}
	}
	
	/**
	 * Returns to the title: level goes back to 1 and deathCount to 0, so a new run starts at level
	 * 1 and the level-5 unlock has to be earned again; difficulty and the settings flags keep
	 * their values.
	 */
	private void titleScreen() {
		gameState = TITLE_SCREEN;
		level = 1;
		deathCount = 0;
		
		clearBG();
		
		clearKeyInputs();
		
		entities.clear();
		anims.clear();
		clearSounds();
	}
	
	/**
	 * Enters the credits screen with a cleared scene; initEntities places a ship, which is drawn
	 * but never updated because the credits branch runs no entity updates.
	 */
	private void startCredits() {
		gameState = CREDITS;
		
		timeSinceLastWave = 0;
		wave = 0;
		
		clearBG();
		
		clearKeyInputs();
		
		entities.clear();
		anims.clear();
		clearSounds();
		initEntities();
		
		if (music) {
			// The credits track goes to index 0 like a level track, passing false where level
			// tracks pass true.
			sounds.add(0, new Sound(this, "credits.wav", false));
		}
	}
	
	/**
	 * Forgets every held key, so a key still physically down counts again only after a new press
	 * event; used at state changes where a leftover press would trigger something on the next
	 * screen.
	 */
	private void clearKeyInputs() {
		for (int i = 0; i < keyPressed.length; i++) {
			keyPressed[i] = false;
		}
	}
	
	/*	Keybinds	*/
	private class KeyInputHandler extends KeyAdapter {
		/**
		 * Notification from AWT that a key has been pressed. Note that a key being
		 * pressed is equal to being pushed down but *NOT* released. Thats where
		 * keyTyped() comes in.
		 *
		 * @param e details about the event that happened
		 */
		public void keyPressed(KeyEvent e) {
			// Sets the flag for the event's key code; every index is compared, so codes outside 0
			// to 122 match none and are ignored. Repeated press events from a held key just set
			// the flag again.
			for (int i = 0; i < keyPressed.length; i++) {
				if (e.getKeyCode() == i) {
					keyPressed[i] = true;
				}
			}
		}
		
		/**
		 * Notification from AWT that a key has been released.
		 *
		 * @param e details about the event that happened
		 */
		public void keyReleased(KeyEvent e) {
			// Clears the flag for the released key, ending a held movement or fire input.
			for (int i = 0; i < keyPressed.length; i++) {
				if (e.getKeyCode() == i) {
					keyPressed[i] = false;
				}
			}
		}
		
		/**
		 * Notification from AWT that a key has been typed. Note that typing a key
		 * means to both press and then release it.
		 *
		 * @param e details about the event that happened
		 */
		public void keyTyped(KeyEvent e) {
			// Character 27 is the escape character, so typing Escape ends the process from any
			// state, as the help screen lists.
			if (e.getKeyChar() == 27) {
				System.exit(0);
			}
		}
	}
	
	/**
	 * One track per level, read at index level - 1, so its length has to match the five levels in
	 * waveData.
	 */
	private static String[] bgmList = {"lvl1.wav", "lvl2.wav", "lvl3.wav", "lvl4.wav", "lvl5.wav"};
	/*	Main Method	*/
	public static void main(String[] args) {
		// Never returns: the constructor ends in the endless game loop, and the process exits
		// through the window close handler or the Escape key.
		new Game();
	}
	
}

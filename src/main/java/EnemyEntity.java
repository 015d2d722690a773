/**
 * Models one hostile ship whose sprite, hit points and reload time come from the enemyInfo row
 * picked by its type ID and the game's difficulty. Each update call drives it: while hp is above
 * zero, update counts down movementTimer and firingTimer, moves, lets tryToFire add ShotEntity
 * objects or new enemies to game.entities, then recomputes dx, dy and the boss phase. Once
 * takeDamage has brought hp to zero or below, the next update runs deathAbility, queues a sound
 * and an animation, and removes the entity. The firing patterns share firingTimer and firingPhase,
 * and bossPhase selects among the boss patterns.
 */
public class EnemyEntity extends Entity
{
	/*Array of EnemyEntity info. The first index is the enemy type,
	 * in the second, the first element is the sprite filepath,
	 * the second, third, fourth and fifth are the hp at different difficulties (easy, normal, hard, lunatic, respectively)
	 * the sixth is the firing rate*/
	private static Object[][] enemyInfo =
	{
		{"alien.gif", 3, 3, 3, 3, 3000}, //type 0
		{"enemyyellow1.gif", 3, 3, 3, 3, 6000}, //type 1
		{"enemyyellow2.gif", 3, 3, 3, 3, 6000}, //type 2
		{"enemyyellow3.gif", 3, 3, 3, 3, 6000}, //type 3
		{"enemyblue1.gif", 3, 3, 3, 3, 6000}, //type 4
		{"enemyblue2.gif", 3, 3, 3, 3, 6000}, //type 5
		{"enemyblue3.gif", 3, 3, 3, 3, 6000}, //type 6
		{"enemypink1.gif", 3, 3, 3, 3, 6000}, //type 7
		{"enemyblue2.gif", 3, 3, 3, 3, 6000}, //type 8
		{"enemyblue3.gif", 3, 3, 3, 3, 6000}, //type 9
		{"enemypink1.gif", 3, 3, 3, 3, 6000}, //type 10
		{"enemypink1.gif", 3, 3, 3, 3, 6000}, //type 11
		{"alien.gif", 3, 3, 3, 3, 10000}, //type 12
		{"enemybrown1.gif", 3, 3, 3, 3, 6000}, //type 13
		{"enemygreen1.gif", 1, 1, 1, 1, 6000}, //type 14
		{"enemyred1.gif", 3, 3, 3, 3, 0}, //type 15
		{"boss1.gif", 40, 50, 60, 80, 1500}, //type 16
		{"boss2.gif", 120, 150, 180, 150, 15000}, //type 17
		{"boss3.gif", 160, 200, 240, 200, 15000}, //type 18
		{"boss4.gif", 240, 300, 360, 300, 15000}, //type 19
		{"boss5.gif", 240, 300, 360, 300, 15000} //type 20
	};

	/**
	 * Type IDs double as row indexes into enemyInfo, so each constant must equal its row:
	 * E1x1Unaimed reads row 0 and BOSS5 reads row 20. tryToFire picks a firing pattern by
	 * comparing type against these values.
	 */
	public static final byte E1x1Unaimed = 0;
	public static final byte E1x1 = 1;
	public static final byte E3x1 = 2;
	public static final byte E5x1 = 3;
	public static final byte E1x3 = 4;
	public static final byte E3x3 = 5;
	public static final byte E5x3 = 6;
	public static final byte E1x10 = 7;
	public static final byte E8x1 = 8;
	public static final byte E8x3 = 9;
	public static final byte E24x1 = 10;
	public static final byte E24x3 = 11;
	public static final byte E5x5AtOnce = 12;
	public static final byte E1x1Cluster = 13;
	public static final byte E1x1Exploding = 14;
	public static final byte E0 = 15;
	/**
	 * These five IDs are the ones updateBossPhase splits into phases and deathAbility gives a
	 * second death sound. BOSS1 is also the one type whose first shot waits 3000 ms instead of a
	 * fifth of its interval.
	 */
	public static final byte BOSS1 = 16;
	public static final byte BOSS2 = 17;
	public static final byte BOSS3 = 18;
	public static final byte BOSS4 = 19;
	public static final byte BOSS5 = 20;
	/**
	 * Movement values are compared against movementType in updateMovement. They reuse the same
	 * small numbers as the type and item IDs, so what a value means depends on which field holds
	 * it.
	 */
	public static final byte STATIC = 0;//type of enemy that doesn't move after spawning
	public static final byte LINE = 1;//type of enemy that moves in a straight line constantly after spawning from off a border
	public static final byte CIRCLE = 2;//type of enemy that moves in a circle
	public static final byte FIGURE8 = 3;//type of enemy that moves in a figure 8 pattern
	/**
	 * After the descent a CHASER recomputes its heading on every update, so it follows the ship
	 * instead of keeping the direction it had at spawn.
	 */
	public static final byte CHASER = 4;//type of enemy that continuously chases the player
	/**
	 * Item IDs are passed to ItemEntity by deathAbility. NOITEM is the one value that makes it
	 * skip the drop.
	 */
	public static final byte NOITEM = -1;//no item carried by enemy
	public static final byte BOMBITEM = 0;//item carried by enemy that is a bomb refill
	public static final byte CLUSTERITEM = 1;//item carried by enemy that spreads out after spawning
	public static final byte ANTIBULLETITEM = 2; //item carried by enemy that makes bullets disappear and doesn't hurt the player
	private byte type;//the type ID of the enemy
	/**
	 * Fixed at construction and used as the base for the boss phase thresholds, which compare hp
	 * against fractions of it.
	 */
	private int maxHp; //the enemy's maximum HP
	/**
	 * Lowered by takeDamage with no floor, so it may go negative. update treats any value of zero
	 * or less as death.
	 */
	private int hp;//the enemy's current HP
	private double speed;//the x/y speed itself
	/**
	 * The basic patterns and BOSS1's second phase copy this reload value into firingTimer. The
	 * other boss patterns reload with their own constants.
	 */
	private int firingInterval;//the enemy wait-period between firing shots
	/**
	 * Milliseconds until the next shot. update lowers it by delta, and tryToFire fires once it is
	 * zero or below. Burst patterns also fire at fixed thresholds above zero on the way down.
	 */
	private int firingTimer;//the interval timer between shots
	/**
	 * Its meaning depends on the pattern: a burst step, a spiral step, a ring rotation step or an
	 * alternating side. It is not reset when bossPhase changes, so a new boss phase starts from
	 * whatever value the previous pattern left.
	 */
	private short firingPhase = 0; //determines when to shoot differently in some firing patterns
	private byte movementType;//what kind of movement pattern the enemy uses
	/**
	 * Grows by delta while the enemy is alive and is not reset anywhere in this class. The first
	 * 3000 ms are the descent, and CIRCLE and FIGURE8 use it as the clock for their sine and
	 * cosine.
	 */
	private int movementTimer = 0;//timer used to cycle differences in movement (e.g. initial descent, horizontal movement)
	private byte carriedItem;//the type id of the item dropped on death
	/**
	 * Recomputed from hp on each live update by updateBossPhase. Non-boss types keep it at 0.
	 */
	private byte bossPhase = 0;//if a boss, this is the boss's phase

	/**
	 * Constructor for an EnemyEntity
	 * @param game the game this Entity will be added to
	 * @param enemyType the enemy's type ID
	 * @param newX the starting X position
	 * @param newY the starting Y position
	 * @param movspd the enemy's speed
	 * @param movtype the type of movement the enemy makes
	 * @param item the type of item the enemy drops, if any
	 */
	public EnemyEntity(Game game, byte enemyType, int newX, int newY
			, double movspd, byte movtype, byte item)
	{
		// The sprite path in column 0 is passed to Entity and is also used to look up the sprite
		// whose width and height size the entity. An enemyType outside 0 to 20 makes the array
		// lookup throw before any field is set.
		super(game, (String)enemyInfo[enemyType][0], SpriteStore.get()
				.getSprite((String)enemyInfo[enemyType][0]).getWidth()
				, SpriteStore.get().getSprite((String)enemyInfo[enemyType][0]).getHeight(), newX, newY);
		
		type = enemyType;
		// Columns 1 to 4 hold hp for difficulty 0 to 3, hence the +1. For example, BOSS1 on
		// difficulty 2 reads column 3 and gets 60. The array stores boxed Integers, so the cast
		// unboxes them.
		maxHp = (Integer)enemyInfo[type][game.difficulty + 1];
		hp = maxHp; //set the enemy hp
		// Column 5 is the reload time in milliseconds. E0 stores 0 there, and its branch in
		// tryToFire is empty.
		firingInterval = (Integer)enemyInfo[type][5];
		speed = movspd; //set the speed
		movementType = movtype; //set the movement type
		// The first shot comes after a fifth of the interval, for example 6000 / 5 = 1200 ms for
		// type 1, while BOSS1 waits a flat 3000 ms.
		firingTimer = (type == BOSS1) ? 3000 : firingInterval / 5;
		carriedItem = item; //what item does this enemy drop?
		// The count rises at construction, so each enemy that a boss spawns mid-fight also raises
		// game.enemyCount.
		game.enemyCount++;
	}
	
	/**
	 * Changes only the reload used after the next shot; a countdown already in firingTimer keeps
	 * running. Boss patterns that reload with constants do not read it.
	 */
	public void setFiringInterval(int x)
	{
		firingInterval = x;
	}
	
	/**
	 * A value of zero or less makes tryToFire fire on the next live update. For burst patterns, a
	 * value below one of their thresholds triggers the matching burst step instead.
	 */
	public void setFiringTimer(int x)
	{
		firingTimer = x;
	}
	
	public int getFiringInterval()
	{
		return firingInterval;
	}
	
	public int getFiringTimer()
	{
		return firingTimer;
	}
	
	/**
	 * Returns the enemyInfo row index, which is a separate value from movementType and
	 * carriedItem.
	 */
	@Override
	public byte getType()
	{
		return type;
	}
	
	/**
	 * The magnitude that updateMovement scales its directions by, not a single velocity component.
	 */
	@Override
	public double getSpeed()
	{
		return speed;
	}
	
	public int getHp()
	{
		return hp;
	}
	
	/**
	 * No lower bound is applied, and death is handled on the next update rather than here. A hit
	 * that leaves hp positive can push a boss into a later phase, which updateBossPhase applies on
	 * that next update.
	 */
	@Override
	public void takeDamage(int x)
	{
		hp -= x;
	}
	
	/**
	 * Update the Entity's position and actions
	 * @param delta the time since the last update
	 */
	@Override
	public void update(long delta)
	{
		// While hp is positive the enemy acts; the first update that sees hp at zero or below runs
		// the death sequence and removes the entity. In the live branch, updateMovement runs after
		// move, so the dx and dy it sets are used by the following update's move. Likewise, a boss
		// phase change takes effect on the next call to tryToFire.
		if (hp > 0)
		{
			//add the amount of time since the last update to the movement timer
			movementTimer += delta;
			//count down the firing timer
			if (firingTimer > 0)
			{
				// delta is a long, and the compound assignment narrows the result back to int. The
				// timer can dip below zero for a frame before the else branch clamps it, and
				// tryToFire treats that value as ready.
				firingTimer -= delta;
			}
			else
			{
				//enemy can shoot again
				firingTimer = 0;
			}
			//change this enemy's x and y accordingly
			move(delta);
			//try to fire
			tryToFire(delta);
			//update movement
			updateMovement();
			//update boss phase
			updateBossPhase();
		}
		else
		{
			//enemy is dead!
			deathAbility();//special abilities are run, like dropping cluster bombs
			// The sound is queued only when sound is on. Exploding and boss types have already
			// queued a sound of their own from deathAbility by this point.
			if (game.sound)
			{
				game.sounds.add(new Sound(game, "boom1.wav", false));
			}
			//add a death animation
			game.anims.add(new Animation((byte)0, (int)x, (int)y));
			//remove itself
			game.removeEntity(this);
		}
	}
	
	/**
	 * Sets dx and dy for the next move from movementTimer and movementType. During the first 3000
	 * ms only dy is assigned, so the enemy moves down at speed while dx keeps whatever value it
	 * already had.
	 */
	public void updateMovement()
	{
		//every enemy has an initial descent (3000 milliseconds = 3 seconds)
		if (movementTimer < 3000)
		{
			dy = speed;
		}
		else
		{
			// STATIC zeroes both components, so the enemy stops where its descent ended.
			if (movementType == STATIC)
			{
				dx = 0;
				dy = 0;
			}
			else if (movementType == LINE)
			{
				// LINE keeps heading down at speed and leaves dx untouched. The bounds let it sit
				// up to 100 pixels above the top edge but drop it once x passes -20 or 620 or y
				// passes 620.
				dy = speed;
				//check if the enemy is now off the screen, if so remove the enemy
				if (x < -20 || x > 620 || y < -100 || y > 620)
				{
					// Removal here skips deathAbility, so an enemy that leaves the screen drops no
					// item and plays no sound.
					game.removeEntity(this);
				}
			}
			else if (movementType == CIRCLE)
			{
				// CIRCLE traces an ellipse. dx swings between -speed and +speed, and dy swings
				// between plus and minus speed/2.5, with the same period of 2π·2000 ≈ 12566 ms.
				// The two are a quarter turn apart: at t = 3000, dx ≈ 0.997·speed and dy ≈
				// 0.071·speed/2.5.
				dx = 0 + speed * Math.sin(movementTimer / 2000.0);
				dy = 0 + (speed / 2.5) * Math.cos(movementTimer / 2000.0);
			}
			else if (movementType == FIGURE8)
			{
				// FIGURE8 drives dy at twice the frequency of dx (cos of t/1000 against sin of
				// t/2000), both with amplitude speed. The path therefore loops twice vertically
				// for each horizontal sweep, crossing itself once per ≈ 12566 ms cycle.
				dx = 0 + speed * Math.sin(movementTimer / 2000.0);
				dy = 0 + speed * Math.cos(movementTimer / 1000.0);
			}
			else if (movementType == CHASER)
			{
				//calculate the angle between this enemy and the player
                double direction = Math.toDegrees(Math.atan2(
                        game.ship.getY() - this.getY(),
                        game.ship.getX() - this.getX()));
                //calculate the required x and y from the direction: multiply the vector (1 in size) by the speed
                dx = Math.cos(Math.toRadians(direction)) * speed;
                // The angle goes from radians to degrees and back, so the result is the unit
                // vector toward the ship scaled by speed. For example, with the ship straight
                // below, direction is 90, dx is 0 and dy is speed.
                dy = Math.sin(Math.toRadians(direction)) * speed;
			}
		}
	}
	
	/**
	 * Maps hp to a boss phase using equal fractions of maxHp and integer division. firingTimer is
	 * set to 1000 ms only when the phase changes to one other than 0, giving a one-second pause.
	 * update does not call this method once hp is zero or below.
	 */
	public void updateBossPhase()
	{
		if (type == BOSS1)
		{
			// Two phases split at half. With maxHp 50, hp 26 and above is phase 0, and 25 down to
			// 1 is phase 1.
			if (hp > maxHp / 2)
			{
				if (bossPhase != 0)
				{
					//boss is now in the first phase!
					bossPhase = 0;
				}
			}
			else
			{
				if (hp > 0)
				{
					if (bossPhase != 1)
					{
						//boss is now in the second phase!
						bossPhase = 1;
						firingTimer = 1000;
					}
				}
			}
		}
		else if (type == BOSS2)
		{
			// Three phases by thirds. With maxHp 150, phase 0 is above 100, phase 1 is 100 down to
			// 51, and phase 2 is 50 down to 1.
			if (hp > (maxHp * 2 / 3))
			{
				if (bossPhase != 0)
				{
					//boss is now in the first phase!
					bossPhase = 0;
				}
			}
			else
			{
				if (hp > maxHp / 3)
				{
					if (bossPhase != 1)
					{
						//boss is now in the second phase!
						bossPhase = 1;
						firingTimer = 1000;
					}
				}
				else
				{
					if (hp > 0)
					{
						if (bossPhase != 2)
						{
							//boss is now in the third phase!
							bossPhase = 2;
							firingTimer = 1000;
						}
					}
				}
			}
		}
		else if (type == BOSS3)
		{
			// Four phases by quarters. With maxHp 200 the cut points are 150, 100 and 50, and each
			// cut point belongs to the lower phase.
			if (hp > (maxHp * 3 / 4))
			{
				if (bossPhase != 0)
				{
					//boss is now in the first phase!
					bossPhase = 0;
				}
			}
			else
			{
				if (hp > (maxHp * 2 / 4))
				{
					if (bossPhase != 1)
					{
						//boss is now in the second phase!
						bossPhase = 1;
						firingTimer = 1000;
					}
				}
				else
				{
					if (hp > maxHp / 4)
					{
						if (bossPhase != 2)
						{
							//boss is now in the third phase!
							bossPhase = 2;
							firingTimer = 1000;
						}
					}
					else
					{
						if (hp > 0)
						{
							if (bossPhase != 3)
							{
								//boss is now in the fourth phase!
								bossPhase = 3;
								firingTimer = 1000;
							}
						}
					}
				}
			}
		}
		else if (type == BOSS4 || type == BOSS5)//both of these boss types(4,5) have 6 phases
		{
			// BOSS4 and BOSS5 share six phases by sixths. With maxHp 300 the cut points are 250,
			// 200, 150, 100 and 50, so hp 180 gives phase 2.
			if (hp > (maxHp * 5 / 6))
			{
				if (bossPhase != 0)
				{
					//boss is now in the first phase!
					bossPhase = 0;
				}
			}
			else
			{
				if (hp > (maxHp * 4 / 6))
				{
					if (bossPhase != 1)
					{
						//boss is now in the second phase!
						bossPhase = 1;
						firingTimer = 1000;
					}
				}
				else
				{
					if (hp > (maxHp * 3 / 6))
					{
						if (bossPhase != 2)
						{
							//boss is now in the third phase!
							bossPhase = 2;
							firingTimer = 1000;
						}
					}
					else
					{
						if (hp > (maxHp * 2 / 6))
						{
							if (bossPhase != 3)
							{
								//boss is now in the fourth phase!
								bossPhase = 3;
								firingTimer = 1000;
							}
						}
						else
						{
							if (hp > (maxHp / 6))
							{
								if (bossPhase != 4)
								{
									//boss is now in the fifth phase!
									bossPhase = 4;
									firingTimer = 1000;
								}
							}
							else
							{
								if (hp > 0)
								{
									if (bossPhase != 5)
									{
										//boss is now in the sixth phase!
										bossPhase = 5;
										firingTimer = 1000;
									}
								}
							}
						}
					}
				}
			}
		}
		else
		{
			// Non-boss types stay in phase 0; tryToFire reads bossPhase only inside its boss
			// branches.
			bossPhase = 0;
		}
	}
	
	/**
	 * Chooses a firing pattern by type and, for bosses, by bossPhase, then adds the resulting
	 * shots or enemies to game.entities. Aimed shots use atan2 of the ship-minus-enemy offset
	 * converted to degrees. Fans subtract half their spread from that aim and step across it.
	 */
	public void tryToFire(long delta)
	{
		if (type == E1x1Unaimed)
		{
			// Fires only when the countdown has run out and reloads first, giving one shot per
			// firingInterval, for example every 3000 ms for type 0.
			if (firingTimer <= 0)
			{
				//since the enemy can shoot, it will now shoot
				firingTimer = firingInterval;
				//create a shot that will head straight downwards from the enemy
				game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
						getX(), getY() - 0, 90, 0.25));
			}
		}
		else if (type == E1x1 || type == E1x1Exploding)
		{
			// Aim example: an enemy at (300, 100) and the ship at (300, 500) give atan2(400, 0) =
			// 90 degrees, matching the straight-down angle above. E1x1Exploding shares this aimed
			// single shot and adds its burst in deathAbility.
			if (firingTimer <= 0)
			{
				//since the enemy can shoot, it will now shoot
				firingTimer = firingInterval;
				//create a shot aimed at the player
				game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
						getX(), getY() - 0,
						Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
		            			game.ship.getX() - this.getX())), 0.25));
			}
		}
		else if (type == E3x1)
		{
			if (firingTimer <= 0)
			{
				firingTimer = firingInterval;
				double angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
            			game.ship.getX() - this.getX()));
				// Starting 15 degrees before the aim places the three shots at aim − 15, aim and
				// aim + 15.
				angle -= 15;
				for (int i = 0; i < 3; i++)
				{
					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
							getX(), getY() - 0, angle + i * 15, 0.25));
				}
			}
		}
		else if (type == E5x1)
		{
			if (firingTimer <= 0)
			{
				firingTimer = firingInterval;
				double angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
            			game.ship.getX() - this.getX()));
				// Five shots from aim − 30 to aim + 30 in 15-degree steps.
				angle -= 30;
				for (int i = 0; i < 5; i++)
				{
					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
							getX(), getY() - 0, angle + i * 15, 0.25));
				}
			}
		}
		else if (type == E1x3)
		{
			// A three-shot burst ends each interval. After a reload firingPhase is 0, so the first
			// shot comes when the timer reaches 400 ms and the second at 200 ms with phase 1. The
			// third comes at 0, which also reloads and sets the phase back to 0. The constructor's
			// initial 1200 ms delay passes through the same thresholds.
			if (firingTimer <= 0 || (firingTimer <= 200 && firingPhase == 1) || (firingTimer <= 400 && firingPhase == 0))
			{
				// The increment comes before the reload check so that the zero-timer shot can
				// still set the phase back to 0 in the same call.
				firingPhase++;
				if (firingTimer <= 0)
				{
					firingTimer = firingInterval;
					firingPhase = 0;
				}
				game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
						getX(), getY(),
						Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
		            			game.ship.getX() - this.getX())), 0.25));
			}
		}
		else if (type == E3x3)
		{
			// Uses the same 400/200/0 ms burst timing as E1x3, with each step firing the
			// three-shot fan.
			if (firingTimer <= 0 || (firingTimer <= 200 && firingPhase == 1) || (firingTimer <= 400 && firingPhase == 0))
			{
				firingPhase++;
				if (firingTimer <= 0)
				{
					firingTimer = firingInterval;
					firingPhase = 0;
				}
				double angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
            			game.ship.getX() - this.getX()));
				angle -= 15;
				for (int i = 0; i < 3; i++)
				{
					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
							getX(), getY() - 0, angle + i * 15, 0.25));
				}
			}
		}
		else if (type == E5x3)
		{
			// Uses the same burst timing again, with the five-shot fan.
			if (firingTimer <= 0 || (firingTimer <= 200 && firingPhase == 1) || (firingTimer <= 400 && firingPhase == 0))
			{
				firingPhase++;
				if (firingTimer <= 0)
				{
					firingTimer = firingInterval;
					firingPhase = 0;
				}
				double angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
            			game.ship.getX() - this.getX()));
				angle -= 30;
				for (int i = 0; i < 5; i++)
				{
					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
							getX(), getY() - 0, angle + i * 15, 0.25));
				}
			}
		}
		else if (type == E1x10)
		{
			// A ten-shot burst: phases 0 to 8 fire at 450, 400 … 50 ms remaining, 50 ms apart, and
			// the tenth shot at zero reloads. If a long frame jumps past several thresholds, the
			// tests are "at or below", so the missed shots still fire, one per later update.
			if (firingTimer <= 0 || (firingTimer <= 50 && firingPhase == 8) || (firingTimer <= 100 && firingPhase == 7)
					|| (firingTimer <= 150 && firingPhase == 6) || (firingTimer <= 200 && firingPhase == 5)
					|| (firingTimer <= 250 && firingPhase == 4) || (firingTimer <= 300 && firingPhase == 3)
					|| (firingTimer <= 350 && firingPhase == 2) || (firingTimer <= 400 && firingPhase == 1)
					|| (firingTimer <= 450 && firingPhase == 0))
			{
				firingPhase++;
				if (firingTimer <= 0)
				{
					firingTimer = firingInterval;
					firingPhase = 0;
				}
				game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
						getX(), getY() - 0,
						Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
		            			game.ship.getX() - this.getX())), 0.25));
			}
		}
		else if (type == E8x1)
		{
			// A fixed ring of eight shots 45 degrees apart (0, 45 … 315), not aimed at the player.
			if (firingTimer <= 0)
			{
				for (int i = 0; i < 8; i++)
				{
					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT, getX(), getY() - 0, i * 45, 0.25));
				}
				firingPhase++;
				firingTimer = firingInterval;
				firingPhase = 0;
			}
		}
		else if (type == E8x3)
		{
			// Three rings at the 400/200/0 ms thresholds. Shots are created before firingPhase is
			// incremented, so the rings are turned by 0, 4.5 and 9 degrees, which offsets each
			// ring's gaps from the last.
			if (firingTimer <= 0 || (firingTimer <= 200 && firingPhase == 1) || (firingTimer <= 400 && firingPhase == 0))
			{
				for (int i = 0; i < 8; i++)
				{
					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT, getX(), getY() - 0, (firingPhase * 4.5 + i * 45), 0.25));
				}
				firingPhase++;
				if (firingTimer <= 0)
				{
					firingTimer = firingInterval;
					firingPhase = 0;
				}
			}
		}
		else if (type == E24x1)
		{
			if (firingTimer <= 0)
			{
				// Twenty-four shots 15 degrees apart cover the full circle.
				for (int i = 0; i < 24; i++)
				{
					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT, getX(), getY() - 0, i * 15, 0.25));
				}
				firingPhase++;
				firingTimer = firingInterval;
				firingPhase = 0;
			}
		}
		else if (type == E24x3)
		{
			// Uses the same burst timing and 4.5-degree turn per ring as E8x3, with 24 shots per
			// ring.
			if (firingTimer <= 0 || (firingTimer <= 200 && firingPhase == 1) || (firingTimer <= 400 && firingPhase == 0))
			{
				for (int i = 0; i < 24; i++)
				{
					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT, getX(), getY() - 0, (firingPhase * 4.5 + i * 15), 0.25));
				}
				firingPhase++;
				if (firingTimer <= 0)
				{
					firingTimer = firingInterval;
					firingPhase = 0;
				}
			}
		}
		else if (type == E5x5AtOnce)
		{
			// Five copies of the same five-shot fan (aim − 30 to aim + 30) at speeds 0.2 to 0.3 in
			// 0.025 steps. The volley stretches into layered arcs as the faster shots pull ahead.
			if (firingTimer <= 0)
			{
				firingTimer = firingInterval;
				double angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
            			game.ship.getX() - this.getX()));
				for (int i = 0; i < 5; i++)
				{
					// This subtraction and the matching addition at the end of the loop leave
					// angle unchanged between passes, so each layer fires in the same directions.
					angle -= 30;
					for (int j = 0; j < 5; j++)
					{
						game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
								getX(), getY(), angle + j * 15, 0.2 + (i * 0.025)));
					}
					angle += 30;
				}
			}
		}
		else if (type == E1x1Cluster)
		{
			// Releases one ENEMYCLUSTER shot straight down at 0.1, slower than the 0.25 used by
			// the plain shots.
			if (firingTimer <= 0)
			{
				firingTimer = firingInterval;
				//create a shot that will head straight downwards from the enemy (cluster shot that spreads out)
				game.entities.add(new ShotEntity(game, ShotEntity.ENEMYCLUSTER,
						getX(), getY(), 90, 0.1));
			}
		}
		else if (type == E0)
		{
			//this enemy does not shoot ever
		}
		else if (type == BOSS1)
		{
			// A spiral with one step every 40 ms, as firingPhase runs 1 to 719. Up to 359, the
			// pair of opposite shots turns by −7 degrees per step; from 360 on it turns by +7, so
			// the spin reverses halfway. Step 360 and the wrap past 719 each add a 1000 ms pause.
			// For example, phase 10 fires at −70 and 110 degrees.
			if (bossPhase == 0)
			{
				if (firingTimer <= 0)
				{
					firingTimer = 40;
					firingPhase++;//determines which side it will shoot from
					//if the "side" is 360, add an extra 1000 milliseconds between shots for a second
					if (firingPhase > 719 || firingPhase == 360)
					{
						if (firingPhase > 719)
						{
							firingPhase = 0;
						}
						firingTimer = 1000;
					}
					for (int i = 0; i < 2; i++)
					{
						if (firingPhase > 359)
						{
							game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
		 							getX(), getY(), (firingPhase * 7) + (i * 180), 0.25));
						}
						else
						{
							game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
		 							getX(), getY(), (-firingPhase * 7) + (i * 180), 0.25));
						}
					}
				}
			}
			else if (bossPhase == 1)
			{
				// Reloads with firingInterval (1500 ms for BOSS1) and fires one 24-shot ring at
				// 0.15 plus five aimed volleys at 0.18 to 0.30. The outer loop runs once, so its i
				// is 0.
				if (firingTimer <= 0)
				{
					firingPhase++;
					firingTimer = firingInterval;
					firingPhase = 0;
					for (int i = 0; i < 1; i++)
					{
						double angle = 0;
						for (int j = 0; j < 24; j++)
						{
							game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
									getX(), getY(), angle + (j * 15), 0.15 + (i * 0.025)));
						}
					}
					// The aimed volley widens with difficulty: one shot on 0, three shots 10
					// degrees apart on 1 and 3, and five on any other value.
					for (int i = 0; i < 5; i++)
					{
						//single shot
						if (game.difficulty == 0)
						{
						double angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
		   						game.ship.getX() - this.getX()));
		   				game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
								getX(), getY(), angle, 0.18 + (i * 0.03)));
						}
						//ball + 3 shots
						else if (game.difficulty == 1 || game.difficulty == 3)
						{
							double angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
		    						game.ship.getX() - this.getX())) - 10;
		    				for (int j = 0; j < 3; j++)
		    				{
		    					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
		 								getX(), getY(), angle + (j * 10), 0.18 + (i * 0.03)));
		    				}
						}
						//ball + 5 shots
						else
						{
							double angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
		    						game.ship.getX() - this.getX())) - 20;
		    				for (int j = 0; j < 5; j++)
		    				{
		    					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
		 								getX(), getY(), angle + (j * 10), 0.18 + (i * 0.03)));
		    				}
						}
					}
				}
			}
		}
		else if (type == BOSS2)
		{
			// Twin fans from emitters 50 pixels either side of the boss. With p as firingPhase
			// cycling 0 to 9, the right fan covers 165 + 4.5p down to −19 + 4.5p in 8-degree
			// steps. The left fan covers 15 − 4.5p up to 199 − 4.5p, mirroring the right one about
			// 90 degrees.
			if (bossPhase == 0)
			{
				if (firingTimer <= 0)
				{
					// The reload is chosen per difficulty, 2000/1500/1200/1500 ms for difficulty 0
					// to 3, rather than taken from firingInterval.
					firingTimer = (game.difficulty == 0) ? 2000 : (game.difficulty == 1) ? 1500 : (game.difficulty == 2) ? 1200 : 1500;

					firingPhase++;
					if (firingPhase > 9)
					{
						firingPhase = 0;
					}
					for (int i = 0; i < 24; i++)
					{
						game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
								getX() + 50, getY(), 90 + firingPhase * 4.5 + 75 - (i * 8), 0.25));
						game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
								getX() - 50, getY(), 90 - firingPhase * 4.5 - 75 + (i * 8), 0.25));
					}
				}
			}
			else if (bossPhase == 1)
			{
				// Uses the same reversing 40 ms spiral as BOSS1's first phase, with four, six or
				// eight arms 90, 60 or 45 degrees apart by difficulty; difficulty 3 takes the
				// six-arm branch. firingPhase resumes from the 0 to 9 left by the fan phase.
				if (firingTimer <= 0)
				{
					firingTimer = 40;
					firingPhase++;//determines which side it will shoot from
					//if the "side" is 360, add an extra 1000 milliseconds between shots for a second
					if (firingPhase > 719 || firingPhase == 360)
					{
						if (firingPhase > 719)
						{
							firingPhase = 0;
						}
						firingTimer = 1000;
					}
					if (game.difficulty == 0)
					{
						for (int i = 0; i < 4; i++)
						{
							if (firingPhase > 359)
							{
								game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
			 							getX(), getY(), (firingPhase * 7) + (i * 90), 0.25));
							}
							else
							{
								game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
			 							getX(), getY(), (-firingPhase * 7) + (i * 90), 0.25));
							}
						}
					}
					else if (game.difficulty == 1 || game.difficulty == 3)
					{
						for (int i = 0; i < 6; i++)
						{
							if (firingPhase > 359)
							{
								game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
			 							getX(), getY(), (firingPhase * 7) + (i * 60), 0.25));
							}
							else
							{
								game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
			 							getX(), getY(), (-firingPhase * 7) + (i * 60), 0.25));
							}
						}
						
					}
					else if (game.difficulty == 2)
					{
						for (int i = 0; i < 8; i++)
						{
							if (firingPhase > 359)
							{
								game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
			 							getX(), getY(), (firingPhase * 7) + (i * 45), 0.25));
							}
							else
							{
								game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
			 							getX(), getY(), (-firingPhase * 7) + (i * 45), 0.25));
							}
						}
					}
				}
			}
			else if (bossPhase == 2)
			{
				// Two spirals turning in opposite directions by 7 degrees every 40 ms, with
				// firingPhase wrapping after 359. Each spiral has 2, 3 or 4 arms by difficulty,
				// and all its shots move at 0.2.
				if (firingTimer <= 0)
				{
					firingTimer = 40;
					firingPhase++;
					if (firingPhase > 359)
					{
						firingPhase = 0;
					}
					if (game.difficulty == 0)
					{
						for (int i = 0; i < 2; i++)
						{
							game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
		 							getX(), getY(), (firingPhase * 7) + (i * 180), 0.2));
							game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
		 							getX(), getY(), (-firingPhase * 7) - (i * 180), 0.2));
						}
					}
					else if (game.difficulty == 1 || game.difficulty == 3)
					{
						for (int i = 0; i < 3; i++)
						{
							game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
		 							getX(), getY(), (firingPhase * 7) + (i * 120), 0.2));
							game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
		 							getX(), getY(), (-firingPhase * 7) - (i * 120), 0.2));
						}
					}
					else if (game.difficulty == 2)
					{
						for (int i = 0; i < 4; i++)
						{
							game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
		 							getX(), getY(), (firingPhase * 7) + (i * 90), 0.2));
							game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
		 							getX(), getY(), (-firingPhase * 7) - (i * 90), 0.2));
						}
					}
				}
			}
		}
		else if (type == BOSS3)
		{
			// A rotating 24-shot ring, 15 degrees apart, that starts at 75 + 4.5p and steps
			// downward, with p cycling 0 to 9. Successive rings shift by 4.5 degrees and jump back
			// after p = 9.
			if (bossPhase == 0)
			{
				if (firingTimer <= 0)
				{
					// Reload is 300/200/160/200 ms for difficulty 0 to 3.
					firingTimer = (game.difficulty == 0) ? 300 : (game.difficulty == 1) ? 200 : (game.difficulty == 2) ? 160 : 200;
					firingPhase++;
					if (firingPhase > 9)
					{
						firingPhase = 0;
					}
					for (int i = 0; i < 24; i++)
					{
						game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
								getX(), getY(), firingPhase * 4.5 + 75 - (i * 15), 0.25));
					}
				}
			}
			else if (bossPhase == 1)
			{
				// Counter-rotating double spirals every 40 ms: the −7-degree pair moves at 0.2 and
				// the +7-degree pair at 0.25.
				if (firingTimer <= 0)
				{
					firingTimer = 40;
					firingPhase++;
					if (firingPhase > 359)
					{
						firingPhase = 0;
					}
					for (int i = 0; i < 2; i++)
					{
						game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
								getX(), getY(), -(firingPhase * 7) + (i * 180), 0.2));
						game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
								getX(), getY(), (firingPhase * 7) + (i * 180), 0.25));
					}
				}
			}
			else if (bossPhase == 2)
			{
				// Two 11-shot fans, 15 degrees apart between 15 and 165 degrees, mirrored about
				// 90. At p = 0 they coincide, and as p climbs to 9 each slides 1.5 degrees per
				// step, opening up to 27 degrees between matching shots.
				if (firingTimer <= 0)
				{
					firingTimer = (game.difficulty == 0) ? 300 : (game.difficulty == 1) ? 200 : (game.difficulty == 2) ? 160 : 200;

					firingPhase++;
					if (firingPhase > 9)
					{
						firingPhase = 0;
					}
					for (int i = 0; i < 11; i++)
					{
						game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
								getX(), getY(), 90 + firingPhase * 1.5 + 75 - (i * 15), 0.25));
						game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
								getX(), getY(), 90 - firingPhase * 1.5 - 75 + (i * 15), 0.25));
					}
				}
			}
			else if (bossPhase == 3)
			{
				if (firingTimer <= 0)
				{
					firingTimer = 200;
					// The rotation is read before firingPhase advances, so over a cycle of ten
					// rings, one every 200 ms, the rings turn by 0, 7.5 … 67.5 degrees.
					double angle = firingPhase * 7.5;
					if (firingPhase > 8)
					{
						firingPhase = 0;
					}
					else
					{
						firingPhase++;
					}
					for (int i = 0; i < 24; i++)
					{
						game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
								getX(), getY() - 0, (angle + i * 15), 0.25));
					}
					
					// firingPhase is 0 right after the ring at 67.5 degrees, so every tenth ring,
					// about every 2000 ms, adds ten aimed volleys. Their speeds rise by 0.03 from
					// 0.18, or by 0.01 from 0.20 for the single shots on difficulty 0.
					if (firingPhase == 0)
					{
						//ring + aimed shots
						for (int i = 0; i < 10; i++)
						{
							// Difficulty 1 and 2 fire three shots 15 degrees apart per volley,
							// difficulty 3 fires five, and difficulty 0 takes the single shot in
							// the else branch.
							if (game.difficulty > 0)
							{
								if (game.difficulty <= 2)
								{
									angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
					        						game.ship.getX() - this.getX())) - 15;
				        				for (int j = 0; j < 3; j++)
				        				{
				        					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
		     									getX(), getY(), angle + j * 15, 0.18 + i * 0.03));
				        				}
								}
								else
								{
									angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
					        				game.ship.getX() - this.getX())) - 30;
			        				for (int j = 0; j < 5; j++)
			        				{
		            					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
	        								getX(), getY(), angle + j * 15, 0.18 + i * 0.03));
			        				}
								}
							}
							else
							{
								angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
				        				game.ship.getX() - this.getX()));
			        				game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
			        						getX(), getY() - 0, angle, 0.20 + i * 0.01));
							}
						}
					}
				}
			}
		}
		else if (type == BOSS4)
		{
			if (bossPhase == 0)
			{
				// A nine-volley burst: phases 0 to 7 fire at 800, 700 … 100 ms remaining, and the
				// ninth volley fires at zero. That last volley reloads to 2000 ms on difficulty 0
				// or 1 and to 1500 ms above.
				if (firingTimer <= 0 || (firingTimer <= 100 && firingPhase == 7)
						|| (firingTimer <= 200 && firingPhase == 6) || (firingTimer <= 300 && firingPhase == 5)
						|| (firingTimer <= 400 && firingPhase == 4) || (firingTimer <= 500 && firingPhase == 3)
						|| (firingTimer <= 600 && firingPhase == 2) || (firingTimer <= 700 && firingPhase == 1)
						|| (firingTimer <= 800 && firingPhase == 0))
				{
					firingPhase++;
					if (firingTimer <= 0)
					{
						firingTimer = (game.difficulty <= 1) ? 2000 : 1500;
						firingPhase = 0;
					}
					if (game.difficulty == 0)
					{
						// Each emitter sits 250 pixels to one side at the boss's height, and its
						// aim is measured from that point, so both streams converge on the ship.
						// These shots move at 0.6, more than twice the 0.25 of the rings.
						double angle1 = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
		        						game.ship.getX() - (this.getX() - 250)));
		    					double angle2 = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
		        						game.ship.getX() - (this.getX() + 250)));
		    					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
		    							getX() - 250, getY() - 0, angle1, 0.6));
		    					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
		    							getX() + 250, getY() - 0, angle2, 0.6));
					}
					else if (game.difficulty == 1 || game.difficulty == 3)
					{
						//three shots head toward the player from each end corner
	    					double angle1 = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
	        						game.ship.getX() - (this.getX() - 250))) - 10;
	    					double angle2 = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
	        						game.ship.getX() - (this.getX() + 250))) - 10;
	    					for (int i = 0; i < 3; i++)
	    					{
	    						game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
	    								getX() - 250, getY() - 0, angle1 + i * 10, 0.6));
	    					}
	    					for (int i = 0; i < 3; i++)
	    					{
	    						game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
	    								getX() + 250, getY() - 0, angle2 + i * 10, 0.6));
	    					}
					}
					else if (game.difficulty == 2)
					{
						//five shots head toward the player from each end corner
	    					double angle1 = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
	        						game.ship.getX() - (this.getX() - 250))) - 20;
	    					double angle2 = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
	        						game.ship.getX() - (this.getX() + 250))) - 20;
	    					for (int i = 0; i < 5; i++)
	    					{
	    						game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
	    								getX() - 250, getY() - 0, angle1 + i * 10, 0.6));
	    					}
	    					for (int i = 0; i < 5; i++)
	    					{
	    						game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
	    								getX() + 250, getY() - 0, angle2 + i * 10, 0.6));
	    					}
					}
				}
			}
			else if (bossPhase == 1)
			{
				if (firingTimer <= 0)
				{
					// Reload is 700/500/400/500 ms for difficulty 0 to 3.
					firingTimer = (game.difficulty == 0) ? 700 : (game.difficulty == 1) ? 500 : (game.difficulty == 2) ? 400 : 500;
					// A narrow 9-shot fan from each emitter, from aim − 8 to aim + 8 in 2-degree
					// steps, forming a tight stream toward the ship.
					double angle1 = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
	        						game.ship.getX() - (this.getX() - 250))) - 8;
	    				double angle2 = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
	        						game.ship.getX() - (this.getX() + 250))) - 8;
	    				for (int i = 0; i < 9; i++)
	    				{
	    					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
	    							getX() - 250, getY(), angle1 + i * 2, 0.25));
	    					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
	    							getX() + 250, getY(), angle2 + i * 2, 0.25));
	    				}
				}
			}
			else if (bossPhase == 2)
			{
				if (firingTimer <= 0)
				{
					// firingPhase cycles 0 to 9. Phases 5 to 9 put the rings on the right emitter
					// and the aimed volleys on the left; 0 to 4 do the reverse, so the sides swap
					// every five 1500 ms salvos.
					firingPhase++;
					firingTimer = 1500;
					if (firingPhase > 9)
					{
						firingPhase = 0;
					}
					// Five full rings from one emitter at 0.2 to 0.3. angle is reused below for
					// the aim, so it has to start at 0 for the rings.
					double angle = 0;
					for (int i = 0; i < 5; i++)
					{
						for (int j = 0; j < 24; j++)
						{
							game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
									(firingPhase > 4) ? getX() + 250 : getX() - 250, getY(), angle + j * 15, 0.2 + i * 0.025));
						}
					}
					for (int i = 0; i < 5; i++)
					{
						//shots head toward the player from the opposite end
						if (game.difficulty == 0)
						{
							// The aim is measured from the opposite emitter's x, which is where
							// these shots start.
							angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
	        						game.ship.getX() - (this.getX() + ((firingPhase > 4) ? -250 : 250))));
	    					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
	        								(firingPhase > 4) ? getX() - 250 : getX() + 250, getY() - 0, angle, 0.18 + i * 0.03));
						}
						else if (game.difficulty == 1 || game.difficulty == 3)
						{
		    					angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
		        						game.ship.getX() - (this.getX() + ((firingPhase > 4) ? -250 : 250)))) - 10;
		    					for (int j = 0; j < 3; j++)
		    					{
		    						game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
		        								(firingPhase > 4) ? getX() - 250 : getX() + 250, getY() - 0, angle + j * 10, 0.18 + i * 0.03));
		    					}
						}
						else if (game.difficulty == 2)
						{
		    					angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
		        						game.ship.getX() - (this.getX() + ((firingPhase > 4) ? -250 : 250)))) - 20;
		    					for (int j = 0; j < 5; j++)
		    					{
		    						game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
		        								(firingPhase > 4) ? getX() - 250 : getX() + 250, getY() - 0, angle + j * 10, 0.18 + i * 0.03));
		    					}
						}
					}
				}
			}
			else if (bossPhase == 3)
			{
				if (firingTimer <= 0)
				{
					// A wave every 10 seconds: five enemies in a row 125 pixels apart, centred on
					// the boss, moving as LINE at 0.04 with no item. Each one runs the usual 3000
					// ms descent and fires with its own type's pattern.
					firingTimer = 10000;
					byte typeSpawned;
					// Difficulty 0 spawns E1x1 and difficulty 2 spawns E3x3; other values go
					// through the default case.
					switch (game.difficulty)
					{
					case 0:
						typeSpawned = E1x1;
						break;
					case 2:
						typeSpawned = E3x3;
						break;
					default:
						typeSpawned = E5x3;
						typeSpawned = E3x1;
						break;
					}
					// The boss's double coordinates are cast to int for the spawn positions,
					// giving offsets of −250, −125, 0, 125 and 250.
					game.entities.add(new EnemyEntity(game, typeSpawned, (int)x - 250, (int)y,
							0.04, LINE, NOITEM));
					game.entities.add(new EnemyEntity(game, typeSpawned, (int)x - 125, (int)y,
							0.04, LINE, NOITEM));
					game.entities.add(new EnemyEntity(game, typeSpawned, (int)x, (int)y,
							0.04, LINE, NOITEM));
					game.entities.add(new EnemyEntity(game, typeSpawned, (int)x + 125, (int)y,
							0.04, LINE, NOITEM));
					game.entities.add(new EnemyEntity(game, typeSpawned, (int)x + 250, (int)y,
							0.04, LINE, NOITEM));
				}
			}
			else if (bossPhase == 4)
			{
				if (firingTimer <= 0)
				{
					// Reload is 1500/900/700/900 ms for difficulty 0 to 3.
					firingTimer = (game.difficulty == 0) ? 1500 : (game.difficulty == 1) ? 900 : (game.difficulty == 2) ? 700 : 900;
					// firingPhase alternates between 0 and 1, so the side clusters fall 100 and
					// then 200 pixels out from the boss, while the third cluster follows the
					// ship's current x.
					firingPhase++;
					if (firingPhase > 1)
					{
						firingPhase = 0;
					}
					//cluster shots fall from both sides and above the player
					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYCLUSTER,
							getX() + 100 + firingPhase * 100, getY() - 0, 90, 0.1));
					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYCLUSTER,
							getX() - 100 - firingPhase * 100, getY() - 0, 90, 0.1));
					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYCLUSTER,
							game.ship.getX(), getY() - 0, 90, 0.1));
				}
			}
			else if (bossPhase == 5)
			{
				if (firingTimer <= 0)
				{
					// Starting from 90 makes the ring span 15 − 4.5p up to 360 − 4.5p in 15-degree
					// steps, so it turns backward by 4.5 degrees per step as p runs 0 to 359.
					double angle = 90;
					firingTimer = (game.difficulty == 0) ? 300 : (game.difficulty == 1) ? 200 : (game.difficulty == 2) ? 160 : 200;
					firingPhase++;
					if (firingPhase > 359)
					{
						firingPhase = 0;
					}
					for (int i = 0; i < 24; i++)
					{
						game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
								getX(), getY(), (angle - firingPhase * 4.5 - 75) + (i * 15), 0.25));
					}
					
					// Every tenth step, where firingPhase is a multiple of 10 (including 0), adds
					// ten layered 12-shot rings 30 degrees apart, starting at angle = firingPhase,
					// with speeds from 0.3 to 0.39. Difficulty 1 and up adds a copy turned 5
					// degrees, and difficulty 3 adds one turned 10.
					if (firingPhase % 10 == 0)
					{
						for (int i = 0; i < 10; i++)
						{
							angle = firingPhase;
							for (int j = 0; j < 12; j++)
							{
								game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
										getX(), getY(), angle + j * 30, 0.3 + i * 0.01));
								if (game.difficulty >= 1)
								{
									game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
											getX(), getY(), (angle + 5) + j * 30, 0.3 + i * 0.01));
								}
								if (game.difficulty >= 3)
								{
									game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
											getX(), getY(), (angle + 10) + j * 30, 0.3 + i * 0.01));
								}
							}
						}
					}
				}
			}
		}
		else if (type == BOSS5)
		{
			if (bossPhase == 0)
			{
				if (firingTimer <= 0)
				{
					// A fixed 500 ms reload on every difficulty.
					firingTimer = 500;
					
					firingPhase++;
					if (firingPhase > 359)
					{
						firingPhase = 0;
					}
					
					// Three 30-shot rings, 12 degrees apart, rotating at different rates per step
					// (2.5, 3 and 4.5 degrees) and speeds (0.1, 0.2 and 0.3), so their gaps drift
					// against each other. The slowest ring is added only at difficulty 3 and
					// above.
					for (int i = 0; i < 30; i++)
					{
						if (game.difficulty >= 3)
						{
							game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
									getX(), getY(), firingPhase * 2.5 - (i * 12), 0.1));
						}
						
						game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
								getX(), getY(), firingPhase * 3 - (i * 12), 0.2));
						
						game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
								getX(), getY(), firingPhase * 4.5 - (i * 12), 0.3));
					}
				}
			}
			else if (bossPhase == 1)
			{
				if (firingTimer <= 0)
				{
					// firingPhase alternates between 0 and 1 on each 2000 ms salvo. It decides
					// which of the five emitters, at −200, −100, 0, +100 and +200 pixels, fire
					// pairs and which fire the difficulty-scaled fans.
					firingPhase++;
					firingTimer = 2000;
					if (firingPhase > 1)
					{
						firingPhase = 0;
					}
					if (firingPhase == 0)
					{
						// On phase 0, the emitters at −200, 0 and +200 fire a two-shot pair 7.5
						// degrees either side of their aim, and those at −100 and +100 fire one,
						// three or five shots. Each of the five volleys is 0.03 faster than the
						// one before.
						for (int i = 0; i < 5; i++)
						{
							//create ball + 2 shots
							double angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
			        				game.ship.getX() - (this.getX() - 200))) - 7.5;
		        				for (int j = 0; j < 2; j++)
		        				{
		        					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
		     								getX() - 200, getY(), angle + j * 15, 0.18 + i * 0.03));
		        				}
		        				
		        			//create ball + 1/3/5 shots
							if (game.difficulty == 0)
							{
								//create ball
								angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
				        						game.ship.getX() - (this.getX() - 100)));
				        		game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
			        								getX() - 100, getY(), angle, 0.18 + i * 0.03));
							}
							else if (game.difficulty == 1 || game.difficulty == 3)
							{
								//create ball + 3 shots
							    angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
					        				game.ship.getX() - (this.getX() - 100))) - 15;
					        	for (int j = 0; j < 3; j++)
					        	{
					        		game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
				        								getX() - 100, getY(), angle + j * 15, 0.18 + i * 0.03));
					        	}
							}
							else if (game.difficulty == 2)
							{
								//create ball + 5 shots
							    angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
				        				game.ship.getX() - (this.getX() - 100))) - 30;
				        		for (int j = 0; j < 5; j++)
				        		{
				        			game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
					        				getX() - 100, getY(), angle + j * 15, 0.18 + i * 0.03));
				        		}
							}
							
							
		        			//create ball + 2 shots
							angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
				        				game.ship.getX() - getX())) - 7.5;
				        	for (int j = 0; j < 2; j++)
				        	{
				        		game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
				        				getX(), getY(), angle + j * 15, 0.18 + i * 0.03));
				        	}
							
				        		
				        		//create ball + 1/3/5 shots
							if (game.difficulty == 0)
							{
								//create ball
								angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
				        						game.ship.getX() - (this.getX() + 100)));
				        		game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
			        							getX() + 100, getY(), angle, 0.18 + i * 0.03));
							}
							else if (game.difficulty == 1 || game.difficulty == 3)
							{
								//create ball + 3 shots
							    angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
					        				game.ship.getX() - (this.getX() + 100))) - 15;
					        	for (int j = 0; j < 3; j++)
					        	{
					        		game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
					        					getX() + 100, getY(), angle + j * 15, 0.18 + i * 0.03));
					        	}
							}
							else if (game.difficulty == 2)
							{
								//create ball + 5 shots
							    angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
				        				game.ship.getX() - (this.getX() + 100))) - 30;
				        		for (int j = 0; j < 5; j++)
				        		{
				        			game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
				        					getX() + 100, getY(), angle + j * 15, 0.18 + i * 0.03));
				        		}
							}
							
							
							
							//create ball + 2 shots
							angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
			        				game.ship.getX() - (this.getX() + 200))) - 7.5;
		        				for (int j = 0; j < 2; j++)
		        				{
		        					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
		           							getX() + 200, getY(), angle + j * 15, 0.18 + i * 0.03));
		        				}
						}
					}
					else
					{
						// On phase 1 the roles swap: −200, 0 and +200 fire the difficulty-scaled
						// fans, and −100 and +100 fire the pairs.
						for (int i = 0; i < 5; i++)
						{
							//create ball
							if (game.difficulty == 0)
							{
								double angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
				        				game.ship.getX() - (this.getX() - 200)));
		        				game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT, getX() - 200, getY(), angle, 0.18 + i * 0.03));
							}
							//create ball + 3 shots
							else if (game.difficulty == 1 || game.difficulty == 3)
							{
								double angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
		    							game.ship.getX() - (this.getX() - 200))) - 15;
				        		for (int j = 0; j < 3; j++)
				        		{
				        			game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
				     						getX() - 200, getY(), angle + j * 15, 0.18 + i * 0.03));
				        		}
							}
							//create ball + 5 shots
							else if (game.difficulty == 2)
							{
								double angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
		    							game.ship.getX() - (this.getX() - 200))) - 30;
				        		for (int j = 0; j < 5; j++)
				        		{
				        			game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
				     						getX() - 200, getY(), angle + j * 15, 0.18 + i * 0.03));
				        		}
							}
							
							//create ball + 2 shots
							double angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
			        				game.ship.getX() - (this.getX() - 100))) - 7.5;
		        			for (int j = 0; j < 2; j++)
		        			{
		        				game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
		     							getX() - 100, getY(), angle + j * 15, 0.18 + i * 0.03));
		        			}
							
							//create ball + 1/3/5 shots
							if (game.difficulty == 0)
							{
								angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
				        						game.ship.getX() - getX()));
				        		game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT, getX(), getY(), angle, 0.18 + i * 0.03));
							}
							else if (game.difficulty == 1 || game.difficulty == 3)
							{
								angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
				        						game.ship.getX() - (this.getX()))) - 15;
		        				for (int j = 0; j < 3; j++)
		        				{
		        					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT, getX(), getY(), angle + j * 15, 0.18 + i * 0.03));
		        				}
							}
							else if (game.difficulty == 2)
							{
								angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
				        						game.ship.getX() - (this.getX()))) - 30;
		        				for (int j = 0; j < 5; j++)
		        				{
		        					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT, getX(), getY(), angle + j * 15, 0.18 + i * 0.03));
		        				}
							}
							
							//create ball + 2 shots
							angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
		        					game.ship.getX() - (this.getX() + 100))) - 7.5;
	        				for (int j = 0; j < 2; j++)
	        				{
	        					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
	     								getX() + 100, getY(), angle + j * 15, 0.18 + i * 0.03));
	        				}
	        				
							//create ball + 1/3/5 shots
							if (game.difficulty == 0)
							{
								angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
		        						game.ship.getX() - (this.getX() + 200)));
		        					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
		     								getX() + 200, getY(), angle, 0.18 + i * 0.03));
							}
							else if (game.difficulty == 1 || game.difficulty == 3)
							{
								angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
		        						game.ship.getX() - (this.getX() + 200))) - 15;
		        				for (int j = 0; j < 3; j++)
		        				{
		        					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
		  										getX() + 200, getY(), angle + j * 15, 0.18 + i * 0.03));
		        				}
							}
							else if (game.difficulty == 2)
							{
								angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(),
		        						game.ship.getX() - (this.getX() + 200))) - 30;
		        				for (int j = 0; j < 5; j++)
		        				{
		        					game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
		  										getX() + 200, getY(), angle + j * 15, 0.18 + i * 0.03));
		        				}
							}
						}
					}
				}
			}
			else if (bossPhase == 2)
			{
				if (firingTimer <= 0)
				{
					// Alternates sides: phase 0 spawns the chaser 200 pixels to the right of the
					// boss and phase 1 spawns it to the left.
					firingPhase++;
					if (firingPhase > 1)
					{
						firingPhase = 0;
					}
					// Reload is 3000/2600/2000/2600 ms for difficulty 0 to 3. The spawned
					// E1x1Exploding chases the ship after its descent, fires aimed shots, and
					// bursts into rings when destroyed.
					firingTimer = (game.difficulty == 0) ? 3000 : (game.difficulty == 1) ? 2600 : (game.difficulty == 2) ? 2000 : 2600;
					//spawn a chasing exploding enemy beside the boss
					game.entities.add(new EnemyEntity(game, E1x1Exploding,
							((int)x + ((firingPhase == 0) ? 200 : -200)), ((int)y), 0.04, CHASER, NOITEM));
					
					//shoot 5 rings of 24 shots
					for (int i = 0; i < 5; i++)
					{
						// The rings are fixed at 0, 15 … 345 degrees with speeds 0.18 to 0.30, so
						// they spread out as five concentric layers.
						for (int j = 0; j < 24; j++)
						{
							game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT, getX(), getY() - 0, (j * 15), 0.18 + i * 0.03));
						}
					}		
				}
			}
			else if (bossPhase == 3)
			{
				if (firingTimer <= 0)
				{
					// Follows the same ring-and-lock-on rhythm as BOSS3's last phase but on an
					// eight-step cycle. Rotations run 0 to 52.5 degrees, and the lock-on fan fires
					// when firingPhase wraps to 0, once per 1600 ms.
					firingTimer = 200;
					double angle = firingPhase * 7.5;
					if (firingPhase > 6)
					{
						firingPhase = 0;
					}
					else
					{
						firingPhase++;
					}
					for (int i = 0; i < 24; i++)
					{
						game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
								getX(), getY() - 0, (angle + i * 15), 0.25));
					}
					
					//lock-on shots
					if (firingPhase == 0)
					{
						// The lock-on fan is nine shots from aim − 8 to aim + 8, 2 degrees apart.
						angle = Math.toDegrees(Math.atan2(game.ship.getY() - this.getY(), game.ship.getX() - this.getX())) - 8;
						for (int i = 0; i < 9; i++)
						{
							game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
										getX(), getY(), angle + i * 2, 0.25));
						}
					}
				}
			}
			else if (bossPhase == 4)
			{
				if (firingTimer <= 0)
				{
					// Reload is 700/500/400/500 ms for difficulty 0 to 3.
					firingTimer = (game.difficulty == 0) ? 700 : (game.difficulty == 1) ? 500 : (game.difficulty == 2) ? 400 : 500;
					firingPhase++;
					if (firingPhase > 9)
					{
						firingPhase = 0;
					}
					// Two 24-shot rings from emitters 250 pixels either side, turned in opposite
					// directions by 4.5 degrees per step as firingPhase cycles 0 to 9.
					for (int i = 0; i < 24; i++)
					{
						game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT, getX() + 250, getY(), firingPhase * 4.5 + (i * 15), 0.25));
						game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT, getX() - 250, getY(), -firingPhase * 4.5 - (i * 15), 0.25));
					}
				}
			}
			else if (bossPhase == 5)
			{
				if (firingTimer <= 0)
				{
					// Four-arm spirals every 40 ms, turning 7, 10 and 13 degrees per step at
					// speeds 0.15, 0.2 and 0.25, so the faster arms also rotate faster. The
					// 7-degree spiral appears from difficulty 1 up.
					firingTimer = 40;
					firingPhase++;
					if (firingPhase > 359)
					{
						firingPhase = 0;
					}
					
					for (int i = 0; i < 4; i++)
					{
						if (game.difficulty >= 1)
						{
							game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
									getX(), getY(), (firingPhase * 7) + (i * 90), 0.15));
						}
						
						game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
								getX(), getY(), (firingPhase * 10) + (i * 90), 0.2));
						
						game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
								getX(), getY(), (firingPhase * 13) + (i * 90), 0.25));
						if (game.difficulty == 2)
						{
							game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
									getX(), getY(), (firingPhase * 13) + (i * 90), 0.25));
						}
					}
				}
			}
		}
	}
	
	/**
	 * update calls this when hp has fallen to zero or below, just before the entity is removed.
	 * Exploding enemies burst into rings, any carried item is spawned at the enemy's position, and
	 * bosses queue a second explosion sound.
	 */
	public void deathAbility()
	{
		if (type == E1x1Exploding)
		{
			//burst into rings of shots
			if (game.sound)
			{
				game.sounds.add(new Sound(game, "boom1.wav", false));
			}
			// Five rings of 12 shots, 30 degrees apart, at speeds 0.18 to 0.30, released from
			// where the enemy died.
			for (int i = 0; i < 5; i++)
			{
				//create a ring of 12 shots
				double angle = 0;
		    		for (int j = 0; j < 12; j++)
		    		{
		    			game.entities.add(new ShotEntity(game, ShotEntity.ENEMYSHOT,
		 						getX(), getY() - 0, angle + j * 30, 0.18 + i * 0.03));
		    		}
			}
		}
		
		// Any value other than NOITEM is passed unchanged to ItemEntity, at the enemy's last
		// position.
		if (carriedItem != NOITEM)
		{
			game.entities.add(new ItemEntity(game, carriedItem, getX(), getY()));
		}
		
		// Bosses get this second, separate sound in addition to the one update queues for every
		// death.
		if (type == BOSS1 || type == BOSS2 || type == BOSS3 || type == BOSS4 || type == BOSS5)
		{
			//death sound effect
			if (game.sound)
			{
				game.sounds.add(new Sound(game, "boom2.wav", false));
			}
		}
	}

	/**
	 * This method does nothing to EnemyEntitys
	 */
	@Override
	public void collidedWith(Entity other)
	{
		//This method does nothing
	}
}

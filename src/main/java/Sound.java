import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;

//plays sound effects
public class Sound {
	private Game game; //the game associated with this sound
	private Clip clip; //the clip being played
	long timePosition = 0; //the time (microseconds) the clip is at, allows for pausing and resuming
	boolean isLooping; //whether to repeat the clip after finishing
	boolean dead = false; //if the clip is dead and needs to be removed (end or muted)
	
	public Sound(Game g, String filePath, boolean looping) {
		try {
			game = g;
		    clip = AudioSystem.getClip();
		    isLooping = looping;
		    // The file is looked up on the classpath under audio/. Any load failure is printed and
		    // the sound does not play.
		    AudioInputStream inputStream = AudioSystem.getAudioInputStream(
		        getClass().getClassLoader().getResource("audio/" + filePath));
		    clip.open(inputStream);
		    inputStream.close();
		    clip.setFramePosition(0); 
		    clip.start();
		    
		    if (isLooping) {
		    	clip.loop(Clip.LOOP_CONTINUOUSLY);
		    }
		    
		    clip.addLineListener(new LineListener() {
			    public void update(LineEvent event) {
			        // Only non-looping clips that have reached their end are marked dead.
			        if (clip.getMicrosecondPosition() >= clip.getMicrosecondLength() && !isLooping) {
			            dead = true;
			        }
			    }
			});
		    
		} catch (Exception e) {e.printStackTrace();}
	}
	
	public void pause() {
		// The remainder keeps the resume point within one pass of the clip: a position of
		// 5,000,000 in a 2,000,000 clip resumes at 1,000,000.
		timePosition = clip.getMicrosecondPosition() % clip.getMicrosecondLength();
		clip.stop();
	}
	
	public void resume() {
		clip.setMicrosecondPosition(timePosition);
		clip.start();
		if (isLooping) {
	    	clip.loop(Clip.LOOP_CONTINUOUSLY);
	    }
	}
	
	public void stop() {
		// A closed clip cannot be resumed. The dead flag lets the owner drop it.
		dead = true;
		clip.stop();
		clip.flush();
		clip.close();
	}
}

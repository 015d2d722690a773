import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Control;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

/*
 * Stand-in sound device, for machines with no sound card (CI, Xvfb). Not part of the game.
 * A javax.sound mixer whose clips play nothing but keep time as a real device does: they start,
 * loop, stop, resume and end on time, and tell their listeners. It is on the test classpath only,
 * registered through META-INF/services beside it. (ALSA's null device plays a clip out at once,
 * so the game froze for two seconds each time it closed an effect still draining.)
 */
public class SilentSound extends MixerProvider {
	
	static final Mixer.Info INFO = new Mixer.Info("Silent", "stubs", "stand-in sound device", "1") {};
	static final Line.Info CLIP = new Line.Info(Clip.class);
	static final Timer TIMER = new Timer("silent clips", true); //ends the clips that don't loop
	static final SilentMixer MIXER = new SilentMixer();
	
	public Mixer.Info[] getMixerInfo() { return new Mixer.Info[] {INFO}; }
	
	public Mixer getMixer(Mixer.Info info) {
		if (info != null && info != INFO) throw new IllegalArgumentException("no such mixer");
		return MIXER;
	}
	
	//what mixer and clip share: open state and listeners
	abstract static class SilentLine implements Line {
		boolean open;
		List<LineListener> listeners = new ArrayList<>();
		
		void send(LineEvent.Type type, long framePosition) {
			for (LineListener l : new ArrayList<>(listeners)) l.update(new LineEvent(this, type, framePosition));
		}
		
		public void open() { open = true; }
		public void close() { open = false; }
		public boolean isOpen() { return open; }
		public Control[] getControls() { return new Control[0]; }
		public boolean isControlSupported(Control.Type control) { return false; }
		public Control getControl(Control.Type control) { throw new IllegalArgumentException("no controls"); }
		public synchronized void addLineListener(LineListener listener) { listeners.add(listener); }
		public synchronized void removeLineListener(LineListener listener) { listeners.remove(listener); }
	}
	
	static class SilentMixer extends SilentLine implements Mixer {
		public Line.Info getLineInfo() { return new Line.Info(Mixer.class); }
		public Mixer.Info getMixerInfo() { return INFO; }
		public Line.Info[] getSourceLineInfo() { return new Line.Info[] {CLIP}; }
		public Line.Info[] getTargetLineInfo() { return new Line.Info[0]; }
		public Line.Info[] getSourceLineInfo(Line.Info info) { return isLineSupported(info) ? getSourceLineInfo() : new Line.Info[0]; }
		public Line.Info[] getTargetLineInfo(Line.Info info) { return new Line.Info[0]; }
		public boolean isLineSupported(Line.Info info) { return info.getLineClass().isAssignableFrom(Clip.class); }
		
		public Line getLine(Line.Info info) {
			if (!isLineSupported(info)) throw new IllegalArgumentException("only clips");
			return new SilentClip();
		}
		
		public int getMaxLines(Line.Info info) { return AudioSystem.NOT_SPECIFIED; }
		public Line[] getSourceLines() { return new Line[0]; }
		public Line[] getTargetLines() { return new Line[0]; }
		public void synchronize(Line[] lines, boolean maintainSync) { throw new IllegalArgumentException("no sync"); }
		public void unsynchronize(Line[] lines) { throw new IllegalArgumentException("no sync"); }
		public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync) { return false; }
	}
	
	//a clip that plays nothing: its position is the time it has been running
	static class SilentClip extends SilentLine implements Clip {
		AudioFormat format;
		int frames;
		long base; //position in microseconds when last started or set
		long startedAt; //System.nanoTime() of that
		boolean running, looping;
		TimerTask end;
		
		public Line.Info getLineInfo() { return CLIP; }
		
		public void open(AudioInputStream stream) throws IOException {
			byte[] data = stream.readAllBytes();
			open(stream.getFormat(), data, 0, data.length);
		}
		
		public synchronized void open(AudioFormat f, byte[] data, int offset, int bufferSize) {
			format = f;
			frames = bufferSize / f.getFrameSize();
			open = true;
			send(LineEvent.Type.OPEN, 0);
		}
		
		public synchronized void close() {
			halt();
			open = false;
			send(LineEvent.Type.CLOSE, getLongFramePosition());
		}
		
		public int getFrameLength() { return frames; }
		public long getMicrosecondLength() { return (long) (frames * 1000000.0 / format.getFrameRate()); }
		
		public synchronized long getMicrosecondPosition() {
			return running ? base + (System.nanoTime() - startedAt) / 1000 : base;
		}
		
		public long getLongFramePosition() { return (long) (getMicrosecondPosition() * format.getFrameRate() / 1000000.0); }
		public int getFramePosition() { return (int) getLongFramePosition(); }
		public void setFramePosition(int frame) { setMicrosecondPosition((long) (frame * 1000000.0 / format.getFrameRate())); }
		
		public synchronized void setMicrosecondPosition(long position) {
			base = position;
			startedAt = System.nanoTime();
			if (running) schedule();
		}
		
		public synchronized void start() {
			if (running || !open) return;
			running = true;
			startedAt = System.nanoTime();
			schedule();
			send(LineEvent.Type.START, getLongFramePosition());
		}
		
		public synchronized void stop() {
			if (!running) return;
			halt();
			send(LineEvent.Type.STOP, getLongFramePosition());
		}
		
		public synchronized void loop(int count) {
			looping = count != 0;
			if (running) schedule();
			else start();
		}
		
		//stop the clock where it stands
		void halt() {
			base = getMicrosecondPosition();
			running = false;
			if (end != null) end.cancel();
		}
		
		//a clip that doesn't loop stops once it reaches its end
		void schedule() {
			if (end != null) end.cancel();
			if (looping) return;
			end = new TimerTask() {
				public void run() {
					synchronized (SilentClip.this) {
						if (end != this || !running) return;
						running = false;
						base = getMicrosecondLength();
						send(LineEvent.Type.STOP, frames);
					}
				}
			};
			TIMER.schedule(end, Math.max(0, (getMicrosecondLength() - base) / 1000));
		}
		
		public void setLoopPoints(int start, int finish) {}
		public void drain() {}
		public void flush() {}
		public synchronized boolean isRunning() { return running; }
		public synchronized boolean isActive() { return running; }
		public AudioFormat getFormat() { return format; }
		public int getBufferSize() { return frames * format.getFrameSize(); }
		public int available() { return 0; }
		public float getLevel() { return AudioSystem.NOT_SPECIFIED; }
	}
}

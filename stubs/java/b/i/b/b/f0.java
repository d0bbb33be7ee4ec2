// Stands in for ExoPlayer's SimpleExoPlayer under its shrunk name b.i.b.b.f0 (plain stand-in: no video
// engine; it keeps the playback position, window and play flag it is given, and reports its states to
// the listeners: buffering, then ready, on prepare; idle on release).
package b.i.b.b;

import java.util.ArrayList;
import java.util.List;

public final class f0 {

	private static final int STATE_IDLE = 1;
	private static final int STATE_BUFFERING = 2;
	private static final int STATE_READY = 3;

	private final List<y.b_2> listeners = new ArrayList<>();
	private long position;
	private int windowIndex;
	private boolean playWhenReady;
	private b.i.b.b.o0.e_2 source;

	f0() {
	}

	// getCurrentPosition
	public long I() {
		return position;
	}

	// getCurrentWindowIndex
	public int o() {
		return windowIndex;
	}

	// getPlayWhenReady
	public boolean g() {
		return playWhenReady;
	}

	// getDuration: unknown without an engine
	public long A() {
		return 0;
	}

	// seekTo
	public void f(int windowIndex, long position) {
		this.windowIndex = windowIndex;
		this.position = position;
	}

	// setPlayWhenReady
	public void q(boolean playWhenReady) {
		this.playWhenReady = playWhenReady;
	}

	// addListener
	public void j(y.b_2 listener) {
		listeners.add(listener);
	}

	// prepare
	public void b(b.i.b.b.o0.e_2 mediaSource, boolean resetPosition, boolean resetState) {
		source = mediaSource;
		if (resetPosition) position = 0;
		notifyState(STATE_BUFFERING);
		notifyState(STATE_READY);
	}

	// release
	public void a() {
		source = null;
		notifyState(STATE_IDLE);
		listeners.clear();
	}

	private void notifyState(int state) {
		for (y.b_2 listener : new ArrayList<>(listeners)) listener.v(playWhenReady, state);
	}
}

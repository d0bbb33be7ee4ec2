// Stands in for android-youtube-player's YouTubePlayerFullScreenListener under its shrunk name
// b.l.a.i.a.g.c_2 (m = enter, l = exit).
package b.l.a.i.a.g;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener;

public interface c_2 extends YouTubePlayerFullScreenListener {

	void m();

	void l();

	@Override
	default void onYouTubePlayerEnterFullScreen() {
		m();
	}

	@Override
	default void onYouTubePlayerExitFullScreen() {
		l();
	}
}

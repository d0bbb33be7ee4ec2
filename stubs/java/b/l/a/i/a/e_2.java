// Stands in for android-youtube-player's YouTubePlayer under its shrunk name b.l.a.i.a.e_2 (e =
// addListener): hands on to the real player it wraps.
package b.l.a.i.a;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

public final class e_2 {

	final YouTubePlayer player;

	public e_2(YouTubePlayer player) {
		this.player = player;
	}

	/** The wrapped player, for the other b.l.a stand-ins. */
	public YouTubePlayer real() {
		return player;
	}

	// addListener
	public boolean e(YouTubePlayerListener listener) {
		return player.addListener(listener);
	}
}

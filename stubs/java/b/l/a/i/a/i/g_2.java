// Stands in for android-youtube-player's YouTubePlayerUtils under its shrunk name b.l.a.i.a.i.g_2 (a =
// loadOrCueVideo): hands on to the real one.
package b.l.a.i.a.i;

import androidx.lifecycle.Lifecycle;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;

import b.l.a.i.a.e_2;

public final class g_2 {

	private g_2() {
	}

	// loadOrCueVideo
	public static void a(e_2 player, Lifecycle lifecycle, String videoId, float startSeconds) {
		YouTubePlayerUtils.loadOrCueVideo(player.real(), lifecycle, videoId, startSeconds);
	}
}

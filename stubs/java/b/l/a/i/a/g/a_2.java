// Stands in for android-youtube-player's AbstractYouTubePlayerListener under its shrunk name
// b.l.a.i.a.g.a_2: its callbacks are called h (onReady) and g (onStateChange) and receive the player
// and state under their shrunk names.
package b.l.a.i.a.g;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import b.l.a.i.a.e_2;

public abstract class a_2 extends AbstractYouTubePlayerListener implements d_2 {

	// onReady
	public void h(e_2 youTubePlayer) {
	}

	// onStateChange
	public void g(e_2 youTubePlayer, b.l.a.i.a.d_2 state) {
	}

	@Override
	public void onReady(YouTubePlayer youTubePlayer) {
		h(new e_2(youTubePlayer));
	}

	@Override
	public void onStateChange(YouTubePlayer youTubePlayer, PlayerConstants.PlayerState state) {
		g(new e_2(youTubePlayer), b.l.a.i.a.d_2.valueOf(state.name()));
	}
}

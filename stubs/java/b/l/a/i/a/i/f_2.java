// Stands in for android-youtube-player's YouTubePlayerTracker under its shrunk name b.l.a.i.a.i.f_2
// (a = current second, c = video duration): a player listener that hands on to the real tracker.
package b.l.a.i.a.i;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker;

public final class f_2 extends AbstractYouTubePlayerListener {

	private final YouTubePlayerTracker tracker = new YouTubePlayerTracker();

	// getCurrentSecond
	public float a() {
		return tracker.getCurrentSecond();
	}

	// getVideoDuration
	public float c() {
		return tracker.getVideoDuration();
	}

	@Override
	public void onStateChange(YouTubePlayer player, PlayerConstants.PlayerState state) {
		tracker.onStateChange(player, state);
	}

	@Override
	public void onCurrentSecond(YouTubePlayer player, float second) {
		tracker.onCurrentSecond(player, second);
	}

	@Override
	public void onVideoDuration(YouTubePlayer player, float duration) {
		tracker.onVideoDuration(player, duration);
	}

	@Override
	public void onVideoId(YouTubePlayer player, String videoId) {
		tracker.onVideoId(player, videoId);
	}
}

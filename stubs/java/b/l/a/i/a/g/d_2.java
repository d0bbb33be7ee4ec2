// Stands in for android-youtube-player's YouTubePlayerListener under its shrunk name b.l.a.i.a.g.d_2.
package b.l.a.i.a.g;

public interface d_2 extends com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener {
}

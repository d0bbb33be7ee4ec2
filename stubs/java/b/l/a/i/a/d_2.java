// Stands in for android-youtube-player's PlayerConstants.PlayerState under its shrunk name
// b.l.a.i.a.d_2: the same states by the same names.
package b.l.a.i.a;

public enum d_2 {
	UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
}

// Stands in for ExoPlayer's PlaybackParameters under its shrunk name b.i.b.b.h_2 (plain stand-in).
package b.i.b.b;

public final class h_2 {
}

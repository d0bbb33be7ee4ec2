// Stands in for ExoPlayer's ExoPlaybackException under its shrunk name b.i.b.b.w (plain stand-in).
package b.i.b.b;

public final class w extends Exception {
}

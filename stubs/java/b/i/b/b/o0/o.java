// Stands in for ExoPlayer's TrackGroupArray under its shrunk name b.i.b.b.o0.o (plain stand-in).
package b.i.b.b.o0;

public final class o {
}

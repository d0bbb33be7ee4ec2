// Stands in for ExoPlayer's DefaultTrackSelector under its shrunk name b.i.b.b.q0.b_2 (plain stand-in).
package b.i.b.b.q0;

public final class b_2 {
}

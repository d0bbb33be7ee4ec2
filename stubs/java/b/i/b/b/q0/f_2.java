// Stands in for ExoPlayer's TrackSelectionArray under its shrunk name b.i.b.b.q0.f_2 (plain stand-in).
package b.i.b.b.q0;

public final class f_2 {
}

// Stands in for ExoPlayer's Timeline under its shrunk name b.i.b.b.g0 (plain stand-in).
package b.i.b.b;

public final class g0 {
}

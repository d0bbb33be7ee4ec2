// Stands in for ExoPlayer's DefaultLoadControl under its shrunk name b.i.b.b.e_2 (plain stand-in).
package b.i.b.b;

public final class e_2 {
}

// Stands in for ExoPlayerFactory under its shrunk name b.i.b.b.j_2 (a = newSimpleInstance).
package b.i.b.b;

public final class j_2 {

	private j_2() {
	}

	// newSimpleInstance
	public static f0 a(g_2 renderersFactory, b.i.b.b.q0.b_2 trackSelector, e_2 loadControl) {
		return new f0();
	}
}

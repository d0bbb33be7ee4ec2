// Stands in for Restring's RestringConfig under its shrunk name c.a.a.g_2 (built by a_2, the
// builder: a = build). The stand-in needs no settings.
package c.a.a;

public final class g_2 {

	private g_2() {
	}

	/** The builder (a = build). */
	public static final class a_2 {

		public g_2 a() {
			return new g_2();
		}
	}
}

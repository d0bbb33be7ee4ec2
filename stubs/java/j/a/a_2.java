// Stands in for Timber under its shrunk name j.a.a_2: each shrunk member hands on to the real
// timber.log.Timber call of the same role.
package j.a;

import timber.log.Timber;

public final class a_2 {

	/** A tagged tree (g); a = debug. */
	public static final class Tagged {
		private final String tag;

		private Tagged(String tag) {
			this.tag = tag;
		}

		public void a(String message, Object... args) {
			Timber.tag(tag).d(message, args);
		}
	}

	private a_2() {
	}

	// d(message, args)
	public static void a(String message, Object... args) {
		Timber.d(message, args);
	}

	// e(throwable)
	public static void b(Throwable t) {
		Timber.e(t);
	}

	// e(message, args)
	public static void c(String message, Object... args) {
		Timber.e(message, args);
	}

	// w(throwable)
	public static void d(Throwable t) {
		Timber.w(t);
	}

	// e(throwable, message, args)
	public static void e(Throwable t, String message, Object... args) {
		Timber.e(t, message, args);
	}

	// i(message, args)
	public static void f(String message, Object... args) {
		Timber.i(message, args);
	}

	// tag
	public static Tagged g(String tag) {
		return new Tagged(tag);
	}

	// w(message, args)
	public static void h(String message, Object... args) {
		Timber.w(message, args);
	}

	// d(throwable)
	public static void i(Throwable t) {
		Timber.d(t);
	}
}

// Stands in for ViewPump under its shrunk name d.a.a.a.f_2 (c = builder, e = init; builder a_2: a =
// addInterceptor, b = build): hands on to the real io.github.inflationx.viewpump.ViewPump.
package d.a.a.a;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

public final class f_2 {

	private final ViewPump viewPump;

	private f_2(ViewPump viewPump) {
		this.viewPump = viewPump;
	}

	/** The builder. */
	public static final class a_2 {

		private final ViewPump.Builder builder = ViewPump.builder();

		// addInterceptor
		public a_2 a(Interceptor interceptor) {
			builder.addInterceptor(interceptor);
			return this;
		}

		// build
		public f_2 b() {
			return new f_2(builder.build());
		}
	}

	// builder
	public static a_2 c() {
		return new a_2();
	}

	// init
	public static void e(f_2 viewPump) {
		ViewPump.init(viewPump.viewPump);
	}
}

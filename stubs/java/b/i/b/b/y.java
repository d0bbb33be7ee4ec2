// Stands in for ExoPlayer's Player under its shrunk name b.i.b.b.y; b_2 is its event listener.
package b.i.b.b;

public final class y {

	private y() {
	}

	/** Player events (v = onPlayerStateChanged, the others as the app overrides them). */
	public interface b_2 {
		void c(w error);

		void d(boolean isLoading);

		void r(boolean shuffleModeEnabled);

		void Y0(int repeatMode);

		void v(boolean playWhenReady, int playbackState);

		void e(int reason);

		void k();

		void i(h_2 parameters);

		void y(g0 timeline, Object manifest, int reason);

		void F(b.i.b.b.o0.o trackGroups, b.i.b.b.q0.f_2 trackSelections);
	}
}

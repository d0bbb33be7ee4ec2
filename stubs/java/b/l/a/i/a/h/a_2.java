// Stands in for android-youtube-player's IFramePlayerOptions under its shrunk name b.l.a.i.a.h.a_2;
// a_3 is its builder (e controls, h rel, g origin, f ivLoadPolicy, d ccLoadPolicy, c build).
package b.l.a.i.a.h;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;

public final class a_2 {

	private final IFramePlayerOptions options;

	private a_2(IFramePlayerOptions options) {
		this.options = options;
	}

	/** The wrapped options, for YouTubePlayerView.initialize. */
	public IFramePlayerOptions real() {
		return options;
	}

	/** The builder. */
	public static final class a_3 {

		private final IFramePlayerOptions.Builder builder = new IFramePlayerOptions.Builder();

		// controls
		public a_3 e(int controls) {
			builder.controls(controls);
			return this;
		}

		// rel
		public a_3 h(int rel) {
			builder.rel(rel);
			return this;
		}

		// origin
		public a_3 g(String origin) {
			builder.origin(origin);
			return this;
		}

		// ivLoadPolicy
		public a_3 f(int ivLoadPolicy) {
			builder.ivLoadPolicy(ivLoadPolicy);
			return this;
		}

		// ccLoadPolicy
		public a_3 d(int ccLoadPolicy) {
			builder.ccLoadPolicy(ccLoadPolicy);
			return this;
		}

		// build
		public a_2 c() {
			return new a_2(builder.build());
		}
	}
}

// Stands in for ExoPlayer's media source under its shrunk name b.i.b.b.o0.e_2 (plain stand-in: keeps
// the address of the media); b_2 is its factory (a = createMediaSource).
package b.i.b.b.o0;

import android.net.Uri;

public class e_2 {

	final Uri uri;

	e_2(Uri uri) {
		this.uri = uri;
	}

	/** The factory. */
	public static final class b_2 {

		public b_2(b.i.b.b.r0.h_2 dataSourceFactory) {
		}

		// createMediaSource
		public e_2 a(Uri uri) {
			return new e_2(uri);
		}
	}
}

// Stands in for ExoPlayer's DefaultRenderersFactory under its shrunk name b.i.b.b.g_2 (plain
// stand-in: the video engine isn't part of this build).
package b.i.b.b;

import android.content.Context;

public final class g_2 {

	public g_2(Context context) {
	}
}

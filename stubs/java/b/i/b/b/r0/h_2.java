// Stands in for ExoPlayer's DefaultHttpDataSourceFactory under its shrunk name b.i.b.b.r0.h_2 (plain
// stand-in: keeps the user agent it is given).
package b.i.b.b.r0;

public final class h_2 {

	final String userAgent;

	public h_2(String userAgent) {
		this.userAgent = userAgent;
	}
}

// Stands in for ThreeTenBP's Instant under its shrunk name i.b.a.e_2 (t = ofEpochSecond, x =
// ofEpochMilli).
package i.b.a;

import org.threeten.bp.Instant;

public final class e_2 {

	final Instant instant;

	private e_2(Instant instant) {
		this.instant = instant;
	}

	// ofEpochSecond
	public static e_2 t(long epochSecond) {
		return new e_2(Instant.ofEpochSecond(epochSecond));
	}

	// ofEpochMilli
	public static e_2 x(long epochMilli) {
		return new e_2(Instant.ofEpochMilli(epochMilli));
	}
}

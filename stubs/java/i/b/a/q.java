// Stands in for ThreeTenBP's ZoneId under its shrunk name i.b.a.q (r = systemDefault).
package i.b.a;

import org.threeten.bp.ZoneId;

public final class q {

	final ZoneId zone;

	private q(ZoneId zone) {
		this.zone = zone;
	}

	// systemDefault
	public static q r() {
		return new q(ZoneId.systemDefault());
	}
}

// Stands in for ThreeTenBP's ZonedDateTime under its shrunk name i.b.a.t (r = the instant in epoch
// milliseconds, as its callers read it).
package i.b.a;

import org.threeten.bp.ZonedDateTime;

public final class t {

	private final ZonedDateTime dateTime;

	t(ZonedDateTime dateTime) {
		this.dateTime = dateTime;
	}

	// toInstant().toEpochMilli()
	public long r() {
		return dateTime.toInstant().toEpochMilli();
	}
}

// Stands in for ThreeTenBP's LocalTime under its shrunk name i.b.a.h_2: hands each shrunk member on
// to the org.threeten.bp.LocalTime it wraps.
package i.b.a;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.LocalTime;
import org.threeten.bp.format.DateTimeParseException;

public final class h_2 {

	private final LocalTime time;

	private h_2(LocalTime time) {
		this.time = time;
	}

	// now
	public static h_2 D() {
		return new h_2(LocalTime.now());
	}

	// of(hour, minute)
	public static h_2 I(int hour, int minute) {
		try {
			return new h_2(LocalTime.of(hour, minute));
		} catch (DateTimeException e) {
			throw new b_2(e.getMessage(), e);
		}
	}

	// parse
	public static h_2 S(CharSequence text, i.b.a.v.b_2 formatter) {
		try {
			return new h_2(LocalTime.parse(text, formatter.real()));
		} catch (DateTimeParseException e) {
			throw new i.b.a.v.e_2(e.getMessage(), e);
		}
	}

	// isBefore
	public boolean A(h_2 other) {
		return time.isBefore(other.time);
	}

	// isAfter
	public boolean y(h_2 other) {
		return time.isAfter(other.time);
	}

	// format
	public String o(i.b.a.v.b_2 formatter) {
		try {
			return time.format(formatter.real());
		} catch (DateTimeException e) {
			throw new b_2(e.getMessage(), e);
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof h_2 && time.equals(((h_2) o).time);
	}

	@Override
	public int hashCode() {
		return time.hashCode();
	}

	@Override
	public String toString() {
		return time.toString();
	}
}

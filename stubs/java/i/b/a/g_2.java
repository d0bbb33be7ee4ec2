// Stands in for ThreeTenBP's LocalDateTime under its shrunk name i.b.a.g_2: hands each shrunk
// member on to the org.threeten.bp.LocalDateTime it wraps.
package i.b.a;

import org.threeten.bp.DateTimeException;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeParseException;

public final class g_2 {

	private final LocalDateTime dateTime;

	private g_2(LocalDateTime dateTime) {
		this.dateTime = dateTime;
	}

	// now
	public static g_2 Y() {
		return new g_2(LocalDateTime.now());
	}

	// ofInstant
	public static g_2 d0(e_2 instant, q zone) {
		return new g_2(LocalDateTime.ofInstant(instant.instant, zone.zone));
	}

	// parse
	public static g_2 e0(CharSequence text, i.b.a.v.b_2 formatter) {
		try {
			return new g_2(LocalDateTime.parse(text, formatter.real()));
		} catch (DateTimeParseException e) {
			throw new i.b.a.v.e_2(e.getMessage(), e);
		}
	}

	// plusMonths
	public g_2 k0(long months) {
		return new g_2(dateTime.plusMonths(months));
	}

	// format
	public String o(i.b.a.v.b_2 formatter) {
		try {
			return dateTime.format(formatter.real());
		} catch (DateTimeException e) {
			throw new b_2(e.getMessage(), e);
		}
	}

	// atZone
	public t k(q zone) {
		return new t(dateTime.atZone(zone.zone));
	}

	// isAfter
	public boolean q(g_2 other) {
		return dateTime.isAfter(other.dateTime);
	}

	// isBefore
	public boolean r(g_2 other) {
		return dateTime.isBefore(other.dateTime);
	}

	// getDayOfMonth
	public int Q() {
		return dateTime.getDayOfMonth();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof g_2 && dateTime.equals(((g_2) o).dateTime);
	}

	@Override
	public int hashCode() {
		return dateTime.hashCode();
	}

	@Override
	public String toString() {
		return dateTime.toString();
	}
}

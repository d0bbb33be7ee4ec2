// Stands in for ThreeTenBP's DateTimeFormatter under its shrunk name i.b.a.v.b_2: hands on to the
// org.threeten.bp.format.DateTimeFormatter it wraps.
package i.b.a.v;

import org.threeten.bp.format.DateTimeFormatter;

import java.util.Locale;

public final class b_2 {

	private final DateTimeFormatter formatter;

	private b_2(DateTimeFormatter formatter) {
		this.formatter = formatter;
	}

	/** The wrapped formatter, for the other i.b.a stand-ins. */
	public DateTimeFormatter real() {
		return formatter;
	}

	// ofPattern
	public static b_2 h(String pattern) {
		return new b_2(DateTimeFormatter.ofPattern(pattern));
	}

	// ofPattern with a locale
	public static b_2 i(String pattern, Locale locale) {
		return new b_2(DateTimeFormatter.ofPattern(pattern, locale));
	}

	// withLocale
	public b_2 o(Locale locale) {
		return new b_2(formatter.withLocale(locale));
	}

	// format a date-time
	public String b(i.b.a.g_2 dateTime) {
		return dateTime.o(this);
	}

	// format a time
	public String b(i.b.a.h_2 time) {
		return time.o(this);
	}
}

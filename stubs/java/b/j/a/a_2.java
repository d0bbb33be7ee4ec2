// Stands in for the Android ThreeTen initialiser under its shrunk name b.j.a.a_2 (a = init): the
// served threetenbp jar carries its own time-zone rules, so init just loads them.
package b.j.a;

import android.app.Application;

import org.threeten.bp.zone.ZoneRulesProvider;

public final class a_2 {

	private a_2() {
	}

	// init
	public static void a(Application application) {
		ZoneRulesProvider.getAvailableZoneIds();
	}
}

// Stands in for Play Core's AppUpdateInfo under its shrunk name b.i.b.d.a.a.a_2 (r =
// updateAvailability, m = installStatus, n = isUpdateTypeAllowed).
package b.i.b.d.a.a;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class a_2 {

	final AppUpdateInfo info;

	a_2(AppUpdateInfo info) {
		this.info = info;
	}

	// updateAvailability
	public int r() {
		return info.updateAvailability();
	}

	// installStatus
	public int m() {
		return info.installStatus();
	}

	// isUpdateTypeAllowed
	public boolean n(int updateType) {
		return info.isUpdateTypeAllowed(updateType);
	}
}

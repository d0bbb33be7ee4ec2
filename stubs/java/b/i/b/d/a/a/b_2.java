// Stands in for Play Core's AppUpdateManager under its shrunk name b.i.b.d.a.a.b_2: hands each
// shrunk member on to the real com.google.android.play.core.appupdate.AppUpdateManager.
package b.i.b.d.a.a;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateManager;

import b.i.b.d.a.g.e_2;

public final class b_2 {

	private final AppUpdateManager manager;

	b_2(AppUpdateManager manager) {
		this.manager = manager;
	}

	// completeUpdate
	public void a() {
		manager.completeUpdate();
	}

	// getAppUpdateInfo
	public e_2<a_2> b() {
		return new e_2<>(manager.getAppUpdateInfo(), a_2::new);
	}

	// registerListener
	public void c(b.i.b.d.a.b.c_2 listener) {
		manager.registerListener(listener);
	}

	// startUpdateFlowForResult
	public boolean d(a_2 info, int updateType, Activity activity, int requestCode)
			throws IntentSender.SendIntentException {
		return manager.startUpdateFlowForResult(info.info, updateType, activity, requestCode);
	}

	// unregisterListener
	public void e(b.i.b.d.a.b.c_2 listener) {
		manager.unregisterListener(listener);
	}
}

// Stands in for App Center's HandlerUtils under its shrunk name b.k.a.n.c_2 (a = runOnUiThread):
// hands on to the real com.microsoft.appcenter.utils.HandlerUtils.
package b.k.a.n;

import com.microsoft.appcenter.utils.HandlerUtils;

public final class c_2 {

	private c_2() {
	}

	// runOnUiThread
	public static void a(Runnable runnable) {
		HandlerUtils.runOnUiThread(runnable);
	}
}

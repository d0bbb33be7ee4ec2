// Stands in for App Center's AppCenter under its shrunk name b.k.a.b_2 (t = start): hands on to the
// real com.microsoft.appcenter.AppCenter.
package b.k.a;

import android.app.Application;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.AppCenterService;

public final class b_2 {

	private b_2() {
	}

	// start
	@SafeVarargs
	public static void t(Application application, String appSecret, Class<? extends AppCenterService>... services) {
		AppCenter.start(application, appSecret, services);
	}
}

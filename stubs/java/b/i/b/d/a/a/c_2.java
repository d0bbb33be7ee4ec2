// Stands in for Play Core's AppUpdateManagerFactory under its shrunk name b.i.b.d.a.a.c_2 (a =
// create): hands on to the real com.google.android.play.core.appupdate.AppUpdateManagerFactory.
package b.i.b.d.a.a;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

public final class c_2 {

	private c_2() {
	}

	// create
	public static b_2 a(Context context) {
		return new b_2(AppUpdateManagerFactory.create(context));
	}
}

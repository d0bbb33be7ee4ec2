// Stands in for the analytics SDK's entry point (analytics.sdk.core.AnalyticsSdk) that
// MarketingSdkInitializer starts after Adobe: a plain stand-in that only keeps the application
// context it was started with.
package analytics.sdk.core;

import android.content.Context;

public final class AnalyticsSdk {

	private static Context context;

	private AnalyticsSdk() {
	}

	public static void initialize(Context applicationContext) {
		context = applicationContext;
	}
}

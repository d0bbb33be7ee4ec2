package de.lorbevik.business.android.aldi_at_ahead.di;

/**
 * The app's component as BaseApplication builds it: hands on to the component that Dagger
 * generates from AppComponent.
 */
public final class AppComponentImpl {

	private AppComponentImpl() {
	}

	public static AppComponent.Builder builder() {
		return DaggerAppComponent.builder();
	}
}

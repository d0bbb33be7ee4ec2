package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings;

import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.splash.SplashActivity;

import org.robolectric.Robolectric;

import stubs.server.StandInServer;

/** Test helper for the store and settings screens: the app started once through its splash (config loaded), and a screen's own field. */
public final class ConfiguredApp {
	private ConfiguredApp() {}

	public static StandInServer start() throws Exception {
		StandInServer server = AppStandIn.start();
		Robolectric.buildActivity(SplashActivity.class).setup();
		AppStandIn.nextStarted();
		return server;
	}

	@SuppressWarnings("unchecked")
	public static <T> T field(Object owner, String name) throws Exception {
		for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
			try {
				java.lang.reflect.Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return (T) f.get(owner);
			} catch (NoSuchFieldException e) { }
		}
		throw new NoSuchFieldException(name);
	}
}

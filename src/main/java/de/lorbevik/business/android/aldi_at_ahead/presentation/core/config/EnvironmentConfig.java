package de.lorbevik.business.android.aldi_at_ahead.presentation.core.config;

import de.lorbevik.business.android.aldi_at_ahead.model.config.AppBuildConfig;

/**
 * The environment the app runs against (e.g. qa1, uat, release), as the build config names it.
 */
public final class EnvironmentConfig {

	private EnvironmentConfig() {
	}

	public static String getEnvironmentSuffix() {
		return AppBuildConfig.getInstance().getEnvironment();
	}
}

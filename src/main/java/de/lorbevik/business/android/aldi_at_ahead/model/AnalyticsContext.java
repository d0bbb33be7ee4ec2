/*
 * Gson maps three fields to the JSON keys channel, screen and mobilePlatform. With no getters, the
 * values are reachable only through serialization.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import com.google.gson.annotations.SerializedName;

/**
 * Context class containing information of channel, screen and mobile platform
 */

public class AnalyticsContext {

	@SerializedName("channel")
	private String channel;
	@SerializedName("screen")
	private ScreenType screen;
	@SerializedName("mobilePlatform")
	private DeviceInfo mobilePlatform;

	/**
	 * Stores all three values as given, without checks, so a null argument becomes a null field.
	 */
	public AnalyticsContext(String channel, ScreenType screen, DeviceInfo mobilePlatform) {
		this.channel = channel;
		this.screen = screen;
		this.mobilePlatform = mobilePlatform;
	}
}

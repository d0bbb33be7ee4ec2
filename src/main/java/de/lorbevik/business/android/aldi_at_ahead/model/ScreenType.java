package de.lorbevik.business.android.aldi_at_ahead.model;

import com.google.gson.annotations.SerializedName;

/**
 * The screen part of the analytics context: its size and orientation.
 */
public class ScreenType {

	@SerializedName("height")
	private int height;
	@SerializedName("width")
	private int width;
	@SerializedName("orientation")
	private String orientation;

	public ScreenType(int height, int width, String orientation) {
		this.height = height;
		this.width = width;
		this.orientation = orientation;
	}
}

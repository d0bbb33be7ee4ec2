/*
 * Carries coordinates, a product id and a radius, with the coordinates sent as latitude and
 * longitude. StoreLocationRequest sends the same data under lat and lon. radius is a String and
 * has no getter.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for the ProductLocationRequest
 */

public class ProductLocationRequest {

	@SerializedName("latitude")
	private double lat;

	@SerializedName("longitude")
	private double lon;

	@SerializedName("productId")
	private String productId;

	@SerializedName("radius")
	private String radius;

	/**
	 * Stores the values unchecked, so any double, including NaN, passes through to the JSON.
	 */
	public ProductLocationRequest(double lat, double lon, String productId, String radius) {
		this.lat = lat;
		this.lon = lon;
		this.productId = productId;
		this.radius = radius;
	}

	public double getLat() {
		return lat;
	}

	public double getLon() {
		return lon;
	}

	public String getProductId() {
		return productId;
	}
}

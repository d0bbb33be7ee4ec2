/*
 * Carries coordinates, a product id and a radius, with the coordinates sent under the short keys
 * lat and lon rather than the latitude and longitude used by ProductLocationRequest. Every field
 * has a getter.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import com.google.gson.annotations.SerializedName;

public class StoreLocationRequest {

	@SerializedName("lat")
	private double lat;

	@SerializedName("lon")
	private double lon;

	@SerializedName("productId")
	private String productId;

	@SerializedName("radius")
	private String radius;

	public StoreLocationRequest(double lat, double lon, String productId, String radius) {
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

	/**
	 * radius is kept and returned as a String, so no numeric parsing or range check happens here.
	 */
	public String getRadius() {
		return radius;
	}
}

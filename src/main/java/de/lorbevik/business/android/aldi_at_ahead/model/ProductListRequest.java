/*
 * Serializes the caller's product id list under productList, storing the same list reference
 * without copying it.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductListRequest {

	@SerializedName("productList")
	private List<String> productList;

	public ProductListRequest(List<String> basketProductId) {
		productList = basketProductId;
	}
}

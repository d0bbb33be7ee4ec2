/*
 * Holds a store's id, name, address and ISO code, all exposed through getters and annotated
 * non-null. Two constructors differ only in whether the ISO code is supplied.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import androidx.annotation.NonNull;

public class StoreInfo {

	@NonNull
	private String storeId;
	@NonNull
	private String storeName;
	@NonNull
	String storeAddress;
	/**
	 * Defaults to an empty string, so the three-argument constructor still yields a non-null
	 * getIsoCode result.
	 */
	@NonNull
	private String isoCode = "";

	public StoreInfo(@NonNull String storeId, @NonNull String storeName, @NonNull String storeAddress) {
		this.storeId = storeId;
		this.storeName = storeName;
		this.storeAddress = storeAddress;
	}

	@NonNull
	public String getIsoCode() {
		return isoCode;
	}

	@NonNull
	public String getStoreAddress() {
		return storeAddress;
	}

	@NonNull
	public String getStoreId() {
		return storeId;
	}

	@NonNull
	public String getStoreName() {
		return storeName;
	}

	/**
	 * Overwrites the empty default with the given isoCode. The other three assignments match those
	 * of the first constructor.
	 */
	public StoreInfo(@NonNull String storeId, @NonNull String storeName, @NonNull String storeAddress, @NonNull String isoCode) {
		this.storeId = storeId;
		this.storeName = storeName;
		this.storeAddress = storeAddress;
		this.isoCode = isoCode;
	}
}

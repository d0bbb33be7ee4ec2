package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

/**
 * The favourite store kept on the device: its id, iso code, name and address.
 */
public interface FavouriteStoreDataSource {

    String getFavouriteStoreId();

    void setFavouriteStoreId(String storeId);

    String getFavouriteStoreIsoCode();

    void setFavouriteStoreIsoCode(String isoCode);

    String getFavouriteStoreName();

    void setFavouriteStoreName(String name);

    String getFavouriteStoreAddress();

    void setFavouriteStoreAddress(String address);
}

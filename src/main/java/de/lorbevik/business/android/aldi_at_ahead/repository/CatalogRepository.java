package de.lorbevik.business.android.aldi_at_ahead.repository;

import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.config.PageTypesResponse;

public interface CatalogRepository {

    /**
     * configurationUrl names the catalog to load. The result is the raw page-type response.
     */
    u<PageTypesResponse> getProduct(String configurationUrl);
}

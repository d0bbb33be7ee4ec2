/*
 * Contract for fetching a PageTypesResponse from a configuration URL as a single asynchronous
 * result.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.config.PageTypesResponse;

public interface CatalogRepository {

    Single<PageTypesResponse> getProduct(String configurationUrl);
}

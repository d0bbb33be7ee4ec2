package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.data.model.search.SearchSuggestions;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchSuggestionDataSource {

  /**
   * A null term omits the parameter. Any other value is URL-encoded by Retrofit.
   */
  @GET("product/suggestions")
  u<SearchSuggestions> getSearchSuggestions(
          @Query("term") String term);
}

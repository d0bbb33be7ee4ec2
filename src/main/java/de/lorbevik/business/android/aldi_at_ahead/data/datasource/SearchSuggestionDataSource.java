/*
 * Retrofit interface that fetches suggestions for a typed term through a GET to
 * product/suggestions. A null term leaves the parameter out.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.model.search.SearchSuggestions;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchSuggestionDataSource {

  @GET("product/suggestions")
  Single<SearchSuggestions> getSearchSuggestions(
          @Query("term") String term);
}

/*
 * Retrofit interface that downloads from a full URL supplied on each call and returns the raw
 * Response with its unparsed body.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface PdfDataSource {

  @GET
  Single<Response<ResponseBody>> downloadPDF(@NonNull @Url String url);
}

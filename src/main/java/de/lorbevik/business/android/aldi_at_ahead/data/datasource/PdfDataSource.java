package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import androidx.annotation.NonNull;

import d.b.u;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface PdfDataSource {

  @GET
  u<Response<ResponseBody>> downloadPDF(@NonNull @Url String url);
}

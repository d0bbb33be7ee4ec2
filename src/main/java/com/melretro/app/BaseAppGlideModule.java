package com.melretro.app;

import android.content.Context;

import com.melretro.app.utils.ProxyConfig;
import com.melretro.app.webservice.interceptor.WebserviceInterceptor;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.b.b.f;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * Glide module that loads images through OkHttp and keeps them in a disk cache.
 */
public final class BaseAppGlideModule extends AppGlideModule {

  ProxyConfig proxyConfig;

  public BaseAppGlideModule() {
    AppInjector.get().inject(this);
  }

  /**
   * Loads image urls with an OkHttp client that uses the webservice interceptor and, when enabled,
   * the configured proxy
   */
  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    super.registerComponents(context, glide, registry);

    OkHttpClient.Builder httpClient = new OkHttpClient.Builder().b(new WebserviceInterceptor());
    if (proxyConfig.isEnabled(context)) {
      httpClient.b(proxyConfig.getProxy());
    }

    registry
        .b(GlideUrl.class,
            InputStream.class,
            new OkHttpUrlLoader.Factory(httpClient.build()));
  }

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    // 100mb disk cache for our images
    int CACHE_SIZE = 1024 * 1024 * 100;
    builder.a(new f(context, "images", CACHE_SIZE));
  }
}

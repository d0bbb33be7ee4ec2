/*
 * Sets Glide's global options before any image loads: the in-memory resource cache is sized from
 * the device's screen dimensions, and logging is limited by level.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import android.content.Context;

import androidx.annotation.NonNull;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;

public class AldiGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        MemorySizeCalculator.Builder calculatorBuilder = new MemorySizeCalculator.Builder(context);
        // 2.0f lets the cache hold about two screens' worth of full-screen bitmaps.
        calculatorBuilder.setMemoryCacheScreens(2.0f);
        calculatorBuilder.setBitmapPoolScreens(2.0f);
        MemorySizeCalculator calculator = calculatorBuilder.build();
        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()));
        // 6 is the value of android.util.Log.ERROR.
        builder.setLogLevel(6);
    }
}

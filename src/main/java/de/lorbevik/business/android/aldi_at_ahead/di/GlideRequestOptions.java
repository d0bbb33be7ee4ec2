/*
 * Narrows Glide's RequestOptions so every chained option returns GlideRequestOptions, which
 * GlideRequestManager relies on when it stores default options. Each override calls the super
 * method and casts the result, apart from lock, which returns this. The class is final, so it
 * cannot be subclassed, and a cast throws ClassCastException if a super method returns options of
 * another class.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose chained calls return this type.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    /**
     * Copies the options set on the argument into these and overwrites matching values; options
     * left unset there keep their current values.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideRequestOptions) super.apply(options);
    }

    /**
     * Works like lock, except that later changes clone these options instead of throwing.
     */
    @Override
    @NonNull
    public GlideRequestOptions autoClone() {
        return (GlideRequestOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions centerInside() {
        return (GlideRequestOptions) super.centerInside();
    }

    /**
     * The copy is unlocked and independent, so it can be changed while the original stays locked.
     */
    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (GlideRequestOptions) super.downsample(downsampleStrategy);
    }

    /**
     * error sets the drawable shown when a load fails, and placeholder sets the one shown while it
     * runs.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions error(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions error(@Nullable Drawable placeholderDrawable) {
        return (GlideRequestOptions) super.error(placeholderDrawable);
    }

    /**
     * Fills the requested size and crops the overflow; for a decoded type without this
     * transformation the load fails, whereas optionalCenterCrop would skip it.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions centerCrop() {
        return (GlideRequestOptions) super.centerCrop();
    }

    /**
     * Freezes these options, so any later change throws IllegalStateException; call clone to get a
     * copy that can be changed.
     */
    @Override
    @NonNull
    public GlideRequestOptions lock() {
        super.lock();
        return this;
    }

    /**
     * With true, a resource missing from the caches makes the load fail instead of being fetched.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions onlyRetrieveFromCache(boolean skip) {
        return (GlideRequestOptions) super.onlyRetrieveFromCache(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions optionalCenterCrop() {
        return (GlideRequestOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions optionalCenterInside() {
        return (GlideRequestOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions optionalFitCenter() {
        return (GlideRequestOptions) super.optionalFitCenter();
    }

    /**
     * override(300, 200) decodes to 300x200 regardless of the target's measured size.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions override(int width, int height) {
        return (GlideRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions placeholder(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions placeholder(@Nullable Drawable fallbackDrawable) {
        return (GlideRequestOptions) super.placeholder(fallbackDrawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions priority(@NonNull Priority priority) {
        return (GlideRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    /**
     * The signature is part of the cache key, so changing it makes earlier cached entries for the
     * same model miss.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions signature(@NonNull Key signature) {
        return (GlideRequestOptions) super.signature(signature);
    }

    /**
     * Multiplies the target size: 0.25 on an 800x600 target gives 200x150, and values outside 0 to
     * 1 throw.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * With true, the memory cache is bypassed for both reads and writes.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions skipMemoryCache(boolean flag) {
        return (GlideRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.transform(transformation);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequestOptions transform(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequestOptions) super.transform(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions useAnimationPool(boolean flag) {
        return (GlideRequestOptions) super.useAnimationPool(flag);
    }

}

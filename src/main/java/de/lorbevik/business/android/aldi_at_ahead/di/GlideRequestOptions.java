package de.lorbevik.business.android.aldi_at_ahead.di;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Request options whose chained calls return this type.
 */
public final class GlideRequestOptions extends b.e.a.s.f_2 implements Cloneable {

    /**
     * Every override here only narrows the return type by casting super's result. The cast holds
     * only while super returns an object of this runtime class. Otherwise it throws
     * ClassCastException when the call is made, not at compile time.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions b(@NonNull b.e.a.s.a_2<?> options) {
        return (GlideRequestOptions) super.b(options);
    }

    @Override
    @NonNull
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions e() {
        return (GlideRequestOptions) super.e();
    }

    /**
     * This relies on super.clone producing a GlideRequestOptions. Keep the class final so no
     * subclass clone breaks that cast.
     */
    @Override
    @CheckResult
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions g(@NonNull Class<?> resourceClass) {
        return (GlideRequestOptions) super.g(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions h(@NonNull com.bumptech.glide.load.o.j_2 diskCacheStrategy) {
        return (GlideRequestOptions) super.h(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions i(@NonNull com.bumptech.glide.load.q.c.j_2 downsampleStrategy) {
        return (GlideRequestOptions) super.i(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions j(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.j(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions k(@Nullable Drawable placeholderDrawable) {
        return (GlideRequestOptions) super.k(placeholderDrawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions l() {
        return (GlideRequestOptions) super.l();
    }

    /**
     * Unlike the other overrides, this ignores super's return value and always returns this
     * instance.
     */
    @Override
    @NonNull
    public GlideRequestOptions W() {
        super.W();
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions X(boolean skip) {
        return (GlideRequestOptions) super.X(skip);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions Y() {
        return (GlideRequestOptions) super.Y();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions Z() {
        return (GlideRequestOptions) super.Z();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions a0() {
        return (GlideRequestOptions) super.a0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions d0(int width, int height) {
        return (GlideRequestOptions) super.d0(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions e0(@DrawableRes int resourceId) {
        return (GlideRequestOptions) super.e0(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions g0(@Nullable Drawable fallbackDrawable) {
        return (GlideRequestOptions) super.g0(fallbackDrawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions h0(@NonNull b.e.a.i_2 priority) {
        return (GlideRequestOptions) super.h0(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestOptions n0(@NonNull com.bumptech.glide.load.i_2<Y> option, @NonNull Y value) {
        return (GlideRequestOptions) super.n0(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions o0(@NonNull com.bumptech.glide.load.g_2 signature) {
        return (GlideRequestOptions) super.o0(signature);
    }

    /**
     * FloatRange is checked only by lint. Values outside 0.0 to 1.0 still compile and reach super
     * unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions p0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequestOptions) super.p0(sizeMultiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions q0(boolean flag) {
        return (GlideRequestOptions) super.q0(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions s0(@NonNull com.bumptech.glide.load.m<Bitmap> transformation) {
        return (GlideRequestOptions) super.s0(transformation);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequestOptions w0(@NonNull com.bumptech.glide.load.m<Bitmap>... transformations) {
        return (GlideRequestOptions) super.w0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestOptions x0(boolean flag) {
        return (GlideRequestOptions) super.x0(flag);
    }

}

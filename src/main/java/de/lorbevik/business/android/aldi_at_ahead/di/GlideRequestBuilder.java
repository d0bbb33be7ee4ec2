package de.lorbevik.business.android.aldi_at_ahead.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

/**
 * Request builder whose chained calls return this type.
 *
 * @param <TranscodeType> The type of resource to be transcoded to.
 */
public class GlideRequestBuilder<TranscodeType> extends b.e.a.k<TranscodeType> implements Cloneable {
    /**
     * Package-private, so only classes in this package, such as GlideRequestManager.i, can
     * construct it.
     */
    GlideRequestBuilder(
            @NonNull b.e.a.e_2 glide,
            @NonNull b.e.a.l requestManager,
            @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Calls super for its effect but discards its result and always returns this.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> y0(@Nullable b.e.a.s.e_2<TranscodeType> listener) {
        super.y0(listener);
        return this;
    }

    /**
     * Each cast is unchecked. At run time only the raw GlideRequestBuilder class is verified.
     * TranscodeType is erased, so a mismatch surfaces later where the resource is used.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> b(@NonNull b.e.a.s.a_2<?> options) {
        return (GlideRequestBuilder<TranscodeType>) super.b(options);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> e() {
        return (GlideRequestBuilder<TranscodeType>) super.e();
    }

    /**
     * The cast depends on super.clone returning this subclass. A subclass that does not override
     * clone still passes the check.
     */
    @Override
    @CheckResult
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> g(@NonNull Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.g(
                resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> h(
            @NonNull com.bumptech.glide.load.o.j_2 diskCacheStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.h(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> i(
            @NonNull com.bumptech.glide.load.q.c.j_2 downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.i(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> j(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.j(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> k(
            @Nullable Drawable placeholderDrawable) {
        return (GlideRequestBuilder<TranscodeType>) super.k(placeholderDrawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> l() {
        return (GlideRequestBuilder<TranscodeType>) super.l();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> L0(
            @Nullable b.e.a.s.e_2<TranscodeType> listener) {
        return (GlideRequestBuilder<TranscodeType>) super
                .L0(listener);
    }

    /**
     * errorId may be null. The annotations mark it as either a drawable or a raw resource id.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> M0(
            @DrawableRes @Nullable @RawRes Integer errorId) {
        return (GlideRequestBuilder<TranscodeType>) super
                .M0(errorId);
    }

    /**
     * Like y0 and O0, this discards super's return value and returns this instance. A caller keeps
     * chaining on the same object.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> N0(@Nullable Object model) {
        super.N0(model);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> O0(@Nullable String model) {
        super.O0(model);
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> X(boolean skip) {
        return (GlideRequestBuilder<TranscodeType>) super.X(
                skip);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> Y() {
        return (GlideRequestBuilder<TranscodeType>) super.Y();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> Z() {
        return (GlideRequestBuilder<TranscodeType>) super.Z();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> a0() {
        return (GlideRequestBuilder<TranscodeType>) super.a0();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> d0(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super
                .d0(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> e0(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.e0(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> g0(
            @Nullable Drawable fallbackDrawable) {
        return (GlideRequestBuilder<TranscodeType>) super.g0(
                fallbackDrawable);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> h0(@NonNull b.e.a.i_2 priority) {
        return (GlideRequestBuilder<TranscodeType>) super.h0(priority);
    }

    /**
     * Y ties the value's type to the key's type parameter, so mismatched pairs fail to compile.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> GlideRequestBuilder<TranscodeType> n0(
            @NonNull com.bumptech.glide.load.i_2<Y> key, @NonNull Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.n0(key, value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> o0(
            @NonNull com.bumptech.glide.load.g_2 key) {
        return (GlideRequestBuilder<TranscodeType>) super.o0(key);
    }

    /**
     * FloatRange from 0.0 to 1.0 is enforced only by lint. Out-of-range values are passed to super
     * unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> p0(
            @FloatRange(from = 0.0, to = 1.0) float value) {
        return (GlideRequestBuilder<TranscodeType>) super.p0(value);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> q0(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.q0(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> s0(
            @NonNull com.bumptech.glide.load.m<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.s0(transformation);
    }

    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> w0(
            @NonNull com.bumptech.glide.load.m<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.w0(transformations);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<TranscodeType> x0(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.x0(flag);
    }

}

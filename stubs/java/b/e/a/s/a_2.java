package b.e.a.s;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Stands in for Glide's request options base class under its shrunk name (Glide 4.11, served): each shrunk
 * option method hands on to the real option of BaseRequestOptions.
 */
public abstract class a_2<T extends a_2<T>> extends BaseRequestOptions<T> {
    public T b(a_2<?> options) {
        return apply(options);
    }

    public T c() {
        return autoClone();
    }
    public T e() {
        return centerInside();
    }
    public T g(Class<?> resourceClass) {
        return decode(resourceClass);
    }
    public T h(com.bumptech.glide.load.o.j_2 strategy) {
        return diskCacheStrategy(strategy.f);
    }
    public T i(com.bumptech.glide.load.q.c.j_2 strategy) {
        return downsample(strategy.f);
    }
    public T j(int resourceId) {
        return error(resourceId);
    }
    public T k(Drawable drawable) {
        return error(drawable);
    }
    public T l() {
        return centerCrop();
    }
    public T W() {
        return lock();
    }
    public T X(boolean flag) {
        return onlyRetrieveFromCache(flag);
    }
    public T Y() {
        return optionalCenterCrop();
    }
    public T Z() {
        return optionalCenterInside();
    }
    public T a0() {
        return optionalFitCenter();
    }
    public T d0(int width, int height) {
        return override(width, height);
    }
    public T e0(int resourceId) {
        return placeholder(resourceId);
    }
    public T g0(Drawable drawable) {
        return placeholder(drawable);
    }
    public T h0(b.e.a.i_2 priority) {
        return priority(priority.f);
    }
    public <Y> T n0(com.bumptech.glide.load.i_2<Y> option, Y value) {
        return set(option.f, value);
    }
    public T o0(com.bumptech.glide.load.g_2 signature) {
        return signature(signature);
    }
    public T p0(float sizeMultiplier) {
        return sizeMultiplier(sizeMultiplier);
    }
    public T q0(boolean skip) {
        return skipMemoryCache(skip);
    }
    public T s0(com.bumptech.glide.load.m<Bitmap> transformation) {
        return transform(transformation);
    }
    public T w0(com.bumptech.glide.load.m<Bitmap>... transformations) {
        return transform(transformations);
    }
    public T x0(boolean flag) {
        return useAnimationPool(flag);
    }
}

package b.e.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;

/**
 * Stands in for Glide's RequestBuilder under its shrunk name (Glide 4.11, served): it is the real builder, with
 * the shrunk option, load and into methods handing on to the real ones.
 */
@SuppressWarnings("unchecked")
public class k<T> extends RequestBuilder<T> {
    protected k(e_2 glide, l requestManager, Class<T> transcodeClass, Context context) {
        super(glide.a, requestManager, transcodeClass, context);
    }

    @Override
    public k<T> clone() {
        return (k<T>) super.clone();
    }

    public k<T> b(b.e.a.s.a_2<?> options) {
        return (k<T>) apply(options);
    }

    public k<T> c() {
        return (k<T>) autoClone();
    }
    public k<T> e() {
        return (k<T>) centerInside();
    }
    public k<T> g(Class<?> resourceClass) {
        return (k<T>) decode(resourceClass);
    }
    public k<T> h(com.bumptech.glide.load.o.j_2 strategy) {
        return (k<T>) diskCacheStrategy(strategy.f);
    }
    public k<T> i(com.bumptech.glide.load.q.c.j_2 strategy) {
        return (k<T>) downsample(strategy.f);
    }
    public k<T> j(int resourceId) {
        return (k<T>) error(resourceId);
    }
    public k<T> k(Drawable drawable) {
        return (k<T>) error(drawable);
    }
    public k<T> l() {
        return (k<T>) centerCrop();
    }
    public k<T> W() {
        return (k<T>) lock();
    }
    public k<T> X(boolean flag) {
        return (k<T>) onlyRetrieveFromCache(flag);
    }
    public k<T> Y() {
        return (k<T>) optionalCenterCrop();
    }
    public k<T> Z() {
        return (k<T>) optionalCenterInside();
    }
    public k<T> a0() {
        return (k<T>) optionalFitCenter();
    }
    public k<T> d0(int width, int height) {
        return (k<T>) override(width, height);
    }
    public k<T> e0(int resourceId) {
        return (k<T>) placeholder(resourceId);
    }
    public k<T> g0(Drawable drawable) {
        return (k<T>) placeholder(drawable);
    }
    public k<T> h0(b.e.a.i_2 priority) {
        return (k<T>) priority(priority.f);
    }
    public <Y> k<T> n0(com.bumptech.glide.load.i_2<Y> option, Y value) {
        return (k<T>) set(option.f, value);
    }
    public k<T> o0(com.bumptech.glide.load.g_2 signature) {
        return (k<T>) signature(signature);
    }
    public k<T> p0(float sizeMultiplier) {
        return (k<T>) sizeMultiplier(sizeMultiplier);
    }
    public k<T> q0(boolean skip) {
        return (k<T>) skipMemoryCache(skip);
    }
    public k<T> s0(com.bumptech.glide.load.m<Bitmap> transformation) {
        return (k<T>) transform(transformation);
    }
    public k<T> w0(com.bumptech.glide.load.m<Bitmap>... transformations) {
        return (k<T>) transform(transformations);
    }
    public k<T> x0(boolean flag) {
        return (k<T>) useAnimationPool(flag);
    }

    public k<T> y0(b.e.a.s.e_2<T> listener) {
        return (k<T>) addListener(listener);
    }

    public k<T> L0(b.e.a.s.e_2<T> listener) {
        return (k<T>) listener(listener);
    }

    public k<T> M0(Integer resourceId) {
        return (k<T>) load(resourceId);
    }

    public k<T> N0(Object model) {
        return (k<T>) load(model);
    }

    public k<T> O0(String model) {
        return (k<T>) load(model);
    }

    public <Y extends Target<T>> Y G0(Y target) {
        return into(target);
    }

    public void J0(ImageView view) {
        into(view);
    }

    public void R0() {
        preload();
    }
}

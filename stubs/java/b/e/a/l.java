package b.e.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stands in for Glide's RequestManager under its shrunk name (Glide 4.11, served): it is the real request
 * manager; its builders are made by {@link #i} so subclasses choose the builder type.
 */
@SuppressWarnings("unchecked")
public class l extends RequestManager {
    protected final e_2 a;
    protected final Context b_4;

    public l(e_2 glide, b.e.a.p.h_2 lifecycle, b.e.a.p.m treeNode, Context context) {
        super(glide.a, lifecycle, treeNode, context);
        a = glide;
        b_4 = context;
    }

    @Override
    public <R> RequestBuilder<R> as(Class<R> resourceClass) {
        return i(resourceClass);
    }

    public <R> k<R> i(Class<R> resourceClass) {
        return new k<>(a, this, resourceClass, b_4);
    }

    public k<Bitmap> j() {
        return (k<Bitmap>) asBitmap();
    }

    public k<Drawable> k() {
        return (k<Drawable>) asDrawable();
    }

    public k<Drawable> p(Integer resourceId) {
        return (k<Drawable>) load(resourceId);
    }

    public k<Drawable> q(String string) {
        return (k<Drawable>) load(string);
    }

    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        t(new b.e.a.s.f_2().apply(toSet));
    }

    protected void t(b.e.a.s.f_2 toSet) {
        super.setRequestOptions(new RequestOptions().apply(toSet));
    }
}

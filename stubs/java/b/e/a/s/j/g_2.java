package b.e.a.s.j;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Stands in for Glide's CustomTarget under its shrunk name (Glide 4.11, served): d is onLoadCleared, e is
 * onLoadFailed, b is onResourceReady.
 */
public abstract class g_2<Z> extends CustomTarget<Z> {
    public abstract void d(Drawable placeholder);

    public void e(Drawable errorDrawable) {
    }

    public abstract void b(Z resource, b.e.a.s.k.b_2<? super Z> transition);

    @Override
    public void onLoadCleared(Drawable placeholder) {
        d(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        e(errorDrawable);
    }

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        b(resource, transition == null ? null : transition::transition);
    }
}

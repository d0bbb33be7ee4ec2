package b.e.a.s;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Stands in for Glide's RequestListener under its shrunk name (Glide 4.11, served): a is onLoadFailed, b is
 * onResourceReady.
 */
public interface e_2<R> extends RequestListener<R> {
    boolean a(com.bumptech.glide.load.o.q e, Object model, b.e.a.s.j.i_2<R> target, boolean isFirstResource);

    boolean b(R resource, Object model, b.e.a.s.j.i_2<R> target, DataSource dataSource, boolean isFirstResource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        return a(e == null ? null : new com.bumptech.glide.load.o.q(e), model, new b.e.a.s.j.i_2<>(target),
                isFirstResource);
    }

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource,
            boolean isFirstResource) {
        return b(resource, model, new b.e.a.s.j.i_2<>(target), dataSource, isFirstResource);
    }
}

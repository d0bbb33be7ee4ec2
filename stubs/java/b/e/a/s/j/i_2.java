package b.e.a.s.j;

import com.bumptech.glide.request.target.Target;

/** Stands in for Glide's Target under its shrunk name (Glide 4.11, served), as listeners receive it. */
public final class i_2<R> {
    public final Target<R> f;

    public i_2(Target<R> target) {
        f = target;
    }
}

package b.e.a.s.k;

import com.bumptech.glide.request.transition.Transition;

/** Stands in for Glide's Transition under its shrunk name (Glide 4.11, served). */
public interface b_2<R> extends Transition<R> {
}

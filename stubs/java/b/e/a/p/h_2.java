package b.e.a.p;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;

/** Stands in for Glide's manager Lifecycle under its shrunk name (Glide 4.11, served). */
public interface h_2 extends Lifecycle {
    /** the real lifecycle under this name */
    static h_2 a(Lifecycle lifecycle) {
        return new h_2() {
            @Override
            public void addListener(LifecycleListener listener) {
                lifecycle.addListener(listener);
            }

            @Override
            public void removeListener(LifecycleListener listener) {
                lifecycle.removeListener(listener);
            }
        };
    }
}

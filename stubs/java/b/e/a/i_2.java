package b.e.a;

import com.bumptech.glide.Priority;

/** Stands in for Glide's Priority under its shrunk name (Glide 4.11, served): holds the real priority. */
public final class i_2 {
    public final Priority f;

    public i_2(Priority priority) {
        f = priority;
    }
}

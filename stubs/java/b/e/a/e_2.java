package b.e.a;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Stands in for Glide's entry class under its shrunk name (Glide 4.11, served): holds the real Glide and hands
 * the with(...) lookups on to it. The request managers are the app's own, built by the generated module.
 */
public final class e_2 {
    public final Glide a;

    public e_2(Glide glide) {
        a = glide;
    }

    public static l t(Context context) {
        return (l) Glide.with(context);
    }

    public static l u(View view) {
        return (l) Glide.with(view);
    }

    public static l v(FragmentActivity activity) {
        return (l) Glide.with(activity);
    }
}

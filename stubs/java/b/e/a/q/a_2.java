package b.e.a.q;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;

/** Stands in for Glide's AppGlideModule under its shrunk name (Glide 4.11, served): b(...) is applyOptions. */
public abstract class a_2 extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        b(context, new b.e.a.f_2(builder));
    }

    public void b(Context context, b.e.a.f_2 builder) {
    }
}

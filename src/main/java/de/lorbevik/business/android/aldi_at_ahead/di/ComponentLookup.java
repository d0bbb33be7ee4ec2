/*
 * Static helpers that fetch Glide's request manager for a Context or View, cast to
 * GlideRequestManager.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import com.bumptech.glide.Glide;

public final class ComponentLookup {
    private ComponentLookup() {
    }

    @NonNull
    public static GlideRequestManager fromContext(@NonNull Context context) {
        // The cast throws ClassCastException if Glide returns another RequestManager type.
        return (GlideRequestManager) Glide.with(context);
    }

    @NonNull
    public static GlideRequestManager fromView(@NonNull View view) {
        return (GlideRequestManager) Glide.with(view);
    }
}

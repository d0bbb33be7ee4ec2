package de.lorbevik.business.android.aldi_at_ahead.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

/**
 * Request manager that hands out {@link GlideRequestBuilder} instances.
 */
public class GlideRequestManager extends b.e.a.l {

    public GlideRequestManager(@NonNull b.e.a.e_2 glide, @NonNull b.e.a.p.h_2 lifecycle, @NonNull b.e.a.p.m treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<Drawable> p(
            @DrawableRes @Nullable @RawRes Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.p(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<Drawable> q(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.q(string);
    }

    // Options that are not already GlideRequestOptions are wrapped in one.
    @Override
    protected void t(@NonNull b.e.a.s.f_2 toSet) {
        // After this check every options object passed to super.t is a GlideRequestOptions. The
        // wrapper applies toSet to a fresh instance rather than reusing it.
        if (toSet instanceof GlideRequestOptions) {
            super.t(toSet);
        } else {
            super.t(new GlideRequestOptions().b(toSet));
        }
    }

    /**
     * Builds the subclass directly instead of calling super. The casts in j, k, p and q hold only
     * if super creates builders through this method.
     */
    @Override
    @CheckResult
    @NonNull
    public <ResourceType> GlideRequestBuilder<ResourceType> i(
            @NonNull Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(a, this, resourceClass, b_4);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<Bitmap> j() {
        return (GlideRequestBuilder<Bitmap>) super.j();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<Drawable> k() {
        return (GlideRequestBuilder<Drawable>) super.k();
    }
}

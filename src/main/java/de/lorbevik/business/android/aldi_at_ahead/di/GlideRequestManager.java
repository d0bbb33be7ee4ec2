/*
 * Makes Glide hand out GlideRequestBuilder and GlideRequestOptions instead of the base types. as
 * creates GlideRequestBuilder directly, and the load, asBitmap and asDrawable overrides cast what
 * the super methods build. setRequestOptions keeps the stored defaults a GlideRequestOptions. The
 * casts depend on the super methods creating their builders through as.
 */
package de.lorbevik.business.android.aldi_at_ahead.di;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request manager that hands out {@link GlideRequestBuilder} instances.
 */
public class GlideRequestManager extends RequestManager {

    public GlideRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<Drawable> load(
            @DrawableRes @Nullable @RawRes Integer resourceId) {
        // Returns a Drawable builder because the super load goes through asDrawable.
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<Drawable> load(@Nullable String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    // Options that are not already GlideRequestOptions are wrapped in one.
    @Override
    protected void setRequestOptions(@NonNull RequestOptions toSet) {
        if (toSet instanceof GlideRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            // apply copies every option set on toSet into a fresh GlideRequestOptions and leaves
            // toSet itself unchanged.
            super.setRequestOptions(new GlideRequestOptions().apply(toSet));
        }
    }

    @Override
    @CheckResult
    @NonNull
    public <ResourceType> GlideRequestBuilder<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        // Passes the inherited glide and context fields along with this manager, so the builder's
        // requests are tracked by this manager's lifecycle.
        return new GlideRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }
}

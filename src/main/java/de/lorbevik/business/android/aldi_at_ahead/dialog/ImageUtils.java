/*
 * Helpers that turn images into bitmaps or load them into views through Glide. drawableToBitmap
 * renders a drawable resource, and downloadBitmap fetches and decodes a URL on the calling thread,
 * returning null on failure. loadWithListener warms Glide's caches without a view. preloadImages
 * runs it once per URL and counts finished loads in a shared counter to fire ImageLoadCallback
 * once. The view loaders pick a placeholder and scaling for each screen, and
 * loadImageWithPlaceholder reads only from the cache that the preloaders fill.
 */
package de.lorbevik.business.android.aldi_at_ahead.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import b.g.a.b.a_2;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import de.lorbevik.business.android.aldi_at_ahead.di.ComponentLookup;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import com.bumptech.glide.Glide;

public class ImageUtils {

    private ImageUtils() {}

    /**
     * Renders the drawable at its intrinsic size into a new ARGB_8888 bitmap, e.g. a 48x48 vector
     * gives a 48x48 bitmap.
     */
    public static Bitmap drawableToBitmap(Context context, @DrawableRes int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // The drawable must resolve and have a positive intrinsic width and height; one that
        // reports -1, as a plain color drawable does, makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(bitmap);
        // The bounds must cover the whole canvas, or draw paints into an empty rectangle and the
        // bitmap stays transparent.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Blocks while it connects and decodes, so call it off the main thread; returns null when any
     * step throws or when the stream does not decode to an image.
     */
    public static Bitmap downloadBitmap(String fullUrl) {
        HttpURLConnection httpConnection = null;
        try {
            // Wraps the connection for Firebase Performance monitoring before it is used.
            URLConnection connection =
                    (URLConnection) FirebasePerfUrlConnection.instrument(new URL(fullUrl).openConnection());
            a_2.t(connection);
            httpConnection = (HttpURLConnection) connection;
            httpConnection.setDoInput(true);
            httpConnection.connect();
            try (InputStream input = a_2.a(httpConnection)) {
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            Log.e("Error", "Error in getting notification image: " + e.getLocalizedMessage());
            return null;
        } finally {
            // The connection is still null when the URL or the cast fails, so disconnect only runs
            // once a connection was obtained.
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
        }
    }

    /**
     * Starts a load with no target view, so the only effect is filling Glide's memory and disk
     * caches; with a null context it returns quietly and the listener is never called.
     */
    public static void loadWithListener(@Nullable Context context, @NonNull String url,
                                        @NonNull RequestListener<Drawable> listener) {
        if (context == null) {
            return;
        }

        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // DiskCacheStrategy.ALL keeps both the source data and the decoded result on disk, so
        // later loads of the same URL can come from the cache.
        Glide.with(context)
                .load(url)
                .apply(options)
                .listener(listener)
                .preload();
    }

    /**
     * Calls onAllLoaded once every URL has either loaded or failed. Blank URLs count as done at
     * once; an empty list or a null context never calls back.
     */
    public static void preloadImages(
            @Nullable Context context,
            @NonNull List<String> urls,
            @NonNull ImageLoadCallback callback) {

        if (context == null) {
            return;
        }

        // Counter shared by every listener below. Example: three URLs, one blank, count 1 at once;
        // the two loads raise it to 3, which equals the size and fires the callback.
        final AtomicInteger loadedCount = new AtomicInteger();

        for (String url : urls) {
            if (TextFormatter.isEmpty(url)) {
                if (loadedCount.incrementAndGet() == urls.size()) {
                    callback.onAllLoaded();
                }
                continue;
            }

            loadWithListener(context, url, new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e,
                                 Object model,
                                 Target<Drawable> target,
                                 boolean isFirstResource) {
                    loadedCount.incrementAndGet();

                    if (loadedCount.get() == urls.size()) {
                        callback.onAllLoaded();
                    }

                    // Returning false lets Glide carry on with its own failure handling; a failure
                    // counts as finished, like a success.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource,
                                 Object model,
                                 Target<Drawable> target,
                                 DataSource dataSource,
                                 boolean isFirstResource) {
                    loadedCount.incrementAndGet();

                    if (loadedCount.get() == urls.size()) {
                        callback.onAllLoaded();
                    }

                    return false;
                }
            });
        }
    }

    /**
     * Shows a mid-grey color until the image arrives, with no explicit scaling option.
     */
    public static void loadImage(@NonNull ImageView view, @NonNull String url) {
        ComponentLookup.fromContext(view.getContext())
                .load(url)
                .placeholder(de.lorbevik.business.android.aldi_at.R.color.midGrey)
                .into(view);
    }

    /**
     * Decodes as a bitmap and scales with centerInside, so the whole image fits inside the view
     * without cropping.
     */
    public static void loadBitmapImage(@NonNull ImageView view, @NonNull String url) {
        ComponentLookup.fromContext(view.getContext())
                .asBitmap()
                .load(url)
                .placeholder(de.lorbevik.business.android.aldi_at.R.drawable.ic_placeholder_no_image)
                .apply(new RequestOptions()
                        .centerInside()
                )
                .into(view);
    }

    public static void loadCenterCroppedImage(@NonNull ImageView view, @NonNull String url) {
        ComponentLookup.fromContext(view.getContext())
                .load(url)
                .placeholder(de.lorbevik.business.android.aldi_at.R.drawable.ic_placeholder_no_image)
                .apply(new RequestOptions().centerCrop())
                .into(view);
    }

    public static void loadImageSimple(@NonNull ImageView view, @NonNull String url) {
        ComponentLookup.fromContext(view.getContext())
                .load(url)
                .placeholder(de.lorbevik.business.android.aldi_at.R.drawable.ic_placeholder_no_image)
                .into(view);
    }

    /**
     * Skips the network: onlyRetrieveFromCache shows an image only if it is already cached, for
     * example by preloadImages, and otherwise shows failureDrawable, which also serves as the
     * placeholder.
     */
    public static void loadImageWithPlaceholder(@Nullable Context context,
                                                @NonNull ImageView view,
                                                @NonNull String url,
                                                @NonNull Drawable failureDrawable) {
        if (context == null) {
            return;
        }

        RequestOptions requestOptions = new RequestOptions()
                .placeholder(failureDrawable)
                .error(failureDrawable)
                .centerInside()
                .onlyRetrieveFromCache(true);

        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(requestOptions)
                .into(view);
    }

    /**
     * Rounds the corners by the rlp_item_image_corner dimension, rounded from float pixels to
     * whole pixels. On failure it swaps the main view for fallbackView; visibility is changed only
     * on failure.
     */
    public static void loadRoundedImageWithFallbackView(ImageView view,
                                                        ImageView fallbackView,
                                                        String url) {

        ComponentLookup.fromContext(view.getContext())
                .load(url)
                .placeholder(de.lorbevik.business.android.aldi_at.R.drawable.ic_placeholder_no_image)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(Math.round(view.getResources()
                        .getDimension(de.lorbevik.business.android.aldi_at.R.dimen.rlp_item_image_corner))))
                ).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                     Target<Drawable> target,
                                     boolean isFirstResource) {
                        view.setVisibility(View.GONE);
                        fallbackView.setVisibility(View.VISIBLE);
                        // Returning false keeps Glide's normal failure handling on the view after
                        // the visibility swap.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource,
                                     Object model,
                                     Target<Drawable> target,
                                     DataSource dataSource,
                                     boolean isFirstResource) {
                        return false;
                    }
                }).into(view);
    }

    public static void loadCenterCroppedImageWithContext(@NonNull ImageView view,
                                                         @NonNull String url,
                                                         @NonNull Context context) {
        // Same as loadCenterCroppedImage but resolves the loader from the given context rather
        // than the view's.
        ComponentLookup.fromContext(context)
                .load(url)
                .placeholder(de.lorbevik.business.android.aldi_at.R.drawable.ic_placeholder_no_image)
                .apply(new RequestOptions().centerCrop())
                .into(view);
    }

    /**
     * Builds a target that pushes every state onto the view: the loaded image, the error drawable,
     * or the placeholder when the load is cleared.
     */
    public static CustomTarget<Drawable> createDrawableTarget(ImageView view) {
        return new CustomTarget<Drawable>() {
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
                // Setting the placeholder here means the view no longer holds the cleared
                // resource, which Glide may reuse after onLoadCleared.
                view.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                view.setImageDrawable(errorDrawable);
            }

            @Override
            public void onResourceReady(
                    @NonNull Drawable resource, @Nullable Transition<? super Drawable> transition
            ) {
                view.setImageDrawable(resource);
            }
        };
    }

    public interface ImageLoadCallback {
        void onAllLoaded();
    }

}

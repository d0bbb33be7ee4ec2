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

import b.e.a.s.e_2;
import b.e.a.s.f_2;
import b.e.a.s.j.g_2;
import b.e.a.s.j.i_2;
import b.e.a.s.k.b_2;
import b.g.a.b.a_2;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.o.j_2;
import com.bumptech.glide.load.o.q;
import com.bumptech.glide.load.q.c.t;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import de.lorbevik.business.android.aldi_at_ahead.di.ComponentLookup;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Static image helpers. Each loader with a nullable Context returns without loading anything when
 * it is null.
 */
public class ImageUtils {

    private ImageUtils() {}

    /**
     * Fails if the drawable has no intrinsic size (for example a plain color), since createBitmap
     * rejects a width or height below 1.
     */
    public static Bitmap drawableToBitmap(Context context, @DrawableRes int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        Bitmap bitmap = Bitmap.createBitmap(
                drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(bitmap);
        // A drawable paints only inside its bounds, which start empty, so without this nothing
        // would be drawn.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Returns null on any failure, including a URL that does not open an HTTP connection, since
     * the cast then throws.
     */
    public static Bitmap downloadBitmap(String fullUrl) {
        HttpURLConnection httpConnection = null;
        try {
            URLConnection connection =
                    (URLConnection) FirebasePerfUrlConnection.instrument(new URL(fullUrl).openConnection());
            a_2.t(connection);
            httpConnection = (HttpURLConnection) connection;
            httpConnection.setDoInput(true);
            httpConnection.connect();
            // decodeStream also yields null when the response body is not a decodable image.
            try (InputStream input = a_2.a(httpConnection)) {
                return BitmapFactory.decodeStream(input);
            }
        } catch (Exception e) {
            Log.e("Error", "Error in getting notification image: " + e.getLocalizedMessage());
            return null;
        } finally {
            if (httpConnection != null) {
                httpConnection.disconnect();
            }
        }
    }

    /**
     * With a null context the listener is never called.
     */
    public static void loadWithListener(@Nullable Context context, @NonNull String url,
                                        @NonNull e_2<Drawable> listener) {
        if (context == null) {
            return;
        }

        f_2 options = new f_2()
                .h(j_2.a);

        b.e.a.e_2.t(context)
                .q(url)
                .b(options)
                .L0(listener)
                .R0();
    }

    public static void preloadImages(
            @Nullable Context context,
            @NonNull List<String> urls,
            @NonNull ImageLoadCallback callback) {

        if (context == null) {
            return;
        }

        // One counter is shared by every request's callbacks, so completion is judged across the
        // whole list.
        final AtomicInteger loadedCount = new AtomicInteger();

        for (String url : urls) {
            if (TextFormatter.isEmpty(url)) {
                if (loadedCount.incrementAndGet() == urls.size()) {
                    callback.onAllLoaded();
                }
                continue;
            }

            loadWithListener(context, url, new e_2<Drawable>() {
                @Override
                public boolean a(@Nullable q e,
                                 Object model,
                                 i_2<Drawable> target,
                                 boolean isFirstResource) {
                    // Failures count too, so a broken URL still moves the total toward completion.
                    loadedCount.incrementAndGet();

                    if (loadedCount.get() == urls.size()) {
                        callback.onAllLoaded();
                    }

                    return false;
                }

                @Override
                public boolean b(Drawable resource,
                                 Object model,
                                 i_2<Drawable> target,
                                 DataSource dataSource,
                                 boolean isFirstResource) {
                    // The same counting as the failure path, so either outcome advances the total.
                    loadedCount.incrementAndGet();

                    if (loadedCount.get() == urls.size()) {
                        callback.onAllLoaded();
                    }

                    return false;
                }
            });
        }
    }

    public static void loadImage(@NonNull ImageView view, @NonNull String url) {
        ComponentLookup.fromContext(view.getContext())
                .q(url)
                .e0(de.lorbevik.business.android.aldi_at.R.color.midGrey)
                .J0(view);
    }

    public static void loadBitmapImage(@NonNull ImageView view, @NonNull String url) {
        ComponentLookup.fromContext(view.getContext())
                .j()
                .O0(url)
                .e0(de.lorbevik.business.android.aldi_at.R.drawable.ic_placeholder_no_image)
                .b(new f_2()
                        .e()
                )
                .J0(view);
    }

    public static void loadCenterCroppedImage(@NonNull ImageView view, @NonNull String url) {
        ComponentLookup.fromContext(view.getContext())
                .q(url)
                .e0(de.lorbevik.business.android.aldi_at.R.drawable.ic_placeholder_no_image)
                .b(new f_2().l())
                .J0(view);
    }

    public static void loadImageSimple(@NonNull ImageView view, @NonNull String url) {
        ComponentLookup.fromContext(view.getContext())
                .q(url)
                .e0(de.lorbevik.business.android.aldi_at.R.drawable.ic_placeholder_no_image)
                .J0(view);
    }

    /**
     * With a null context the view is left unchanged.
     */
    public static void loadImageWithPlaceholder(@Nullable Context context,
                                                @NonNull ImageView view,
                                                @NonNull String url,
                                                @NonNull Drawable failureDrawable) {
        if (context == null) {
            return;
        }

        f_2 requestOptions = new f_2()
                .g0(failureDrawable)
                .k(failureDrawable)
                .e()
                .X(true);

        b.e.a.e_2.t(context)
                .j()
                .O0(url)
                .b(requestOptions)
                .J0(view);
    }

    /**
     * The corner radius comes from a dimension in pixels, rounded to an int, for example 8.4 px
     * becomes 8.
     */
    public static void loadRoundedImageWithFallbackView(ImageView view,
                                                        ImageView fallbackView,
                                                        String url) {

        ComponentLookup.fromContext(view.getContext())
                .q(url)
                .e0(de.lorbevik.business.android.aldi_at.R.drawable.ic_placeholder_no_image)
                .b(f_2.y0(new t(Math.round(view.getResources()
                        .getDimension(de.lorbevik.business.android.aldi_at.R.dimen.rlp_item_image_corner))))
                ).L0(new e_2<Drawable>() {
                    @Override
                    public boolean a(@Nullable q e, Object model,
                                     i_2<Drawable> target,
                                     boolean isFirstResource) {
                        // Only failure changes visibility. A later success does not restore the
                        // view, so a reused view stays hidden.
                        view.setVisibility(View.GONE);
                        fallbackView.setVisibility(View.VISIBLE);
                        return false;
                    }

                    @Override
                    public boolean b(Drawable resource,
                                     Object model,
                                     i_2<Drawable> target,
                                     DataSource dataSource,
                                     boolean isFirstResource) {
                        return false;
                    }
                }).J0(view);
    }

    /**
     * Uses the given context rather than the view's own.
     */
    public static void loadCenterCroppedImageWithContext(@NonNull ImageView view,
                                                         @NonNull String url,
                                                         @NonNull Context context) {
        ComponentLookup.fromContext(context)
                .q(url)
                .e0(de.lorbevik.business.android.aldi_at.R.drawable.ic_placeholder_no_image)
                .b(new f_2().l())
                .J0(view);
    }

    /**
     * Every stage writes straight into the view. A null placeholder or error drawable clears the
     * image.
     */
    public static g_2<Drawable> createDrawableTarget(ImageView view) {
        return new g_2<Drawable>() {
            @Override
            public void d(@Nullable Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }

            @Override
            public void e(@Nullable Drawable errorDrawable) {
                view.setImageDrawable(errorDrawable);
            }

            @Override
            public void b(
                    @NonNull Drawable resource, @Nullable b_2<? super Drawable> transition
            ) {
                view.setImageDrawable(resource);
            }
        };
    }

    public interface ImageLoadCallback {
        void onAllLoaded();
    }

}

package de.lorbevik.business.android.aldi_at_ahead.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import io.reactivex.functions.Action;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader;
import de.lorbevik.business.android.aldi_at_ahead.presentation.listeners.AnimationEndListener;
import timber.log.Timber;

/**
 * Class that contains common animations to be made.
 */
public class ViewAnimations {

    // Pending delayed loader starts posted by showLoader, so hideLoader can cancel only those.
    private static final Map<AldiLoader, Runnable> PENDING_LOADER_STARTS = new WeakHashMap<>();

    /**
     * Static helpers; not meant to be instantiated.
     */
    private ViewAnimations() {
        // nothing here
    }

    /**
     * Animates the height of a view.
     *
     * @param view   View to be animated
     * @param height Height to start from
     * @param newHeightToUse The new height that is about to be used.
     */
    public static void animateHeight(View view, int height, int newHeightToUse) {
        // The view is made visible and set to the start height before the first frame, so it does
        // not show at its old size. getLayoutParams() must not be null. The animator uses the
        // default ValueAnimator duration.
        if (view == null) return;
        view.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        ValueAnimator anim = ValueAnimator.ofInt(height, newHeightToUse);
        ValueAnimator.AnimatorUpdateListener animatorUpdateListener = animation -> {
            int val = (Integer) animation.getAnimatedValue();
            layoutParams.height = val;
            view.setLayoutParams(layoutParams);
        };
        anim.addUpdateListener(animatorUpdateListener);
        anim.start();
    }

    /**
     * Shows the error bar and hides it again once 4 seconds have passed.
     *
     * @param errorFacade View to be animated
     */
    public static void showErrorBarAutoHide(View errorFacade) {
        showErrorBar(errorFacade, null);
    }

    /**
     * Shows the error bar, hides it again once 4 seconds have passed and then runs the callback.
     *
     * @param errorFacade View to be animated
     * @param callback    Callback to be run when the bar gets hidden. May be null.
     */
    public static void showErrorBar(View errorFacade, Action callback) {
        // Expands from 0 to error_bar_height, then collapses after 4000 ms. Afterwards the view
        // stays VISIBLE at height 0.
        int height = (int) errorFacade.getResources().getDimension(R.dimen.error_bar_height);
        ViewAnimations.animateHeight(errorFacade, 0, height);

        // new Handler() binds to the calling thread's Looper, so this must be called from a thread
        // that has one, normally the main thread.
        new Handler().postDelayed(() -> {
            ViewAnimations.animateHeight(errorFacade, height, 0);
            if (callback != null) {
                // Exceptions from the callback are swallowed so they cannot escape the posted
                // runnable.
                try {
                    callback.run();
                } catch (Exception exception) {
                    // do nothing here
                }
            }
        }, 4000);
    }

    // The names the list adapters call the bar helpers by.
    public static void animate(View errorFacade) {
        showErrorBarAutoHide(errorFacade);
    }

    public static void animateWithCallback(View errorFacade, Action callback) {
        showErrorBar(errorFacade, callback);
    }

    /**
     * Hides a specified loader and view.
     *
     * @param view   the view to be hidden.
     * @param loader the loader to be hidden.
     */
    public static void hideLoader(View view, AldiLoader loader) {
        fadeOut(view);
        if (loader != null) {
            loader.setVisibility(View.GONE);
            Runnable pendingStart = PENDING_LOADER_STARTS.remove(loader);
            if (pendingStart != null) {
                // Removes only the start posted by showLoader. A start still inside its 700 ms
                // delay is cancelled, so the loader stays hidden.
                loader.removeCallbacks(pendingStart);
            }
        } else {
            Timber.d("AldiLoader is null");
        }
    }

    /**
     * Shows a specified loader and view.
     *
     * @param view   the view to be shown.
     * @param loader the loader to be shown.
     */
    public static void showLoader(@Nullable View view, AldiLoader loader) {
        if(view != null) {
            fadeIn(view);
        }

        // loader must not be null. The 700 ms delay lets operations that finish sooner, and call
        // hideLoader, skip the loader entirely. A detached loader has no handler, so the start is
        // posted on the view itself and runs once the view is attached.
        WeakReference<AldiLoader> loaderRef = new WeakReference<>(loader);
        Runnable start = () -> {
            AldiLoader pendingLoader = loaderRef.get();
            if (pendingLoader != null) {
                PENDING_LOADER_STARTS.remove(pendingLoader);
                pendingLoader.startLoading();
                pendingLoader.setVisibility(View.VISIBLE);
            }
        };
        Runnable previousStart = PENDING_LOADER_STARTS.put(loader, start);
        if (previousStart != null) {
            loader.removeCallbacks(previousStart);
        }
        if (loader.getHandler() != null) {
            loader.getHandler().postDelayed(start, 700);
        } else {
            loader.postDelayed(start, 700);
        }
    }

    /**
     * Slides a view down into its place.
     *
     * @param view to be used.
     */
    public static void slideDownIn(View view) {
        Animation animation;
        // Starts one view height above its place. A view not yet laid out has height 0 and appears
        // without sliding. setFillAfter keeps the end position after the animation.
        animation = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, -view.getHeight(),
                Animation.ABSOLUTE, 0f);
        animation.setDuration(250);
        animation.setFillAfter(true);
        animation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }
        });
        view.startAnimation(animation);
    }

    /**
     * Slides a view up and hides it.
     *
     * @param view to be used.
     */
    public static void slideUpOut(View view) {
        Animation animation;
        animation = new TranslateAnimation(
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, -view.getHeight());
        // The view is set GONE only when the 250 ms slide ends.
        animation.setDuration(250);
        animation.setFillAfter(true);
        animation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }
        });
        view.startAnimation(animation);
    }

    /**
     * Scales in a view with fade in effect
     *
     * @param view view to be used
     */
    public static void animateScaleInWithFade(View view) {
        if (view == null) return;
        // Alpha is reset to 0 here, unlike in animateScaleIn.
        view.setAlpha(0f);
        view.setScaleX(0.8f);
        view.setScaleY(0.8f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(250).setListener(null).start();
        // Both calls share the view's single ViewPropertyAnimator, so the bounce interpolator set
        // here stays on it for later animate() calls on this view.
        view.animate().scaleX(1f).scaleY(1f).setInterpolator(new BounceInterpolator()).setDuration(500).start();
    }

    /**
     * Replays the scale-in on an icon whose image has just been swapped.
     */
    public static void refreshIcon(View view) {
        animateScaleIn(view);
    }

    /**
     * Scales in a view
     *
     * @param view view to be used
     */
    public static void animateScaleIn(View view) {
        if (view == null) return;
        view.setScaleX(0.8f);
        view.setScaleY(0.8f);
        view.setVisibility(View.VISIBLE);
        // Alpha is not reset first, so a view already at full alpha only scales up from 80%.
        view.animate().alpha(1f).setDuration(250).setListener(null).start();
        view.animate().scaleX(1f).scaleY(1f).setInterpolator(new BounceInterpolator()).setDuration(500).start();
    }

    /**
     * Fades out a view until it disappears
     *
     * @param view view to be used
     */
    public static void fadeOut(View view) {
        if (view == null) return;
        view.setAlpha(1f);
        // Alpha is reset to 1 so the fade always starts fully opaque. The listener stays on the
        // view's animator and sets the view GONE at the end.
        view.animate().alpha(0f).setDuration(250).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        }).start();
    }

    /**
     * Fades in a view until it gets visible.
     *
     * @param view view to be used
     */
    public static void fadeIn(View view) {
        if (view == null) return;
        // Starts from transparent before becoming VISIBLE in onAnimationStart, so the view never
        // flashes at full alpha.
        view.setAlpha(0f);
        view.animate().alpha(1f).setDuration(250).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }
        }).start();
    }
}

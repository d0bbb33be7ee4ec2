package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ViewInfoMessageRowBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.listeners.AnimationEndListener;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;


import java.util.HashMap;
import java.util.Map;
import timber.log.Timber;

/**
 * A view that displays a set of message rows that slide in and out of the container.
 * <p>
 */

public class InfoMessageContainer extends FrameLayout {


    /**
     * The style chooses the background and text colours in applyStyle.
     */
    public enum MessageStyle {
        INFO,
        WARNING,
        ERROR,
        SUCCESS,
        FAVINFO,
        RECIPEINFO
    }

    /**
     * Created on the constructing thread's looper. Delayed slide-outs and posted removals run on
     * it, and cancelPending drops them all.
     */
    private Handler handler;
    @NonNull
    private Map<String, ViewInfoMessageRowBinding> messages;
    /**
     * Duration in ms of the layout transition when a row is added.
     */
    private static int animationDuration = 250;
    MessageViewListener listener;

    public InfoMessageContainer(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Creates a single instance of {@link ViewInfoMessageRowBinding}.
     *
     * @return a new message row binding.
     */
    private ViewInfoMessageRowBinding createMessageView(Context context) {
        ContextThemeWrapper wrapper = new ContextThemeWrapper(context, R.style.AppTheme);
        return DataBindingUtil.inflate(LayoutInflater.from(context).cloneInContext(wrapper), R.layout.view_info_message_row, this, false);
    }

    /**
     * Binds the message to the created view.
     *
     * @param view  the message row view.
     * @param style the message style.
     * @param text  the main text.
     * @param sub   the sub text.
     */
    private void bindMessage(@NonNull ViewInfoMessageRowBinding view, @NonNull MessageStyle style, @NonNull String text, @Nullable String sub) {
        // The main text goes to the second label and the sub text to the first.
        view.secondLabel.setText(text);
        view.firstLabel.setText(sub);
        // Visibility is only ever switched on here. When sub is empty, the row keeps the layout's
        // initial visibility for that label.
        if (TextFormatter.isNotEmpty(sub)) {
            view.firstLabel.setVisibility(VISIBLE);
        }
        applyStyle(view, style);
    }


    /**
     * Slides up the view.
     *
     * @param tag  the view tag indicating the view message;
     * @param view the view.
     */
    private void slideOut(@NonNull String tag, @NonNull ViewInfoMessageRowBinding view) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_row_up);
        animation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal from the hierarchy is posted, while the map entry is dropped and the
                // listener called at once. The tag is therefore free before the old row leaves.
                handler.post(() -> {
                    removeView(view.getRoot());
                });

                messages.remove(tag);
                // The listener is optional and only hears about animated removals. hideMessage
                // without animation does not notify it.
                if (listener != null) {
                    listener.onMessageRemoved();
                }
            }
        });
        view.getRoot().startAnimation(animation);
    }

    /**
     * Set the colors to the {@link ViewInfoMessageRowBinding}.
     *
     * @param view  the view to set the color.
     * @param style the message style of the view.
     */
    private void applyStyle(@NonNull ViewInfoMessageRowBinding view, @NonNull MessageStyle style) {
        // These defaults apply to any style that does not change them: light blue background and
        // white text. INFO and FAVINFO keep the background and only switch the text colour.
        int background = R.color.lightBlue40;
        int text = R.color.white;
        switch (style) {
            case ERROR:
                background = R.color.red;
                break;
            case WARNING:
                background = R.color.red40;
                text = R.color.darkGrey;
                break;
            case INFO:
            case FAVINFO:
                text = R.color.darkGrey;
                break;
            case SUCCESS:
                background = R.color.forest_green;
                break;
            case RECIPEINFO:
                background = R.color.recipeLightBlue;
                text = R.color.darkGrey;
                break;
        }
        view.secondLabel.setTextColor(ContextCompat.getColor(getContext(), text));
        view.firstLabel.setTextColor(ContextCompat.getColor(getContext(), text));
        view.getRoot().setBackgroundColor(ContextCompat.getColor(getContext(), background));
    }

    /**
     * Slides in the view.
     *
     * @param tag   the view tag indicating the view message;
     * @param view  the view.
     * @param delay the delay to be removed (in ms).
     */
    private void slideIn(@NonNull String tag, @NonNull ViewInfoMessageRowBinding view, int delay) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_row_down);
        animation.setAnimationListener(new AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // A delay of 0 or less keeps the message until it is hidden or cleared.
                if (delay > 0) {
                    handler.postDelayed(() -> slideOut(tag, view), delay);
                }
            }
        });
        view.getRoot().startAnimation(animation);
    }

    /**
     * Modifies the style of a message in the container.
     *
     * @param tag   the tag indicating the message.
     * @param style the message style.
     */
    public void setMessageStyle(@NonNull String tag, @NonNull MessageStyle style) {
        // An unknown tag is logged and ignored.
        ViewInfoMessageRowBinding view = messages.get(tag);
        if (view == null) {
            Timber.d("Trying to change style to  message %s but is not displayed", tag);
            return;
        }
        applyStyle(view, style);
    }

    /**
     * Clears all messages.
     */
    public void clearMessages() {
        // Does nothing when empty. The map is replaced and the views removed, but pending handler
        // callbacks stay; use cancelPending for those.
        if (!messages.isEmpty()) {
            removeAllViews();
            this.messages = new HashMap<>();
        }
    }

    /**
     * Removes all pending animations.
     */
    public void cancelPending() {
        // A null token removes every callback and message on this handler, including delayed
        // slide-outs.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Shows an multi line message in the view.
     *
     * @param tag   the tag indicating the message.
     * @param style the message style.
     * @param text  the main text.
     * @param sub   the sub text.
     * @param delay the delay to be removed (in ms).
     */
    public void showMessage(@NonNull String tag, @NonNull MessageStyle style, @NonNull String text, @Nullable String sub, int delay) {
        // An existing tag is not rebound. The new style, text and sub are ignored, and only the
        // slide-in and its removal delay repeat.
        ViewInfoMessageRowBinding view = messages.get(tag);
        if (view == null) {
            view = createMessageView(getContext());
            messages.put(tag, view);
            bindMessage(view, style, text, sub);
            addView(view.getRoot());
            TransitionManager.beginDelayedTransition(this, new AutoTransition().setDuration(animationDuration));
        }
        slideIn(tag, view, delay);
    }

    /**
     * Hides a message by tag.
     *
     * @param tag      the tag indicating the message to be hidden from the container.
     * @param animated the animation flag.
     */
    public void hideMessage(@NonNull String tag, boolean animated) {
        ViewInfoMessageRowBinding view = messages.get(tag);
        if (view == null) {
            Timber.d("Trying to hide message %s but is not displayed", tag);
            return;
        }
        // The non-animated path removes the row at once and does not notify the listener.
        if (animated) {
            slideOut(tag, view);
        } else {
            removeView(view.getRoot());
            messages.remove(tag);
        }
    }

    public InfoMessageContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Bound to the thread that creates the view.
        this.handler = new Handler();
        this.messages = new HashMap<>();
    }

    public interface MessageViewListener {
        void onMessageRemoved();
    }

    public void setMessageViewListener(MessageViewListener listener) {
        this.listener = listener;
    }
}

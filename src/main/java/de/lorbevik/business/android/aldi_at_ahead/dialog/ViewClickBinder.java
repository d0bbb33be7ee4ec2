package de.lorbevik.business.android.aldi_at_ahead.dialog;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Static helper. The action runs only from onThrottledClick, so every click passes through
 * ThrottledClickListener first.
 */
public class ViewClickBinder {

    private ViewClickBinder() {
        //nothing...
    }

    /**
     * Sets a {@link ThrottledClickListener} on a view that performs the given action on click.
     *
     * @param view   The view that should be bound to the click listener.
     * @param action The Action that should be performed after a click.
     */
    public static void setOnClickAction(@NonNull View view, @NonNull ThrottledClickListener.ClickAction action){
        // Replaces any click listener already set on the view.
        view.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                action.onAction();
            }
        });
    }

    /**
     * The name the screens bind click actions by; same as setOnClickAction.
     */
    public static void bind(@NonNull View view, @NonNull ThrottledClickListener.ClickAction action) {
        setOnClickAction(view, action);
    }
}

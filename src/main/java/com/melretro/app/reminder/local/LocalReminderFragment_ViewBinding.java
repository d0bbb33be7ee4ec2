/*
 * Connects LocalReminderFragment to its inflated layout. Only loadingView is stored as a field;
 * the activate and shopping buttons just get debounced click listeners. The activate listener
 * passes the clicked view on, and the fragment uses it as the snackbar anchor. unbind clears the
 * field and both listeners and throws if called twice.
 */
package com.melretro.app.reminder.local;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class LocalReminderFragment_ViewBinding implements Unbinder {
    private LocalReminderFragment target;

    private View activateButtonView;
    private View shoppingButtonView;

    public LocalReminderFragment_ViewBinding(LocalReminderFragment target, View source) {
        this.target = target;

        target.loadingView = Utils.findRequiredView(source, R.id.reminder_email_loading, "field 'loadingView'");
        // No field is kept for this button; the view is stored here only so unbind can remove its
        // listener.
        activateButtonView = Utils.findRequiredView(source, R.id.A4_activate_button, "method 'activateReminder'");
        activateButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.activateReminder(clickedView);
            }
        });
        shoppingButtonView = Utils.findRequiredView(source, R.id.A4_shopping_button, "method 'addTopShoppingList'");
        shoppingButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.addTopShoppingList();
            }
        });
    }

    @Override
    public void unbind() {
        LocalReminderFragment target = this.target;
        // A null target means unbind already ran, so a second call fails fast.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.loadingView = null;

        activateButtonView.setOnClickListener(null);
        activateButtonView = null;
        shoppingButtonView.setOnClickListener(null);
        shoppingButtonView = null;
    }
}

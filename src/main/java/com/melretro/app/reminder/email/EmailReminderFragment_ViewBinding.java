/*
 * Connects EmailReminderFragment's view fields and click handlers to the views of its inflated
 * layout by id. The constructor looks up each required view, casts it where the field type needs
 * it and installs debounced listeners that call activateReminder and addTopShoppingList. unbind
 * reverses this: it clears the fields and listeners, and a second call throws.
 */
package com.melretro.app.reminder.email;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.lorbevik.business.android.aldi_at.R;

public class EmailReminderFragment_ViewBinding implements Unbinder {
    private EmailReminderFragment target;

    private View activateButtonView;
    private View shoppingButtonView;

    public EmailReminderFragment_ViewBinding(EmailReminderFragment target, View source) {
        this.target = target;

        // One lookup serves both the btnActivate field and the click listener; the description
        // text appears in the error raised when the view is missing.
        View view = Utils.findRequiredView(source, R.id.A4_activate_button, "field 'btnActivate' and method 'activateReminder'");
        target.btnActivate = Utils.castView(view, R.id.A4_activate_button, "field 'btnActivate'", Button.class);
        activateButtonView = view;
        activateButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.activateReminder();
            }
        });
        target.chkPolicy = Utils.findRequiredViewAsType(source, R.id.A4_privacyPolicy, "field 'chkPolicy'", SwitchCompat.class);
        target.editEmail = Utils.findRequiredViewAsType(source, R.id.A4_email_text, "field 'editEmail'", EditText.class);
        target.loadingView = Utils.findRequiredView(source, R.id.reminder_email_loading, "field 'loadingView'");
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
        EmailReminderFragment target = this.target;
        // Clearing target makes unbind a one-time operation, and any later call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.btnActivate = null;
        target.chkPolicy = null;
        target.editEmail = null;
        target.loadingView = null;

        // Removing the listeners drops the anonymous classes' references to the fragment.
        activateButtonView.setOnClickListener(null);
        activateButtonView = null;
        shoppingButtonView.setOnClickListener(null);
        shoppingButtonView = null;
    }
}

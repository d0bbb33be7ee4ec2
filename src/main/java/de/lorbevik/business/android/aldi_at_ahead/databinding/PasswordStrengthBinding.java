/*
 * Holds a password input layout, a hint text, a StrengthFinder view and a link. It also holds two
 * @Bindable values: the password text and whether it is shown. A subclass supplies the setters, so
 * changes to either value go through them rather than through the protected fields.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.strengthfinderview.StrengthFinder;

public abstract class PasswordStrengthBinding extends ViewDataBinding {

    @NonNull
    public final AldiLink link;

    @NonNull
    public final EditTextLayout inputLayout;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final StrengthFinder strengthFinder;

    @Bindable
    protected String password;

    /**
     * A primitive boolean, so it defaults to false and, unlike password, can never be null.
     */
    @Bindable
    protected boolean passwordVisible;

    /**
     * The views are stored as given, and _localFieldCount goes to ViewDataBinding for its
     * observed-object slots.
     */
    protected PasswordStrengthBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , AldiLink link
            , EditTextLayout inputLayout
            , AppCompatTextView hintText
            , StrengthFinder strengthFinder
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.link = link;
        this.inputLayout = inputLayout;
        this.hintText = hintText;
        this.strengthFinder = strengthFinder;
    }

    public abstract void setPassword(@Nullable String Password);

    public abstract void setPasswordVisible(boolean passwordVisible);

}

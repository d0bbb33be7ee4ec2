/*
 * Holds the views of a form: email and password fields, a label, a link, a divider and a submit
 * button, all inside a scroll view. It also holds two bindable strings, title and description.
 * Subclasses implement the two abstract setters, which are the only public way to change those
 * strings, and read the protected fields when they bind. The view references are fixed once in the
 * constructor and never reassigned.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChangeEmailBinding extends ViewDataBinding {
    /**
     * Subclasses read title and description when they apply bindings. The Bindable mark lets the
     * data binding library give each one a property id for change notification.
     */
    @Bindable
    protected String title;
    @Bindable
    protected String description;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout emailField;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink link;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView label;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiNestedScrollView scrollView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout passwordField;
    @NonNull
    public final View divider;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton submitButton;
    /**
     * Both setters accept null; what happens to a null value depends on the subclass
     * implementation.
     */
    public abstract void setTitle(@Nullable String title);
    public abstract void setDescription(@Nullable String description);

    protected FragmentChangeEmailBinding(Object bindingComponent, View root, int localFieldCount
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout emailField
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink link
        , androidx.appcompat.widget.AppCompatTextView label
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiNestedScrollView scrollView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout passwordField
        , View divider
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton submitButton
        ) {
        // The base setup runs before any field is assigned, as Java requires for the super call,
        // so the view fields are still unset while the ViewDataBinding constructor runs.
        super(bindingComponent, root, localFieldCount);
        this.emailField = emailField;
        this.link = link;
        this.label = label;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.passwordField = passwordField;
        this.divider = divider;
        this.submitButton = submitButton;
    }

}

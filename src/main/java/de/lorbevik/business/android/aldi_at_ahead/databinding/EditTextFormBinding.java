/*
 * Holds direct references to the views of a form layout, together with two bindable strings. The
 * layout has two text inputs, a link, an error message, a loader, a toolbar and a submit button. A
 * concrete subclass maps the inflated views and passes them to the protected constructor, which
 * stores each one in a final field so callers reach them without lookups. The title and subtitle
 * values are @Bindable fields, changed through the abstract setters whose bodies a subclass
 * supplies.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.ErrorMessageView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.aldi_toolbar.AldiToolbar;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;

public abstract class EditTextFormBinding extends ViewDataBinding {

    @NonNull
    public final EditTextLayout inputLayout;

    @NonNull
    public final AldiLink link;

    @NonNull
    public final ErrorMessageView errorMessage;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AldiToolbar toolbar;

    @NonNull
    public final View divider;

    @NonNull
    public final View separator;

    @NonNull
    public final AldiLoader loader;

    @NonNull
    public final EditTextLayout secondaryInputLayout;

    @NonNull
    public final PrimaryButton submitButton;

    /**
     * Read by the subclass when it binds; it stays null until setTitle is called, and setTitle
     * accepts null.
     */
    @Bindable
    protected String title;

    @Bindable
    protected String subtitle;

    protected EditTextFormBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , EditTextLayout inputLayout
            , AldiLink link
            , ErrorMessageView errorMessage
            , ConstraintLayout rootLayout
            , AldiToolbar toolbar
            , View divider
            , View separator
            , AldiLoader loader
            , EditTextLayout secondaryInputLayout
            , PrimaryButton submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputLayout = inputLayout;
        this.link = link;
        this.errorMessage = errorMessage;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.divider = divider;
        this.separator = separator;
        this.loader = loader;
        this.secondaryInputLayout = secondaryInputLayout;
        this.submitButton = submitButton;
    }

    /**
     * The protected fields are meant to be changed through these setters, which a concrete
     * subclass must implement.
     */
    public abstract void setTitle(@Nullable String Title);

    public abstract void setSubtitle(@Nullable String Subtitle);

}

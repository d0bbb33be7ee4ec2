/*
 * Abstract binding that exposes a submit PrimaryButton, an AldiLink and an EditTextLayout from its
 * layout, and carries a bindable title. Subclasses hand the three views to the constructor, which
 * stores them after ViewDataBinding's own setup. The title is changed only through the abstract
 * setTitle, whose behaviour is left to a subclass.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;

public abstract class EditTextBinding extends ViewDataBinding {

    @NonNull
    public final PrimaryButton submitButton;
    @NonNull
    public final AldiLink link;
    @NonNull
    public final EditTextLayout inputLayout;
    @Bindable
    protected String title;

    protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, PrimaryButton submitButton, AldiLink link, EditTextLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.link = link;
        this.inputLayout = inputLayout;
    }

    public abstract void setTitle(@Nullable String title);
}

/*
 * Abstract binding for a row with a label, an image and a ConstraintLayout link container, plus
 * one observable hint string set through an abstract method.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewRowTitleNextBinding extends ViewDataBinding {

    @Bindable
    protected String mHint;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final ConstraintLayout linkContainer;
    @NonNull
    public final TextView label;

    /**
     * The three view parameters differ in type, so the compiler rejects any misordered argument.
     */
    protected ViewRowTitleNextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView image, ConstraintLayout linkContainer, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.linkContainer = linkContainer;
        this.label = label;
    }

    public abstract void setHint(@Nullable String Hint);
}

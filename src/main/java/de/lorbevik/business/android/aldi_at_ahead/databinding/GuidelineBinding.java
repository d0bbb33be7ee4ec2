/*
 * Abstract binding that stores an image view, a ConstraintLayout guideline and a title text from
 * its layout. Subclasses pass the three views after the binding component, root and local field
 * count, which go straight to ViewDataBinding.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class GuidelineBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView titleText;

    protected GuidelineBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView image, Guideline guideline, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.guideline = guideline;
        this.titleText = titleText;
    }
}

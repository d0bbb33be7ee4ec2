/*
 * Abstract binding for a form row with a label, an AppCompatEditText input, an icon and a small
 * button. These sit between two guidelines in a ConstraintLayout. It stores the seven view
 * references given to its constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button_small.PrimaryButtonSmall;

public abstract class SmallButtonFormBinding extends ViewDataBinding {

    @NonNull
    public final PrimaryButtonSmall smallButton;
    /**
     * A Guideline is a zero-size ConstraintLayout anchor that draws nothing. Holding the reference
     * lets code read or move its position.
     */
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatEditText input;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextView label;
    @NonNull
    public final AppCompatImageView icon;

    /**
     * startGuideline and endGuideline share a type and are not adjacent, so swapping them compiles
     * and makes each field point at the other guideline.
     */
    protected SmallButtonFormBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PrimaryButtonSmall smallButton, Guideline startGuideline, ConstraintLayout container, AppCompatEditText input
            , Guideline endGuideline, TextView label, AppCompatImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.smallButton = smallButton;
        this.startGuideline = startGuideline;
        this.container = container;
        this.input = input;
        this.endGuideline = endGuideline;
        this.label = label;
        this.icon = icon;
    }

}

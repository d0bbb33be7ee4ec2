/*
 * Holds one editable input field and five text labels, named one to five, for a single layout. The
 * constructor stores each view in parameter order once the base class is set up. There are no
 * bindable variables, so the input's value and the labels' texts are read and written through
 * these public fields.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InputLabelsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText input;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelOne;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelTwo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelThree;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelFour;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelFive;

    /**
     * The labels follow the input in order one to five, and all share one type, so swapping two
     * arguments in a subclass would still compile and bind the wrong label.
     */
    protected InputLabelsBinding(Object _bindingComponent, View _rootView, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText input
        , androidx.appcompat.widget.AppCompatTextView labelOne
        , androidx.appcompat.widget.AppCompatTextView labelTwo
        , androidx.appcompat.widget.AppCompatTextView labelThree
        , androidx.appcompat.widget.AppCompatTextView labelFour
        , androidx.appcompat.widget.AppCompatTextView labelFive) {
        super(_bindingComponent, _rootView, _localFieldCount);
        this.input = input;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

}

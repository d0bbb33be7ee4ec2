/*
 * Abstract binding for a row layout with a title, a subtitle and an action link, placed inside a
 * ConstraintLayout between two guidelines. It only stores the six view references a subclass hands
 * to its constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink;

public abstract class LinkTextBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    /**
     * A Guideline is a zero-size ConstraintLayout helper that other views align to; it draws
     * nothing itself.
     */
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AldiLink actionLink;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final TextView subtitleText;

    /**
     * startGuideline and endGuideline share a type, as do titleText and subtitleText, so a swapped
     * argument compiles yet points the field at the other view.
     */
    protected LinkTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout container, Guideline startGuideline, TextView titleText, AldiLink actionLink
            , Guideline endGuideline, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.startGuideline = startGuideline;
        this.titleText = titleText;
        this.actionLink = actionLink;
        this.endGuideline = endGuideline;
        this.subtitleText = subtitleText;
    }

}

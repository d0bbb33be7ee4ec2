/*
 * Holds the views of a card layout: a CardView, a LinearLayout content area, title and subtitle
 * texts, a divider, and an included button layout whose own binding is kept in subItem. The
 * constructor stores each view and links the included binding to this one.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardContentBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final ButtonBinding subItem;
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final android.widget.LinearLayout content;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final android.view.View divider;

    protected CardContentBinding(Object _bindingComponent, View _rootView, int _localFieldCount
        , TextView title
        , de.lorbevik.business.android.aldi_at_ahead.databinding.ButtonBinding subItem
        , androidx.cardview.widget.CardView card
        , android.widget.LinearLayout content
        , TextView subtitle
        , android.view.View divider) {
        super(_bindingComponent, _rootView, _localFieldCount);
        this.title = title;
        this.subItem = subItem;
        // setContainedBinding makes subItem's binding part of this one, so pending bindings of the
        // included layout run together with this binding's; it comes after the assignment, else it
        // would receive null.
        setContainedBinding(this.subItem);
        this.card = card;
        this.content = content;
        this.subtitle = subtitle;
        this.divider = divider;
    }

}

/*
 * Wraps a layout whose only referenced view is a RecyclerView, which the protected constructor
 * stores after the base class is set up; callers reach it through the list field.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    protected ListBinding(Object _bindingComponent, View _rootView, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list) {
        super(_bindingComponent, _rootView, _localFieldCount);
        this.list = list;
    }

}

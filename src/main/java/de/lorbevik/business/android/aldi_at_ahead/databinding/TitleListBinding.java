/*
 * Holds a title TextView and a RecyclerView for one layout, which the protected constructor stores
 * after the base class is set up; there are no bindable variables, so the title and list are
 * handled through the public fields.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleListBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    protected TitleListBinding(Object _bindingComponent, View _rootView, int _localFieldCount
        , TextView title
        , androidx.recyclerview.widget.RecyclerView list) {
        super(_bindingComponent, _rootView, _localFieldCount);
        this.title = title;
        this.list = list;
    }

}

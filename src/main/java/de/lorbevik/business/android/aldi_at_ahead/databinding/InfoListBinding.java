/*
 * Binds a titled list with an info message: an AppCompatTextView title, a RecyclerView and an
 * InfoMessageContainer, plus one bindable string. The constructor stores the views. The string is
 * written through setText, which a subclass implements and which accepts null.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InfoListBinding extends ViewDataBinding {

    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer infoMessage;
    /**
     * Protected, so outside this package and its subclasses the text changes only through setText.
     */
    @Bindable
    protected String text;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView title;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    protected InfoListBinding(Object _bindingComponent, View _rootView, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.recyclerview.widget.RecyclerView list
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer infoMessage) {
        super(_bindingComponent, _rootView, _localFieldCount);
        this.title = title;
        this.list = list;
        this.infoMessage = infoMessage;
    }

    public abstract void setText(@Nullable String text);

}

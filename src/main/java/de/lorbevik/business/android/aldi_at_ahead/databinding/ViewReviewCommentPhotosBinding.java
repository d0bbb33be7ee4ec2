/*
 * Exposes one RecyclerView from its layout as a final field, set once by a subclass through the
 * protected constructor. There are no bindable values here.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewReviewCommentPhotosBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    protected ViewReviewCommentPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}

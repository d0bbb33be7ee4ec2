/*
 * Container view that only inflates the shopping-list swipe layout into itself. Each of its three
 * constructors ends in inflateLayout.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;

public class SwipeShoppingListView extends ConstraintLayout {

    public SwipeShoppingListView(Context context){
        this(context, null);
    }

    public SwipeShoppingListView(Context context, AttributeSet attrs){
        this(context,attrs, 0);
    }

    public SwipeShoppingListView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        inflateLayout();
    }

    private void inflateLayout(){
        ContextThemeWrapper contextWrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(getContext()).cloneInContext(contextWrapper);
        // The returned binding is not kept, so children can be reached only through the view
        // hierarchy. The AppTheme wrapper makes the layout resolve its theme attributes from
        // AppTheme.
        DataBindingUtil.inflate(inflater, R.layout.view_swipe_shopping_list, this, true);
    }

}

/*
 * Gives direct access to a RecyclerView, an InfoMessageContainer and two TooltipViews. It also
 * holds @Bindable title and subtitle strings, changed through abstract setters. The views are
 * fixed at construction by a subclass, and only the two strings change afterwards.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.TooltipView;

public abstract class RecyclerTooltipBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final InfoMessageContainer infoContainer;

    /**
     * startTooltip and endTooltip are separate TooltipView references, and the constructor takes
     * start before end.
     */
    @NonNull
    public final TooltipView startTooltip;

    @NonNull
    public final TooltipView endTooltip;

    /**
     * Null until setTitle is called; setTitle and setSubtitle both accept null.
     */
    @Bindable
    protected String title;

    @Bindable
    protected String subtitle;

    /**
     * Stores the four views in declared order after ViewDataBinding receives the component, root
     * and observed-field count.
     */
    protected RecyclerTooltipBinding(
            Object _bindingComponent
            , View _root
            , int _localFieldCount
            , RecyclerView recyclerView
            , InfoMessageContainer infoContainer
            , TooltipView startTooltip
            , TooltipView endTooltip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.infoContainer = infoContainer;
        this.startTooltip = startTooltip;
        this.endTooltip = endTooltip;
    }

    public abstract void setTitle(@Nullable String Title);

    public abstract void setSubtitle(@Nullable String Subtitle);

}

/*
 * Exposes the views of a tile: a RecyclerView, a title, three text views, two image views, a
 * Space, a PrimaryButton and a CardView inside a ConstraintLayout. There are no bindable values,
 * so the class only carries views. A subclass passes all eleven views to the protected
 * constructor, which stores each one in the final field of the same name.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;

public abstract class ViewHolderHomeHighlightTileBinding extends ViewDataBinding {


    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final Space spacer;

    @NonNull
    public final PrimaryButton actionButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * Parameters follow the order the fields are declared in, and each is passed straight to the
     * field of the same name. Adding a view therefore means changing this signature and every
     * subclass call to it.
     */
    protected ViewHolderHomeHighlightTileBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, AppCompatTextView titleView, TextView firstText, TextView secondText, ImageView imageView, TextView thirdText, Space spacer, PrimaryButton actionButton, CardView cardView, ImageView iconView, ConstraintLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.imageView = imageView;
        this.thirdText = thirdText;
        this.spacer = spacer;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.iconView = iconView;
        this.containerLayout = containerLayout;
    }
}

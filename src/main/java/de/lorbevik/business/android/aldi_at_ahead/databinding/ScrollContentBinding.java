/*
 * Abstract binding that holds the views of a scrolling content screen: a primary button, an image,
 * title and description texts, a ScrollView and a LinearLayout. Subclasses construct it with the
 * binding component, root and local field count for ViewDataBinding, followed by the six views,
 * each kept in a final field. Nothing is bound here.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;

public abstract class ScrollContentBinding extends ViewDataBinding {

    @NonNull
    public final PrimaryButton primaryButton;
    @NonNull
    public final AppCompatImageView image;
    /**
     * titleText and descriptionText are both TextView, so their constructor arguments can be
     * swapped without a compile error.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView descriptionText;

    protected ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount, PrimaryButton primaryButton, AppCompatImageView image, TextView titleText, ScrollView scrollView, LinearLayout contentLayout, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.image = image;
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
    }
}

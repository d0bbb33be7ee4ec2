/*
 * Holds the views of a pager screen for a subclass that finds them and passes them in: an offline
 * banner, a page indicator, the container, a skip button with its parent, a start button and the
 * ViewPager. The constructor stores the seven views and then points four more fields at the same
 * objects, so those views can be reached under two names. No variables or listeners are kept here;
 * the rebind cycle belongs to ViewDataBinding.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that OnboardingPagerBinding binds, in the order its constructor passes them.
 */
public abstract class PagerBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View offlineBanner;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.PagerIndicator pagerIndicator;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView skipButton;
    @NonNull
    public final android.widget.RelativeLayout skipParent;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button_small.PrimaryButtonSmall startButton;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewpager;

    // The same views under the names the walkthrough screen reads them by.
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button_small.PrimaryButtonSmall actionButton;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @NonNull
    public final android.view.View background;

    protected PagerBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View offlineBanner
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.PagerIndicator pagerIndicator
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView skipButton
        , android.widget.RelativeLayout skipParent
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button_small.PrimaryButtonSmall startButton
        , androidx.viewpager.widget.ViewPager viewpager
        ) {
        // The seven parameters must arrive in this order; offlineBanner is typed only as View, so
        // any view passed in that position would compile.
        super(bindingComponent, root, localFieldCount);
        this.offlineBanner = offlineBanner;
        this.pagerIndicator = pagerIndicator;
        this.container = container;
        this.skipButton = skipButton;
        this.skipParent = skipParent;
        this.startButton = startButton;
        this.viewpager = viewpager;
        // These are aliases, not copies: titleText and skipButton are one object, as are
        // actionButton and startButton, viewPager and viewpager, and background and offlineBanner,
        // so a change made through either name shows on the same view.
        this.titleText = skipButton;
        this.actionButton = startButton;
        this.viewPager = viewpager;
        this.background = offlineBanner;
    }
}

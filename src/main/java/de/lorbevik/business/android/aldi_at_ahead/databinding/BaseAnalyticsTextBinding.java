/*
 * Holds the views of an analytics text layout and one bindable TeaserData variable for a subclass
 * to bind. The constructor stores ten views, then points seven second fields at the same objects.
 * Each pair therefore names one view, and a change made through either name shows through both.
 * setTileData only forwards to the abstract setAnalyticsData, so both setters reach the same
 * variable.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that AnalyticsTextBinding binds, in the order its constructor passes them.
 */
public abstract class BaseAnalyticsTextBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the subclass's arguments; the seven fields after
     * scrollContent reuse these objects rather than holding separate views.
     */
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton primaryButton;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton secondaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView headerText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView analyticsImage;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton tertiaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bodyText;
    @NonNull
    public final android.widget.ScrollView analyticsTextScrollView;
    @NonNull
    public final android.view.View bottomFadingView;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink aldiLink;
    /**
     * scrollContent is the only view here with no second name.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout scrollContent;
    // The same views under the names the consent screen reads them by.
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton acceptButton;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton declineButton;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton permissionsLink;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink learnMoreLink;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.view.View scrollIndicator;
    @Bindable
    protected de.lorbevik.business.android.aldi_at_ahead.ui.promo.TeaserData analyticsData;

    protected BaseAnalyticsTextBinding(Object bindingComponent, View root, int localFieldCount
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton primaryButton
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton secondaryButton
        , androidx.appcompat.widget.AppCompatTextView headerText
        , androidx.appcompat.widget.AppCompatImageView analyticsImage
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton tertiaryButton
        , androidx.appcompat.widget.AppCompatTextView bodyText
        , android.widget.ScrollView analyticsTextScrollView
        , android.view.View bottomFadingView
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink aldiLink
        , androidx.constraintlayout.widget.ConstraintLayout scrollContent
        ) {
        // Parameters arrive in the subclass's slot order. secondaryButton and tertiaryButton are
        // both SecondaryButton, headerText and bodyText are both AppCompatTextView, and
        // bottomFadingView accepts any View, so swapping any of these compiles but stores the
        // wrong views.
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.headerText = headerText;
        this.analyticsImage = analyticsImage;
        this.tertiaryButton = tertiaryButton;
        this.bodyText = bodyText;
        this.analyticsTextScrollView = analyticsTextScrollView;
        this.bottomFadingView = bottomFadingView;
        this.aldiLink = aldiLink;
        this.scrollContent = scrollContent;
        // Each alias takes the same parameter as its original: acceptButton is primaryButton,
        // declineButton is secondaryButton, permissionsLink is tertiaryButton, learnMoreLink is
        // aldiLink, descriptionText is bodyText, scrollView is analyticsTextScrollView and
        // scrollIndicator is bottomFadingView.
        this.acceptButton = primaryButton;
        this.declineButton = secondaryButton;
        this.permissionsLink = tertiaryButton;
        this.learnMoreLink = aldiLink;
        this.descriptionText = bodyText;
        this.scrollView = analyticsTextScrollView;
        this.scrollIndicator = bottomFadingView;
    }

    /**
     * Implemented by the subclass; the annotation allows a null argument.
     */
    public abstract void setAnalyticsData(@Nullable de.lorbevik.business.android.aldi_at_ahead.ui.promo.TeaserData analyticsData);

    /**
     * Takes the same TeaserData type and forwards it unchanged, so a call here equals
     * setAnalyticsData(tileData), null included.
     */
    public void setTileData(@Nullable de.lorbevik.business.android.aldi_at_ahead.ui.promo.TeaserData tileData) {
        setAnalyticsData(tileData);
    }
}

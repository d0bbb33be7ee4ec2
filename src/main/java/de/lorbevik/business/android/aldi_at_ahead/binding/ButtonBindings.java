/*
 * Binding adapters that forward layout attributes such as viewText, buttonText, hasStock,
 * basketAmount, basketEnabled, basketMaxOrder and stockAmount to setters on custom button
 * components. Several attribute names are declared more than once, and Data Binding picks the
 * adapter whose first parameter matches the view's type, so one attribute such as viewText works
 * on tooltips, basket buttons, general buttons, social login buttons, the sort filter bar and
 * links. Each adapter passes the value straight through to a single setter, and no state is kept
 * here. The one exception is that null button states and null basket view models are ignored, so
 * the component keeps its previous ones.
 */
package de.lorbevik.business.android.aldi_at_ahead.binding;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLink;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.DetailsButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.TooltipView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BigBasketButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.FixedBasketButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button_small.SecondaryButtonSmall;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button_small.SmallGeneralButtonBase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.see_option_button.SeeOptionButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.social_login.AppleButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.social_login.FacebookButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.social_login.TwitterButton;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.sort_filter_bar.SortFilterBar;
import de.lorbevik.business.android.aldi_at_ahead.basket.StateTransition;

/**
 * This class contains binding adapters related to buttons.
 */
public class ButtonBindings {

    /**
     * Only static adapters are used, so the class is never instantiated.
     */
    private ButtonBindings() {
        //private constructor
    }

    /**
     * Each viewText adapter below differs only in the view type it accepts, which is what lets the
     * same attribute name resolve to the right setter.
     */
    @BindingAdapter("viewText")
    public static void bindTooltipText(TooltipView tooltipView, String text) {
        tooltipView.setText(text);
    }

    @BindingAdapter("viewText")
    public static void bindBasketButtonText(BasketButton basketButton, String text) {
        basketButton.setText(text);
    }

    @BindingAdapter("viewText")
    public static void bindBigBasketButtonText(BigBasketButton bigBasketButton, String text) {
        bigBasketButton.setText(text);
    }

    @BindingAdapter("viewText")
    public static void bindPrimaryButtonText(PrimaryButton primaryButton, String text) {
        primaryButton.setText(text);
    }

    @BindingAdapter("viewText")
    public static void bindSecondaryButtonText(SecondaryButton secondaryButton, String text) {
        secondaryButton.setText(text);
    }

    @BindingAdapter("viewText")
    public static void bindSeeOptionButtonText(SeeOptionButton seeOptionButton, String text) {
        seeOptionButton.setText(text);
    }

    @BindingAdapter("viewText")
    public static void bindAppleButtonText(AppleButton appleButton, String text) {
        appleButton.setText(text);
    }

    @BindingAdapter("viewText")
    public static void bindFacebookButtonText(FacebookButton facebookButton, String text) {
        facebookButton.setText(text);
    }

    @BindingAdapter("viewText")
    public static void bindTwitterButtonText(TwitterButton twitterButton, String text) {
        twitterButton.setText(text);
    }

    /**
     * On the sort filter bar, viewText sets only the filter button's label through
     * setFilterButtonText, not the bar's other text.
     */
    @BindingAdapter("viewText")
    public static void bindSortFilterBarText(SortFilterBar sortFilterBar, String text) {
        sortFilterBar.setFilterButtonText(text);
    }

    /**
     * The stock flag is passed on for the basket button to interpret; this adapter does not change
     * the button's appearance itself.
     */
    @BindingAdapter("hasStock")
    public static void bindBasketButtonStock(BasketButton basketButton, boolean stock) {
        basketButton.setStockAvailable(stock);
    }

    @BindingAdapter("hasStock")
    public static void bindBigBasketButtonStock(BigBasketButton bigBasketButton, boolean stock) {
        bigBasketButton.setStockAvailable(stock);
    }

    /**
     * The amount is forwarded unchanged, with no range check here; any limits apply only inside
     * the component.
     */
    @BindingAdapter("basketAmount")
    public static void bindBasketButtonAmount(BasketButton basketButton, int basketAmount) {
        basketButton.setCounterAmount(basketAmount);
    }

    @BindingAdapter("basketAmount")
    public static void bindBigBasketButtonAmount(BigBasketButton bigBasketButton, int basketAmount) {
        bigBasketButton.setCounterAmount(basketAmount);
    }

    /**
     * The big basket button alone takes an explicit ButtonState as well as the amount and stock
     * values.
     */
    @BindingAdapter("buttonState")
    public static void bindBigBasketButtonState(BigBasketButton bigBasketButton,
        BigBasketButton.ButtonState buttonState) {
        // A null state, which Data Binding passes when the bound expression has no value yet, is
        // skipped so the button keeps its current state.
        if (buttonState == null) {
            return;
        }
        bigBasketButton.setButtonState(buttonState);
    }

    @BindingAdapter("basketAmount")
    public static void bindFixedBasketButtonAmount(FixedBasketButton fixedBasketButton, int basketAmount) {
        fixedBasketButton.setCounterAmount(basketAmount);
    }

    /**
     * Attaches a StateTransition to the basket button; the button itself decides how it uses it.
     */
    @BindingAdapter("basketButtonViewModel")
    public static void bindBasketButtonViewModel(BasketButton basketButton, StateTransition viewModel) {
        // A null view model is ignored rather than passed on, so an already attached model stays
        // in place.
        if (viewModel == null) {
            return;
        }
        basketButton.setViewModel(viewModel);
    }

    /**
     * On the fixed basket button the counter can be enabled separately from the button itself,
     * which is handled by basketEnabled.
     */
    @BindingAdapter("basketCounterEnabled")
    public static void bindFixedBasketButtonCounterEnabled(FixedBasketButton fixedBasketButton, boolean enabled) {
        fixedBasketButton.setCounterEnabled(enabled);
    }

    /**
     * basketEnabled uses the standard setEnabled on each of the three basket button types.
     */
    @BindingAdapter("basketEnabled")
    public static void bindBasketButtonEnabled(BasketButton basketButton, boolean enabled) {
        basketButton.setEnabled(enabled);
    }

    @BindingAdapter("basketEnabled")
    public static void bindBigBasketButtonEnabled(BigBasketButton bigBasketButton, boolean enabled) {
        bigBasketButton.setEnabled(enabled);
    }

    @BindingAdapter("basketEnabled")
    public static void bindFixedBasketButtonEnabled(FixedBasketButton fixedBasketButton, boolean enabled) {
        fixedBasketButton.setEnabled(enabled);
    }

    /**
     * The maximum order value is forwarded without checking it against the stock amount or the
     * minimum.
     */
    @BindingAdapter("basketMaxOrder")
    public static void bindBasketButtonMaxOrder(BasketButton basketButton, int maxOrder) {
        basketButton.setMaximumOrder(maxOrder);
    }

    @BindingAdapter("basketMaxOrder")
    public static void bindBigBasketButtonMaxOrder(BigBasketButton bigBasketButton, int maxOrder) {
        bigBasketButton.setMaximumOrder(maxOrder);
    }

    @BindingAdapter("basketMaxOrder")
    public static void bindFixedBasketButtonMaxOrder(FixedBasketButton fixedBasketButton, int maxOrder) {
        fixedBasketButton.setMaximumOrder(maxOrder);
    }

    /**
     * Only the fixed basket button has a minimum order attribute; the other basket buttons have no
     * counterpart.
     */
    @BindingAdapter("basketMinOrder")
    public static void bindFixedBasketButtonMinOrder(FixedBasketButton fixedBasketButton, int minOrder) {
        fixedBasketButton.setMinimumOrder(minOrder);
    }

    /**
     * buttonText and viewText both end in setText on PrimaryButton and SecondaryButton, so either
     * attribute sets the same label.
     */
    @BindingAdapter("buttonText")
    public static void bindDetailsButtonLabel(DetailsButton detailsButton, String buttonText) {
        detailsButton.setText(buttonText);
    }

    @BindingAdapter("buttonText")
    public static void bindPrimaryButtonLabel(PrimaryButton primaryButton, String buttonText) {
        primaryButton.setText(buttonText);
    }

    @BindingAdapter("buttonText")
    public static void bindSecondaryButtonLabel(SecondaryButton secondaryButton, String buttonText) {
        secondaryButton.setText(buttonText);
    }

    @BindingAdapter("buttonText")
    public static void bindSecondaryButtonSmallLabel(SecondaryButtonSmall secondaryButtonSmall, String buttonText) {
        secondaryButtonSmall.setText(buttonText);
    }

    /**
     * A null label is explicitly allowed here and passed on to the button as it is.
     */
    @BindingAdapter("buttonText")
    public static void bindSeeOptionButtonLabel(SeeOptionButton seeOptionButton, @Nullable String buttonText) {
        seeOptionButton.setText(buttonText);
    }

    /**
     * Declared on SmallGeneralButtonBase, so the enabled attribute applies to every subclass, not
     * only SecondaryButtonSmall.
     */
    @BindingAdapter("enabled")
    public static void bindSecondaryButtonSmallEnabled(SmallGeneralButtonBase secondaryButtonSmall,
        boolean enabled) {
        secondaryButtonSmall.setEnabled(enabled);
    }

    @BindingAdapter("enabled")
    public static void bindSeeOptionButtonEnabled(SeeOptionButton seeOptionButton, boolean enabled) {
        seeOptionButton.setEnabled(enabled);
    }

    /**
     * Stock amount is a count, separate from the boolean hasStock, and only the big and fixed
     * basket buttons accept it.
     */
    @BindingAdapter("stockAmount")
    public static void bindBigBasketButtonStockAmount(BigBasketButton bigBasketButton, int stockAmount) {
        bigBasketButton.setStockAmount(stockAmount);
    }

    @BindingAdapter("stockAmount")
    public static void bindFixedBasketButtonStockAmount(FixedBasketButton fixedBasketButton, int stockAmount) {
        fixedBasketButton.setStockAmount(stockAmount);
    }

    /**
     * The fixed basket button gets the same hasStock flag as the other two basket button types.
     */
    @BindingAdapter("hasStock")
    public static void bindFixedBasketButtonStock(FixedBasketButton fixedBasketButton, boolean stock) {
        fixedBasketButton.setStockAvailable(stock);
    }

    /**
     * The link's parameter name does not describe its role; the value is simply used as the link
     * text.
     */
    @BindingAdapter("viewText")
    public static void bindAldiLinkText(AldiLink currentStoreChange, String text) {
        currentStoreChange.setText(text);
    }
}

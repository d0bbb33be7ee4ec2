/*
 * Runs the basket screen. setupView builds the toolbar, attaches swipe-to-delete and a
 * BasketAdapter to binding.list, and passes row events to the injected CartPresenter. The
 * presenter calls back through the CartView and BasketRepository methods, which render items and
 * totals, show or restyle keyed messages in binding.infoMessage, send analytics events and open
 * other screens. Activities started with request codes 1234, 2341 and 3124 report back through
 * onActivityResult, which sends each result to a presenter method chosen by that code. binding is
 * set only in bindView and adapter only in setupView, so both must have run before the methods
 * that read them.
 */
package de.lorbevik.business.android.aldi_at_ahead.basket;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.analytics.EcommerceTracker;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RecyclerInfoMessageBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewClickBinder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.ListItemSwipeCallback;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.swipe.SwipeRemoveView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.checkout.requestemail.CheckoutRequestEmailActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry.EntryActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.product_details_page.image_viewer.ImageViewerActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.webviews.checkout.CheckoutWebViewActivity;
import de.lorbevik.business.android.aldi_at_ahead.productdetail.ProductDetailsPageFragment;
import de.lorbevik.business.android.aldi_at_ahead.ui.product.ProductGroup;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.utils.UrlOpener;
import de.lorbevik.business.android.aldi_at_ahead.webview.ProductInfo;
import de.lorbevik.business.android.aldi_at_ahead.analytics.AdobeTracker;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Basket/Cart
 */
public class BasketFragment extends BaseFragment<RecyclerInfoMessageBinding> implements CartView, BasketRepository {

    /**
     * Package-private so that BasketFragmentMembersInjector, in the same package, can assign it.
     * setupView uses it without a check, while onHide and onFragmentStopped test it for null
     * first.
     */
    @Inject
    CartPresenter presenter;

    /**
     * Created in setupView. showBasket and renderCartSummary use it without a null check.
     */
    private BasketAdapter adapter;
    /**
     * The view binding handed over in bindView. Nearly every view method reads it.
     */
    private RecyclerInfoMessageBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basket;
    }

    @Override
    protected void bindView(@NonNull RecyclerInfoMessageBinding binding) {
        this.binding = binding;
    }

    @Override
    protected void setupView() {
        super.setupView();
        // The same colour is set again in onScreenResumed and onResumeView, so it is restored each
        // time the screen comes back.
        setStatusBarColor(R.color.midBlue, false);

        // Builds the same toolbar model as renderCartSummary, so the toolbar looks the same before
        // the first render.
        ButtonViewModel.ButtonBuilder buttonBuilder = ButtonViewModel.newBuilder();
        buttonBuilder.setSubtitle(getString(R.string.basket_screentitle_label));
        buttonBuilder.setTextColor(R.color.white);
        buttonBuilder.setBackgroundColor(R.color.midBlue);
        showToolbar(buttonBuilder.build());

        SwipeRemoveView view = new SwipeRemoveView(getContext());
        view.setOrientation(LinearLayout.VERTICAL);

        // A swipe deletes the item at that adapter position through the presenter.
        // notifyItemChanged then makes the adapter rebind that row. The SwipeRemoveView built
        // above and the literal 4 are passed to the callback as given.
        ItemTouchHelper.Callback swipeCallback = new ListItemSwipeCallback((viewHolder, direction, position) -> {
            presenter.deleteItem(position);
            adapter.notifyItemChanged(position);

        }, 4, view);

        ItemTouchHelper touchHelper = new ItemTouchHelper(swipeCallback);
        touchHelper.attachToRecyclerView(binding.list);

        binding.toolbar.actionButton.setText(getString(R.string.basket_checkout_button));
        // The same check runs again on every onResumeView.
        presenter.onResumeCheck();

        // Each listener callback passes the row position to the presenter method it calls.
        // onRemove asks for the energy label, onIncrease for item details, onFavouriteChanged for
        // item removal, and onEditChanged for a quantity change. The adapter starts in the
        // presenter's current edit mode, with false as its last argument.
        adapter = new BasketAdapter(new BasketAdapter.BasketItemListener() {
            @Override
            public void onRemove(int position) {
                presenter.showEnergyLabel(position);
            }

            @Override
            public void onIncrease(int position) {
                presenter.showItemDetails(position);
            }

            @Override
            public void onFavouriteChanged(int position, boolean removeFavourite) {
                presenter.onItemRemoveRequested(position, removeFavourite);
            }

            @Override
            public void onQuantityChanged(int position, boolean isQuantityIncrease, int quantity) {
                presenter.onQuantityChanged(position, isQuantityIncrease, quantity);
            }

            @Override
            public void onEditChanged(int position, boolean wasEdited) {
                presenter.changeItemQuantity(position, wasEdited);
            }
        }, presenter.isEditMode(), false);
        binding.list.setAdapter(adapter);
    }

    @Override
    public void showMinimumQuantity(int minimumQuantity) {
        // The key "wines_error" lets showOnlyRemaining restyle this message and hideGeneralWarning
        // remove it. The 0 here differs from the 4000 used by the basket messages below.
        binding.infoMessage.showMessage(
                "wines_error",
                InfoMessageContainer.MessageStyle.WARNING,
                getString(R.string.basket_winesquantitymessage_label, minimumQuantity),
                null,
                0
        );

    }

    @Override
    public void showFlowersMinimum(int minimumQuantity) {
        // The key "flowers_error" is the one restyled by showOnlyRemaining and removed by
        // hideFlowersWarning.
        binding.infoMessage.showMessage(
                "flowers_error",
                InfoMessageContainer.MessageStyle.WARNING,
                getString(R.string.basket_flowersquantitymessage_label, minimumQuantity),
                null,
                0
        );
    }

    @Override
    public void showWineMinimum(int minimumQuantity) {
        // Shows under the key "general_error", which is the key hideWineWarning removes.
        binding.infoMessage.showMessage(
                "general_error",
                InfoMessageContainer.MessageStyle.WARNING,
                getString(R.string.basket_generalquantitymessage_label, minimumQuantity),
                null,
                0
        );
    }

    @Override
    public void showOnlyRemaining() {
        // Changes all three keyed quantity messages from WARNING to ERROR style in place, without
        // showing new text.
        binding.infoMessage.setMessageStyle("wines_error", InfoMessageContainer.MessageStyle.ERROR);
        binding.infoMessage.setMessageStyle("flowers_error", InfoMessageContainer.MessageStyle.ERROR);
        binding.infoMessage.setMessageStyle("general_error", InfoMessageContainer.MessageStyle.ERROR);
    }

    @Override
    public void showBasketEmpty() {
        // Same key and text as showSingleItemWarning, so either call produces the same message.
        binding.infoMessage.showMessage(
                "BASKETMOQ_ERROR_KEY",
                InfoMessageContainer.MessageStyle.WARNING,
                getString(R.string.snackbar_moq_updatebasket_label),
                null,
                4000
        );
    }

    @Override
    public void hideMinimumWarnings() {
        // Clears the whole container, not only the three keyed quantity messages.
        binding.infoMessage.clearMessages();
    }

    @Override
    public void hideWineWarning() {
        // Removes "general_error", the key used by showWineMinimum. hideGeneralWarning removes
        // "wines_error", the key used by showMinimumQuantity.
        binding.infoMessage.hideMessage("general_error", true);
    }

    @Override
    public void hideFlowersWarning() {
        binding.infoMessage.hideMessage("flowers_error", true);
    }

    @Override
    public void hideGeneralWarning() {
        binding.infoMessage.hideMessage("wines_error", true);
    }

    @Override
    public void showSingleItemWarning() {
        binding.infoMessage.showMessage(
                "BASKETMOQ_ERROR_KEY",
                InfoMessageContainer.MessageStyle.WARNING,
                getString(R.string.snackbar_moq_updatebasket_label),
                null,
                4000
        );
    }


    @Override
    public void onScreenResumed() {
        super.onScreenResumed();
        setStatusBarColor(R.color.midBlue, false);
    }

    @Override
    public void refreshLoadState() {
        super.refreshLoadState();
        // reloadData ends in presenter.fetchBasket, so refreshing the load state fetches the
        // basket again.
        reloadData();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void onResumeView() {
        super.onResumeView();

        presenter.onResumeCheck();
        setStatusBarColor(R.color.midBlue, false);
    }

    @Override
    protected void setupListeners() {
        super.setupListeners();

        // The toolbar action button, labelled as checkout in setupView, starts the presenter's
        // checkout flow.
        ViewClickBinder.setOnClickAction(binding.toolbar.actionButton, () -> this.presenter.onCheckoutClicked());
    }

    @Override
    public void addBasketItem(@NonNull String productCode, double price, @Nullable String qnt, @NonNull List<String> categories, String affiliation) {
        // The literal 1 and false are passed as given. "shopping-cart" is the same screen name
        // that loadBasket tracks.
        ProductInfo product = new ProductInfo(
                productCode, price, 1, qnt, false, categories, "shopping-cart"
        );
        product.setLabel(affiliation);
        EcommerceTracker.trackAddToCart(product);
    }

    @Override
    public void updateBasketItem(@NonNull String productCode, double price, String qnt, @NonNull List<String> categories, String affiliation) {
        // Despite the method name, this reports a remove-from-cart event, tagged with the same
        // "shopping-cart" label.
        EcommerceTracker.trackRemoveFromCart(productCode, price, qnt, categories, "shopping-cart", affiliation);
    }

    @Override
    public void showBasket(@NonNull ProductGroup group) {
        // Passing the group on means renderCartSummary formats the price subtitle, which it skips
        // when the group is null.
        adapter.setItems(group.getItems());
        binding.toolbar.setTitle(group.getGroupCode());
        renderCartSummary(group);
    }

    @Override
    public void onHide() {
        super.onHide();

        if (presenter != null) {
            presenter.observeItemCount();
        }
    }

    @Override
    public void onFragmentStopped() {
        super.onFragmentStopped();

        // Asks for item-count observation again only when the fragment stops while still loading.
        if (presenter != null && viewState == BasePresenter.ViewState.LOADING) {
            presenter.observeItemCount();
        }
    }

    /**
     * Rebuilds the toolbar on each call. With a null group, as from hideRefreshing and
     * showEmptyState, the subtitle is not set, but the caption and checkout label still are.
     */
    private void renderCartSummary(ProductGroup group) {
        ButtonViewModel.ButtonBuilder buttonBuilder = ButtonViewModel.newBuilder();
        buttonBuilder.setSubtitle(getString(R.string.basket_screentitle_label));
        buttonBuilder.setTextColor(R.color.white);
        buttonBuilder.setBackgroundColor(R.color.midBlue);
        showToolbar(buttonBuilder.build());

        binding.toolbar.actionButton.setText(getString(R.string.basket_checkout_button));
        if (group != null) {
            binding.toolbar.subtitleText.setText(String.format(getString(R.string.basket_totalprice_label),
                    group.getGroupCode()));
        }
        binding.toolbar.captionText.setText(getString(R.string.basket_totalpricevat_label));

        // Keeps the adapter's edit mode in step with the presenter on every render.
        adapter.setEditMode(presenter.isEditMode());
    }

    @Override
    public void hideRefreshing() {
        // A server-error banner whose footer is a link, while the empty-basket banner below uses
        // footer text instead.
        BannerViewModel.BannerBuilder bannerBuilder = BannerViewModel.newBuilder();
        bannerBuilder.setIconRes(R.drawable.ic_purple_alert);
        bannerBuilder.setBodyText(getString(R.string.servererror_title_label));
        bannerBuilder.setHeaderText(getString(R.string.servererror_description_label));
        bannerBuilder.setFooterLink(getString(R.string.servererror_tryagain_button));

        showBanner(bannerBuilder.build());

        // Both this method and showEmptyState end in the EMPTY view state, with no group for the
        // summary.
        setViewState(BasePresenter.ViewState.EMPTY);

        renderCartSummary(null);
    }

    @Override
    public void showEmptyState() {
        BannerViewModel.BannerBuilder bannerBuilder = BannerViewModel.newBuilder();
        bannerBuilder.setIconRes(R.drawable.ic_basket_circle);
        bannerBuilder.setBodyText(getString(R.string.basket_emptycart_label));
        bannerBuilder.setHeaderText(getString(R.string.basket_emptycartdesc_label));
        bannerBuilder.setFooterText(getString(R.string.basket_browseproducts_button));

        showBanner(bannerBuilder.build());

        setViewState(BasePresenter.ViewState.EMPTY);

        renderCartSummary(null);
    }

    @Override
    public void loadBasket() {
        // Tracks the screen view, using the same "shopping-cart" name as the cart events.
        trackScreen("shopping-cart", "", null);
    }

    @Override
    public void onRetry() {
        // Request code 1234: on RESULT_OK, onActivityResult reads "result_logged_in" and passes it
        // to presenter.onCheckoutResult. The four boolean flags are passed as given.
        startActivityForResult(
                EntryActivity.createIntentWithFlags(
                        requireContext(),
                        true,
                        true,
                        true,
                        false
                ),
                1234
        );
    }

    @Override
    public void showCheckoutBlocked() {
        DialogFactory.createMessageFragmentDialog(
                getActivity(),
                getString(R.string.basket_mergecartstitle_label),
                getString(R.string.basket_mergecartsdescription_label),
                getString(R.string.popup_basketok_button),
                null
        );
    }

    @Override
    public void showNoConnection() {
        // Request code 2341: on RESULT_OK, the "result_guest_email" extra goes to
        // presenter.showVoucherCode.
        startActivityForResult(CheckoutRequestEmailActivity.createIntent(requireContext()), 2341);
    }

    @Override
    public void showVoucher(@Nullable String code) {
        // The checkout web view opens only when a WebView is available. Otherwise a short toast is
        // shown and nothing is started.
        if (UrlOpener.isWebViewAvailable(getContext())) {
            startActivityForResult(
                    CheckoutWebViewActivity.createIntent(requireContext(), code),
                    3124
            );
        } else {
            Toast.makeText(getContext(), getString(R.string.webview_not_installed_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showNoVoucher() {
        // onActivityResult has no branch for 10002, so this screen's result causes no action here.
        startActivityForResult(EntryActivity.createIntentWithButtons(getContext(), true, true), 10002);
    }

    @Override
    public void clearSelection() {
        Map<String, String> params = AdobeTracker.createParams();
        // Sends the value "1" under the same key that names the action.
        params.put("m_scview", String.valueOf(1));
        AdobeTracker.trackAction("m_scview", params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored. For example, request 3124 returning
        // CHECKOUT_SUCCESS_EXTRA=true calls presenter.onRateAppResult(true).
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1234) {
                boolean loginSucess = data.getBooleanExtra("result_logged_in", false);
                presenter.onCheckoutResult(loginSucess);
            } else if (requestCode == 2341) {
                presenter.showVoucherCode(data.getStringExtra("result_guest_email"));
            } else if (requestCode == 3124) {
                boolean isSuccess = data.getBooleanExtra("CHECKOUT_SUCCESS_EXTRA", false);
                presenter.onRateAppResult(isSuccess);
            }
        }
    }

    @Override
    public void hideOfflineBanner() {
        super.hideOfflineBanner();

        // After the base class hides the offline banner, the basket is fetched again through
        // reloadData.
        reloadData();
    }

    @Override
    protected void reloadData() {
        super.reloadData();

        // Also reached from refreshLoadState and hideOfflineBanner, so each of those triggers a
        // fetch.
        presenter.fetchBasket();
    }

    @Override
    public void clearPendingSubstitution() {
        EcommerceTracker.trackPinVoucherRemoval();
    }

    @Override
    public void showAlreadyRefreshing() {
        // Opens the shop tab's link with no extra argument.
        handleLink(NavigationTab.SHOP.getLink(), null);
    }

    @Override
    public void showUnavailableWarning() {
        DialogFactory.createMessageFragmentDialog(
                getActivity(),
                getString(R.string.basket_stockerrortitle_label),
                getString(R.string.basket_stockerrordescription_label),
                getString(R.string.popup_basketok_button),
                null
        );
    }

    @Override
    public void showItemRestored(int position) {
        // findViewHolderForAdapterPosition returns null when that row is not laid out, for example
        // when it is scrolled off screen. In that case the message is skipped.
        BasketAdapter.BasketViewHolder holder =
                (BasketAdapter.BasketViewHolder) binding.list.findViewHolderForAdapterPosition(position);

        if (holder != null) {
            holder.showMinOrderMessage();
        }
    }

    @Override
    public void showItemLimit(int position) {
        BasketAdapter.BasketViewHolder holder =
                (BasketAdapter.BasketViewHolder) binding.list.findViewHolderForAdapterPosition(position);

        if (holder != null) {
            holder.showMaxStockError();
        }
    }

    @Override
    public void showEnergyImage(String energyImage) {
        if (getActivity() != null) {
            startActivity(ImageViewerActivity.newIntent(getActivity(), energyImage));
        }
    }

    @Override
    public void showItemUpdated(int position, int quantity, boolean isItemChanged) {
        // Passes the update straight back to the presenter, which applies it without an alert.
        presenter.updateItemQuantityWithoutAlert(position, quantity, isItemChanged);
    }

    @Override
    public void showItemRemoved(int position) {
        BasketAdapter.BasketViewHolder holder =
                (BasketAdapter.BasketViewHolder) binding.list.findViewHolderForAdapterPosition(position);

        if (holder != null) {
            // The dismiss action looks the holder up again by position, because by then the
            // original holder may be bound to another row or gone.
            holder.showWishlistMessage(position, () -> {
                BasketAdapter.BasketViewHolder currentHolder =
                        (BasketAdapter.BasketViewHolder) binding.list.findViewHolderForAdapterPosition(position);
                if (currentHolder != null) {
                    currentHolder.hideWishlistMessage();
                }
            });
        }
    }

    @Override
    public void openProductDetails(@NonNull String productCode) {
        // The product screen is added as a fragment under a fixed tag, not started as an activity.
        addFragment(ProductDetailsPageFragment.newInstance(productCode), "ProductDetailsPageFragment");
    }

    @Override
    public void scrollToTop() {
        binding.list.smoothScrollToPosition(0);
    }

    @Override
    protected void reloadContent() {
        // Unlike reloadData, which calls fetchBasket, this path asks the presenter to refresh.
        presenter.refreshBasket();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Observation starts on every start and is requested again in onHide and, while
        // loading, in onFragmentStopped.
        presenter.observeItemCount();
    }

    @Override
    public void onDestroy() {
        // Cancels the message container's pending work before the base class tears down the
        // fragment.
        binding.infoMessage.cancelPending();
        super.onDestroy();
    }
}

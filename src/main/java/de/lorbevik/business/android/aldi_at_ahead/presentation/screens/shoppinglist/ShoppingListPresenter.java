/*
 * Presenter that drives the shopping list screen. init stores the selectionEnabled flag, starts
 * sync, and sets up the toolbar and the item actions dialog. It then subscribes to the profile,
 * which yields the rate config and timestamps, to the mapped item list, and to add events. Loaded
 * items switch the view between the EMPTY and LIST modes, and listEmpty tracks which one is shown.
 * Item actions and edits take two steps: onItemActionsRequested or onItemEditRequested records a
 * position, and onItemAction or saveEditedItem later applies to it. onShareFinished uses the
 * stored rate config and timestamps to decide whether to show the rate prompt.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.shoppinglist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.model.config.RateAppConfig;
import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.model.toggle.ToggleOption;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetCartTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.GetExpiryTimestampUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StockAvailabilityChecker;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SaveLastUpdatedUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.impl.GetProductsUseCaseImpl;
import de.lorbevik.business.android.aldi_at_ahead.usecase.impl.RemoveProductsUseCaseImpl;
import de.lorbevik.business.android.aldi_at_ahead.basket.SelectableLabel;
import de.lorbevik.business.android.aldi_at_ahead.mapper.SimpleItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import timber.log.Timber;

public class ShoppingListPresenter extends BasePresenter<ShoppingListView, StoreLocatorViewModel> {

    /**
     * Position chosen for the item actions dialog, or -1 for none. onItemAction acts only while it
     * is 0 or more and resets it to -1 afterwards.
     */
    private int selectedPosition = -1;
    /**
     * -1 means no edit is in progress. saveEditedItem ignores input until onItemEditRequested sets
     * this and editingLabel.
     */
    private int editPosition = -1;
    private SelectableLabel editingLabel = null;
    /**
     * True until a load reports items. addItem reads it to take the view out of the empty state
     * when the first item is added.
     */
    private boolean listEmpty = true;
    /**
     * True until init stores the caller's value. It is passed on to the toolbar and to the remove
     * action.
     */
    private boolean selectionEnabled = true;
    @NonNull
    private final RemoveProductsUseCaseImpl removeProductsUseCase;
    @NonNull
    private final GetProductsUseCaseImpl getProductsUseCase;
    @NonNull
    private final GetProfileUseCase profileUseCase;
    @NonNull
    private StockAvailabilityChecker stockChecker;
    @NonNull
    private final SimpleItemMapper itemMapper;
    @NonNull
    private ShoppingListSync sync;
    @NonNull
    private GetCartTimestampUseCase cartTimestampUseCase;
    /**
     * Package-private and null until onCartStateLoaded runs; onShareFinished reads it.
     */
    Long cartTimestamp;
    @NonNull
    private SaveLastUpdatedUseCase saveLastUpdatedUseCase;
    /**
     * Set in onCartStateLoaded and read again at the start of every onShareFinished.
     */
    Long expiryTimestamp;
    @NonNull
    private GetExpiryTimestampUseCase expiryTimestampUseCase;
    @NonNull
    private final RatePromptManager ratePromptManager;
    /**
     * Null until the profile subscription delivers; onShareFinished passes it to the rate prompt
     * decision.
     */
    private RateAppConfig rateConfig;

    @Inject
    ShoppingListPresenter(@NonNull ShoppingListView view,
                          @NonNull StoreLocatorViewModel viewModel,
                          @NonNull GetProductsUseCaseImpl getProductsUseCase,
                          @NonNull StockAvailabilityChecker stockChecker,
                          @NonNull RemoveProductsUseCaseImpl removeProductsUseCase,
                          @NonNull ShoppingListSync sync,
                          @NonNull SimpleItemMapper itemMapper,
                          @NonNull GetProfileUseCase profileUseCase,
                          @NonNull GetCartTimestampUseCase cartTimestampUseCase,
                          @NonNull SaveLastUpdatedUseCase saveLastUpdatedUseCase,
                          @NonNull GetExpiryTimestampUseCase expiryTimestampUseCase,
                          @NonNull RatePromptManager ratePromptManager) {
        super(view, viewModel);
        this.getProductsUseCase = getProductsUseCase;
        this.stockChecker = stockChecker;
        this.removeProductsUseCase = removeProductsUseCase;
        this.itemMapper = itemMapper;
        this.sync = sync;
        this.profileUseCase = profileUseCase;
        this.cartTimestampUseCase = cartTimestampUseCase;
        this.saveLastUpdatedUseCase = saveLastUpdatedUseCase;
        this.expiryTimestampUseCase = expiryTimestampUseCase;
        this.ratePromptManager = ratePromptManager;
    }

    private void showListState(ShoppingListView view) {
        // Registers the swipe subscription each time the list state is shown. It then enables
        // remove, as selection allows, and share, and switches to LIST mode.
        subscribeSwipeEvents();
        view.enableRemoveAction(selectionEnabled);
        view.enableShareAction();
        view.showViewMode(ViewMode.LIST);
    }

    private void subscribeAddEvents() {
        // The "MY_SHOPPING_LIST_ADD" check shows the add tooltip only when it yields false. Errors
        // go to showSaveError.
        repository.subscribeSingleParam(stockChecker, "MY_SHOPPING_LIST_ADD",
                success ->
                        runOnViewIf(!success, ShoppingListView::showAddTooltip),
                this::showSaveError);
    }

    private void subscribeSwipeEvents() {
        // Works like subscribeAddEvents, using the swipe key and the remove tooltip.
        repository.subscribeSingleParam(stockChecker, "MY_SHOPPING_LIST_SWIPE",
                success ->
                        runOnViewIf(!success, ShoppingListView::showRemoveTooltip),
                this::showSaveError);
    }

    private void handleItemAction(@NonNull ItemAction action) {
        // Check and uncheck both map to toggleItem, so the view decides the new checked state.
        if (action == ItemAction.ACTION_CHECK || action == ItemAction.ACTION_UNCHECK) {
            runOnView(view -> view.toggleItem(selectedPosition));
        } else if (action == ItemAction.ACTION_REMOVE) {
            runOnView(view -> view.removeItem(selectedPosition));
        }
    }

    private void onCartStateLoaded(AppConfig checkoutState) {
        // Keeps the config and both timestamps for onShareFinished. They stay null until the profile
        // subscription delivers.
        this.rateConfig = checkoutState.getPlan();
        // blockingGet waits on the calling thread for each timestamp use case before the method
        // returns.
        this.cartTimestamp = cartTimestampUseCase.execute().blockingGet();
        this.expiryTimestamp = expiryTimestampUseCase.execute().blockingGet();
    }

    private void logCartError(Throwable e) {
        // Profile failures are only logged, and rateConfig and both timestamps stay null.
        Timber.e(e.getMessage());
    }

    private void showSaveError(Throwable error) {
        Timber.e(error.getMessage());
        // Shared error path for the item, add and swipe subscriptions. The error is logged and its
        // localized message is shown.
        runOnView(view -> view.showMessage(error.getLocalizedMessage()));
    }

    private void onItemsLoaded(@NonNull List<SelectableLabel> labels) {
        // An empty result only switches to EMPTY mode and does not disable share and remove as
        // showEmptyState does. A non-empty result, say three labels, enters the list state and
        // shows all three.
        listEmpty = CollectionUtils.isEmpty(labels);
        runOnView(view -> {
            if (listEmpty) {
                view.showViewMode(ViewMode.EMPTY);
            } else {
                showListState(view);
                view.showItems(labels);
            }
        });
    }

    private void subscribeItems() {
        // itemMapper.mapList converts each emission from getProductsUseCase into labels for
        // onItemsLoaded.
        repository.subscribeMapped(getProductsUseCase,
                this::onItemsLoaded, this::showSaveError, itemMapper::mapList);
    }

    private void showEmptyState(ShoppingListView view) {
        view.showViewMode(ViewMode.EMPTY);
        view.disableShareAction();
        // Forwards selectionEnabled to disableRemoveAction.
        view.disableRemoveAction(selectionEnabled);
    }

    public void onShareFinished() {
        // The expiry timestamp is loaded again here and overwrites the value from
        // onCartStateLoaded. rateConfig and cartTimestamp keep whatever the profile subscription
        // stored, which may be null.
        expiryTimestamp = expiryTimestampUseCase.execute().blockingGet();
        switch (ratePromptManager.attemptToDisplayRateApp(rateConfig,
                expiryTimestamp, cartTimestamp, RatePromptManager.RateFeature.SHARE)) {
            // Only DISPLAY_RATE_APP_DIALOG triggers onViewReady followed by a blocking save
            // through saveLastUpdatedUseCase; any other result does nothing.
            case DISPLAY_RATE_APP_DIALOG:
                runOnView(BaseView::onViewReady);
                saveLastUpdatedUseCase.execute().blockingGet();
                break;
            default:
                break;
        }
    }

    public void onItemAction(@Nullable ItemAction action) {
        // Null actions and actions without a prior onItemActionsRequested are ignored. The selection is
        // cleared after one action, so the next action needs a new selection.
        if (action != null && selectedPosition >= 0) {
            handleItemAction(action);
            selectedPosition = -1;
        }
    }

    public void onItemActionsRequested(int position) {
        // The position is stored before the dialog opens, so onItemAction, the listener registered
        // in init, can use it.
        selectedPosition = position;
        runOnView(ShoppingListView::showItemActionsDialog);
    }

    public void addItem(@NonNull String itemLabel) {
        // The label is trimmed: "  milk " adds "milk", and a blank label adds nothing. The add
        // input is cleared in both cases.
        runOnViewIf(!TextFormatter.isEmpty(itemLabel.trim()),
                view -> {
                    // The first item added to an empty list switches the view into the list state
                    // before the item is added.
                    if (listEmpty) {
                        listEmpty = false;
                        showListState(view);
                    }
                    view.addItem(new SelectableLabel(itemLabel.trim()));
                }
        );
        runOnView(ShoppingListView::clearAddInput);
    }

    public void setBannerVisible(boolean visible) {
        runOnView(
                view -> {
                    if (visible) {
                        view.showOfflineBanner();
                    } else {
                        view.hideOfflineBanner();
                    }
                }
        );
    }

    void saveEditedItem(String newLabel) {
        // Empty text removes the row; any other text renames the stored label in place and updates
        // the row. The text is not trimmed, and editPosition is not reset, so later calls act on
        // the same row until the next onItemEditRequested.
        if (editPosition >= 0 && editingLabel != null) {
            if (!newLabel.isEmpty()) {
                editingLabel.setLabel(newLabel);
                runOnView(view -> view.updateItem(editPosition, editingLabel));
            } else {
                runOnView(view -> view.removeItem(editPosition));
            }
        }
    }

    public void onListEmptied() {
        // Unlike the empty branch of onItemsLoaded, this also disables share and remove.
        listEmpty = true;
        runOnView(this::showEmptyState);
    }

    public void onItemEditRequested(int position, SelectableLabel label) {
        editPosition = position;
        editingLabel = label;
        runOnView(view -> view.showEditInput(label.getLabel()));
    }

    public void onItemSwiped(int position) {
        // A swiped row is removed directly, with no selection step.
        runOnView(
                view -> view.removeItem(position));
    }

    public void onRemoveAllConfirmed() {
        runOnView(view -> {
            // Clears the rows and hides the overlay, then shows the full empty state.
            view.clearItems();
            view.hideOverlay();
            showEmptyState(view);
        });
    }

    public void onEditFinished() {
        runOnView(view -> {
            view.hideSearchInput();
            view.hideOverlay();
        });
    }

    public void onLoadFinished() {
        runOnView(ShoppingListView::hideOverlay);
    }

    public void onStop() {
        // Sync is stopped before the loading state is shown. init starts it again.
        sync.stop();
        runOnView(ShoppingListView::showOverlay);
    }

    public void onSyncError() {
        runOnView(ShoppingListView::showErrorDialog);
    }

    public void init(boolean selectionEnabled) {
        // Stored before the view lambda runs, so setUpToolbar and later remove actions see the
        // caller's value.
        this.selectionEnabled = selectionEnabled;
        sync.start();
        runOnView(view -> {
            view.setUpToolbar(this.selectionEnabled);
            // The dialog offers every ItemAction and reports the chosen one to onItemAction.
            view.createItemActionsDialog(ItemAction.values(), this::onItemAction);
        });
        // Subscribes to the profile with an empty parameter. onCartStateLoaded stores the rate
        // config and timestamps, and failures reach only logCartError.
        repository.subscribeSingleParam(profileUseCase, "", this::onCartStateLoaded, this::logCartError);
        subscribeItems();
        subscribeAddEvents();
    }

    public void saveItems(List<SelectableLabel> labels) {
        // Each label becomes a ToggleOption of its text and selected flag, in list order.
        List<ToggleOption> options = new ArrayList<>(labels.size());
        for (SelectableLabel label : labels) {
            options.add(new ToggleOption(label.getLabel(), label.isSelected()));
        }

        // The options go to removeProductsUseCase. The outcome is only logged, with no feedback to
        // the view, and the Disposable passed to onSubscribe is not kept.
        repository.subscribeCompletableParam(removeProductsUseCase, options, new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onComplete() {
                Timber.i("Shopping list saved");
            }

            @Override
            public void onError(Throwable e) {
                Timber.w(e);
            }
        });
    }

    public void onRemoveClicked(boolean hasCheckedItems) {
        // With checked items the sheet also offers removing just those.
        runOnView(view -> {
            if (hasCheckedItems) {
                view.showRemoveSheet();
            } else {
                view.showAlternativeRemoveSheet();
            }
        });
    }

    public void onRemoveSelectedConfirmed() {
        runOnView(ShoppingListView::removeCheckedItems);
    }

    public void onRemoveCancelled() {
        runOnView(ShoppingListView::dismissRemoveSheets);
    }

    public void onShareClicked() {
        runOnView(ShoppingListView::showShareDialog);
    }

    public void onShareConfirmed() {
        // The share is tracked before it starts.
        runOnView(view -> {
            view.trackShare();
            view.shareList();
        });
    }

    /**
     * Modes the view can switch between: LIST while there are items, EMPTY otherwise.
     */
    enum ViewMode {
        LIST,
        EMPTY
    }

    /**
     * Choices in the item actions dialog. init passes all of them, in declaration order, to the
     * view.
     */
    public enum ItemAction {
        ACTION_CHECK,
        ACTION_UNCHECK,
        ACTION_REMOVE
    }
}

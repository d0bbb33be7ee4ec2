/*
 * Drives the shopping list screen as the view side of ShoppingListPresenter. Typed input, swipes,
 * toolbar taps and adapter callbacks are forwarded to the presenter. The presenter calls back into
 * the ShoppingListView methods here to change the list, flip view modes and show sheets, dialogs
 * and tooltips. Every list change made here goes to the adapter first, and then the adapter's full
 * list is passed to saveItems. The binding, adapter and toolbar are dereferenced by these
 * callbacks, so setBinding, setupViews and setUpToolbar must have run before them. Sharing goes
 * out through a chooser started for result, and its return is reported back to the presenter.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.shoppinglist;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.FlipperFormBinding;
import de.lorbevik.business.android.aldi_at_ahead.analytics.SocialShareTracker;
import de.lorbevik.business.android.aldi_at_ahead.presentation.removesheet.RemoveSheetFragment;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ShareUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.KeyboardUtils;
import de.lorbevik.business.android.aldi_at_ahead.basket.SelectableLabel;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.HideKeyboardOnDoneListener;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.ListItemSwipeCallback;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.swipe.SwipeRemoveView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.MainActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.rating.RatePromptManager;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.annimon.stream.function.Consumer;

public class ShoppingListFragment extends BaseFragment<FlipperFormBinding>
        implements ShoppingListView, RemoveSheetFragment.RemoveSheetListener, ListItemSwipeCallback.SwipeListener,
        ShoppingListAdapter.ShoppingListActions, ShoppingListScreen {

  /**
   * Filled by ShoppingListFragmentMembersInjector, which assigns it directly from the same
   * package, so it cannot be private.
   */
  @Inject
  ShoppingListPresenter viewModel;

  ShoppingListAdapter adapter;

  private FlipperFormBinding binding;
  @Nullable
  private RemoveSheetFragment removeSheet;
  @Nullable
  private RemoveSheetFragment removeSheetAlt;
  @Nullable
  private AlertDialog actionsDialog;
  private ButtonViewModel toolbar;

  /**
   * A no-argument Handler binds to the looper of the thread that creates the fragment;
   * showKeyboard posts through it.
   */
  private final Handler handler = new Handler();

  @Override
  public void onScreenResumed() {
    super.onScreenResumed();
    setUpScreen();
  }

  @Override
  public void showViewMode(ShoppingListPresenter.ViewMode viewMode) {
    // The presenter's ViewMode ordinal is used as the flipper child index, so the enum order must
    // match the child order in the layout.
    binding.flipper.setDisplayedChild(viewMode.ordinal());
  }

  @Override
  protected BasePresenter getPresenter() {
    return viewModel;
  }

  @Override
  public void showEditInput(String currentItemName) {
    // If the add field has focus, its keyboard is hidden and its focus cleared first; the edit
    // field opens 200 ms later.
    if (binding.inputField.hasFocus()) {
      hideKeyboard();
      clearTopFocus();
    }
    new Handler(Looper.getMainLooper()).postDelayed(() -> {
      binding.listInput.setVisibility(View.VISIBLE);
      binding.listInput.setText(currentItemName);
      binding.listInput.requestFocus();
      // Puts the cursor after the last character, e.g. index 4 for "Milk".
      binding.listInput.setSelection(currentItemName.length());
      showKeyboard();
    }, 200);
  }

  @Override
  protected void setUpListeners() {
    super.setUpListeners();
    binding.inputField.setOnEditorActionListener(new HideKeyboardOnDoneListener() {
      @Override
      public boolean onEditorAction(TextView textView, int action, KeyEvent event) {
        // The raw text goes to the presenter even when blank. The event counts as handled only for
        // non-blank text; for "  " the result comes from HideKeyboardOnDoneListener.
        String itemName = binding.inputField.getText().toString();
        viewModel.addItem(itemName);
        return !TextUtils.isEmpty(itemName.trim()) || super.onEditorAction(textView, action, event);
      }
    });
    binding.listInput.setOnEditorActionListener(new HideKeyboardOnDoneListener() {
      @Override
      public boolean onEditorAction(TextView textView, int action, KeyEvent event) {
        // Hiding first clears the field's focus, which fires the focus listener below and closes
        // the keyboard before the edited text is saved.
        hideSearchInput();
        viewModel.saveEditedItem(binding.listInput.getText().toString());
        return super.onEditorAction(textView, action, event);
      }
    });
    binding.listInput.setOnFocusChangeListener((v, hasFocus) -> {
      if (!hasFocus) {
        hideSearchInput();
        hideKeyboard();
      }
    });

    // A back key that reaches the field before the input method also closes the edit field.
    binding.listInput.setOnKeyPreIme((keyCode, event) -> {
      if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
        hideSearchInput();
      }
    });
  }

  @Override
  public void hideSearchInput() {
    // INVISIBLE keeps the field's layout space, so the surrounding views do not shift.
    binding.listInput.setVisibility(View.INVISIBLE);
    clearInputFocus();
  }

  @Override
  public void disableShareAction() {
    toolbar.setShowLeftIcon(false);
  }

  @Override
  protected void onBackNavigation() {
    notifyChildBack();
  }

  @Override
  public void onClearRequested() {
    // The adapter fires this whenever the list becomes empty.
    viewModel.onListEmptied();
  }

  @Override
  protected void setupViews() {
    super.setupViews();
    binding.flipper
            .setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in));
    binding.flipper
            .setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_out));
    adapter = new ShoppingListAdapter(this);
    binding.listLayout.recyclerView.setAdapter(adapter);
    SwipeRemoveView swipeRemoveView = new SwipeRemoveView(super.getContext());
    swipeRemoveView.setOrientation(LinearLayout.HORIZONTAL);
    // Only left swipes are enabled on the ItemTouchHelper attached below.
    ListItemSwipeCallback listItemSwipeCallback = new ListItemSwipeCallback(this,
            ItemTouchHelper.LEFT, swipeRemoveView);
    ItemTouchHelper itemTouchHelper = new ItemTouchHelper(listItemSwipeCallback);
    itemTouchHelper.attachToRecyclerView(binding.listLayout.recyclerView);

    binding.setTitle(getString(R.string.shoppinglist_tooltipadd_label));
    binding.setSubtitle(getString(R.string.shoppinglist_tooltipremove_label));
    binding.inputField.setHint(getString(R.string.shoppinglist_additem_placeholder));
  }

  @Override
  public void createItemActionsDialog(ShoppingListPresenter.ItemAction[] actions, Consumer<ShoppingListPresenter.ItemAction> callback) {
    // Titles are mapped in array order, so the tapped index which selects actions[which] directly.
    // The dialog is only built here; showItemActionsDialog shows it later.
    Stream<CharSequence> actionTitles = Stream.of(actions)
            .map(action -> getActionLabel(action));
    actionsDialog = new AlertDialog.Builder(getActivity(), R.style.AppTheme)
            .setTitle(getString(R.string.accessibility_dialogactions_label))
            .setItems(actionTitles.toArray(CharSequence[]::new), (dialog, which) ->
                    callback.accept(actions[which])
            ).create();
  }

  @Override
  public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int ignored, int mut) {
    // Only the third callback argument is passed on; the holder and the second argument are
    // dropped.
    viewModel.onItemSwiped(mut);
  }

  public void clearTopFocus() {
    binding.inputField.clearFocus();
  }

  public void clearInputFocus() {
    binding.listInput.clearFocus();
  }

  @Override
  public void setUpToolbar(boolean hasNavigation) {
    ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
    builder.setBackgroundColor(R.color.white);
    builder.setSubtitle(getString(R.string.shoppinglist_title_label));
    builder.setRightIconDetails(R.drawable.share_alt_more, getString(R.string.accessibility_myshoppinglistshare_button), false);
    // With navigation, the left slot is a back arrow and remove-all moves to the bottom icon.
    // Without it, remove-all takes the left slot. Share stays on the right in both cases.
    if (hasNavigation) {
      builder.setLeftIcon(R.drawable.ic_arrow_left,
              getString(R.string.accessibility_back_button));
      builder
              .setBottomIconDetails(R.drawable.ic_remove,
                      getString(R.string.accessibility_removeall_button), false);
    } else {
      builder.setLeftIconDetails(R.drawable.ic_remove,
              getString(R.string.accessibility_removeall_button), false);
      builder.build();
    }
    setToolbar(toolbar = builder.build());
    setCallback(new BaseMvpFragmentCallback() {
      @Override
      public void onLeftIconClicked() {
        // A left tap means back only with navigation; otherwise it is remove-all, and the
        // presenter is told whether any row is checked.
        if (hasNavigation) {
          super.onLeftIconClicked();
        } else {
          viewModel.onRemoveClicked(adapter.hasCheckedItems());
        }
      }

      @Override
      public void onRightIconClicked() {
        viewModel.onShareClicked();
      }

      @Override
      public void onSecondRightIconClicked() {
        // The bottom icon is configured only with navigation, so without it this tap does nothing.
        if (hasNavigation) {
          viewModel.onRemoveClicked(adapter.hasCheckedItems());
        }
      }
    });
  }

  @Override
  public void showAddTooltip() {
    binding.tooltip.show();
  }

  @Override
  public void updateItem(int pos, SelectableLabel label) {
    adapter.updateItem(pos, label);
    viewModel.saveItems(adapter.getItems());
  }

  @Override
  public void showShareDialog() {
    DialogFactory.createSharingDialog(getActivity(), () -> viewModel.onShareConfirmed()).show();
  }

  @Override
  public void onRemoveAllConfirmed() {
    viewModel.onRemoveAllConfirmed();
  }

  @Override
  public void trackScreen() {
    trackScreen("MyList", "", null);
  }

  @Override
  public void clearItems() {
    adapter.clearItems();
    viewModel.saveItems(adapter.getItems());
  }

  @Override
  public void onItemEdited(int position, SelectableLabel item) {
    viewModel.onItemEditRequested(position, item);
  }

  @Override
  public void showItems(@NonNull List<SelectableLabel> items) {
    adapter.setItems(items);
  }

  @Override
  public void onItemRemoved(int index) {
    viewModel.onItemActionsRequested(index);
  }

  @Override
  protected void setBinding(@NonNull FlipperFormBinding binding) {
    this.binding = binding;
  }

  @Override
  public void showRemoveSheet() {
    if (getFragmentManager() != null) {
      // The sheet is created once with flag true and then reused; the alternative sheet below uses
      // false. Both are shown under the same tag.
      if (removeSheet == null) {
        removeSheet = RemoveSheetFragment.newInstance(this, true);
      }
      removeSheet.show(getFragmentManager(), "RemoveSheetFragment");
    }
  }

  public void showKeyboard() {
    if (getActivity() != null) {
      // Posting defers the keyboard toggle until the current message on the handler's looper has
      // finished.
      handler.post(() -> {
        InputMethodManager imm = (InputMethodManager) super.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInputFromWindow(binding.listInput.getApplicationWindowToken(),
                InputMethodManager.SHOW_FORCED, 0);
      });
    }
    // The host is notified only when it is a MainActivity; instanceof already rules out null.
    if (getActivity() != null && getActivity() instanceof MainActivity) {
      ((MainActivity) getActivity()).onKeyboardShown();
    }
  }

  @Override
  protected void setUpScreen() {
    boolean shouldHideCountryMenu = false;
    boolean isForShoppingList = false;
    // Both flags default to false when the arguments or keys are missing.
    if (getArguments() != null) {
      shouldHideCountryMenu = getArguments().getBoolean("ARG_FOR_MORE_MENU", false);
      isForShoppingList = getArguments().getBoolean("ARG_FOR_SHOPPING_LIST", false);
    }

    // The more-menu flag gives a white status bar with true as the second argument; otherwise it
    // is mid blue with false.
    if (shouldHideCountryMenu) {
      setStatusBarColor(R.color.white, true);
    } else {
      setStatusBarColor(R.color.midBlue, false);
    }
    // The presenter is initialised with true when either flag is set; onShow passes only the
    // more-menu flag.
    viewModel.init(shouldHideCountryMenu || isForShoppingList);
  }

  @Override
  public void trackShare() {
    SocialShareTracker.trackSocialShare();
  }

  @Override
  public void addItem(@NonNull SelectableLabel addedItem) {
    adapter.addItem(addedItem);
    viewModel.saveItems(adapter.getItems());
  }

  @Override
  public void enableRemoveAction(boolean show) {
    // The flag selects which toolbar element is shown: true shows the right icon, false the
    // button. disableRemoveAction hides the same pair.
    if (show) {
      toolbar.setShowRightIcon(true);
      return;
    }
    toolbar.setShowButton(true);
  }

  @Override
  public void clearAddInput() {
    // Focus is cleared only if the field was already empty; otherwise the text is cleared and
    // focus stays.
    if (TextFormatter.isEmpty(binding.inputField.getText().toString()))
      clearTopFocus();
    binding.inputField.getText().clear();
  }

  @Override
  public void onRemoveSelectedConfirmed() {
    viewModel.onRemoveSelectedConfirmed();
  }

  @Override
  public void shareList() {
    // Checked rows count as bought and unchecked rows as not bought, each kept in list order.
    List<String> notBoughtItems = new ArrayList<>();
    List<String> boughtItems = new ArrayList<>();
    for (SelectableLabel label : adapter.getItems()) {
      if (label.isSelected()) {
        boughtItems.add(label.getLabel());
      } else {
        notBoughtItems.add(label.getLabel());
      }
    }

    // The body is the greeting, then each non-empty section as a newline, its heading and one "-
    // item" line per entry. For example, unchecked Milk and checked Bread give the greeting, the
    // not-bought heading, "- Milk", then the bought heading and "- Bread".
    StringBuilder body = new StringBuilder();
    body.append(getString(R.string.sharing_shoppinglisthello_label));
    if (CollectionUtils.isNotEmpty(notBoughtItems)) {
      body.append("\n");
      body.append(getString(R.string.sharing_shoppinglistnotbuyeditems_label));
      body.append("\n");
      Stream.of(notBoughtItems).forEach(item -> body.append("- ").append(item).append("\n"));
    }

    if (CollectionUtils.isNotEmpty(boughtItems)) {
      body.append("\n");
      body.append(getString(R.string.sharing_shoppinglistbuyeditems_label));
      body.append("\n");
      Stream.of(boughtItems).forEach(item -> body.append("- ").append(item).append("\n"));
    }

    // onActivityResult matches this request code to report the finished share.
    startActivityForResult(Intent.createChooser(ShareUtils.createShareIntent(
            getString(R.string.sharing_shoppinglistsubject_label),
            body.toString()), getString(R.string.sharing_shoppinglistchooser_label)),
            RatePromptManager.SHARE_APP_EXTRA);
  }

  @Override
  public void showItemActionsDialog() {
    if (actionsDialog != null)
      actionsDialog.show();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other request code is left to the base handling alone.
    if (requestCode == RatePromptManager.SHARE_APP_EXTRA && viewModel != null) {
      viewModel.onShareFinished();
    }
  }

  @Override
  public void onCancel() {
    viewModel.onRemoveCancelled();
  }

  @Override
  public void enableShareAction() {
    toolbar.setShowLeftIcon(true);
  }

  public void hideKeyboard() {
    // The keyboard is hidden through the currently focused view; with nothing focused, no hide is
    // requested.
    if (getActivity() != null && getActivity().getCurrentFocus() != null) {
      KeyboardUtils.hideKeyboard(getActivity(), getActivity().getCurrentFocus());
    }
    if (getActivity() != null && getActivity() instanceof MainActivity) {
      ((MainActivity) getActivity()).onKeyboardHidden();
    }
  }

  @Override
  public void toggleItem(int pos) {
    adapter.toggleItem(pos);
  }

  @Override
  public void dismissRemoveSheets() {
    // Each sheet is dismissed only while visible; a sheet that was never created stays null and is
    // skipped.
    if (removeSheetAlt != null && removeSheetAlt.isVisible())
      removeSheetAlt.dismiss();
    if (removeSheet != null && removeSheet.isVisible())
      removeSheet.dismiss();
  }

  @Override
  public void disableRemoveAction(boolean show) {
    if (show) {
      toolbar.setShowRightIcon(false);
      return;
    }
    toolbar.setShowButton(false);
  }

  @Override
  public void showAlternativeRemoveSheet() {
    if (getFragmentManager() != null) {
      if (removeSheetAlt == null) {
        removeSheetAlt = RemoveSheetFragment.newInstance(this, false);
      }
      removeSheetAlt.show(getFragmentManager(), "RemoveSheetFragment");
    }
  }

  @Override
  public void onListChanged() {
    viewModel.saveItems(adapter.getItems());
  }

  @Override
  public void onShow() {
    super.onShow();
    boolean shouldHideCountryMenu = false;
    if (getArguments() != null) {
      shouldHideCountryMenu = getArguments().getBoolean("ARG_FOR_MORE_MENU", false);
    }

    if (shouldHideCountryMenu) {
      setStatusBarColor(R.color.white, true);
    } else {
      setStatusBarColor(R.color.midBlue, false);
    }
    viewModel.init(shouldHideCountryMenu);
  }

  @Override
  public void showMessage(@NonNull String label) {
    Toast.makeText(getActivity(), label, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void scrollToTop() {
    // Index 0 is where addItem places new entries.
    binding.listLayout.recyclerView.smoothScrollToPosition(0);
  }

  @Override
  public void showRemoveTooltip() {
    binding.secondTooltip.show();
  }

  @Override
  public void removeCheckedItems() {
    adapter.removeCheckedItems();
    viewModel.saveItems(adapter.getItems());
  }

  @Override
  public void removeItem(int position) {
    adapter.removeItem(position);
    viewModel.saveItems(adapter.getItems());
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_my_shopping_list;
  }

  @Override
  protected boolean isToolbarEnabled() {
    return true;
  }

  private String getActionLabel(ShoppingListPresenter.ItemAction action) {
    switch (action) {
      case ACTION_CHECK:
        return getString(R.string.shoppinglist_accessibilitycheckrow_label);
      case ACTION_UNCHECK:
        return getString(R.string.shoppinglist_accessibilityuncheckrow_label);
      case ACTION_REMOVE:
        return getString(R.string.shoppinglist_accessibilityremoverow_label);
      // Any other action gets an empty label.
      default:
        return "";
    }
  }

}

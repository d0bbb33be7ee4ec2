/*
 * Shows one store on the settings screen in a full or a compact layout, and passes user actions to
 * SettingsPresenter while implementing the SettingsView methods that bring results back. onStart
 * asks the presenter to fetch settings, and showContent picks a layout and fills it; message,
 * warning, favourite and opening-hours state are set by their own methods. setupListeners wires
 * the clicks, most of them through static traced helpers, and setupToolbar builds the toolbar and
 * styles the details block. Dialling, maps and sharing start intents from this fragment.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.store;

import android.animation.LayoutTransition;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import b.g.a.b.a_2;
import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.analytics.StoreTracker;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ContainerBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.AccessibilityUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.CountryResources;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ResultType;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ShareUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewClickBinder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.listeners.LayoutTransitionListener;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.InfoMessageContainer;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.SearchFragment;
import de.lorbevik.business.android.aldi_at_ahead.review.ReviewDetail;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;

import javax.inject.Inject;

public class StoreSettingsFragment extends BaseFragment<ContainerBinding>
    implements SettingsView, SettingsListener {

  @Inject
  SettingsPresenter presenter;
  /**
   * Assigned in setBinding; the listener, toolbar and show methods read it without a null check,
   * so it must be set before they run.
   */
  private ContainerBinding binding;
  /**
   * Built in setupToolbar; setContentVisible dereferences it, so it must not be called before
   * setupToolbar.
   */
  private ButtonViewModel toolbar;

  public static StoreSettingsFragment newInstance() {
    return new StoreSettingsFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_settings_store;
  }

  @Override
  protected void setBinding(@NonNull final ContainerBinding binding) {
    this.binding = binding;
  }

  @Override
  protected void setupListeners() {
    super.setupListeners();
    // Both favourite buttons call toggleSubscription, the address calls showAddress and the
    // opening-hours container calls toggleSetting. The directions button goes through
    // ViewClickBinder instead of a traced helper.
    binding.storeDetails.favouriteButton.setOnClickListener(view -> tracedFavouriteClick(this, view));
    binding.compactStore.favouriteButton.setOnClickListener(view -> tracedCompactFavouriteClick(this, view));
    binding.storeDetails.addressContainer.setOnClickListener(view -> tracedSelectStoreClick(this, view));
    ViewClickBinder.setOnClickAction(binding.storeDetails.directionsButton, () -> presenter.showLocation());
    binding.storeDetails.openingHoursContainer.setOnClickListener(view -> tracedShareClick(this, view));
    setCallback(new RetryHandler());
    // Dials the number shown in the text rather than going through the presenter; for example, a
    // displayed "01 234" becomes "tel:01 234". The finally block makes a_2.h run even if
    // startActivity throws.
    binding.storeDetails.phoneText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        a_2.g(v);
        try {
          Intent intent = new Intent(Intent.ACTION_DIAL);
          intent.setData(Uri.parse("tel:" + binding.storeDetails.phoneText.getText().toString()));
          startActivity(intent);
        } finally {
          a_2.h();
        }
      }
    });
  }

  /**
   * Wired to the opening-hours container, not to a share control.
   */
  private void onShareClicked(View view) {
    presenter.toggleSetting();
  }

  private void onSelectStoreClicked(View view) {
    presenter.showAddress();
  }

  private void onFavouriteClicked(View view) {
    presenter.toggleSubscription();
  }

  private void onCompactFavouriteClicked(View view) {
    presenter.toggleSubscription();
  }

  // The traced handlers wrap each click in the click tracer's enter/exit calls.
  private static void tracedFavouriteClick(StoreSettingsFragment fragment, View view) {
    a_2.g(view);
    try {
      fragment.onFavouriteClicked(view);
    } finally {
      a_2.h();
    }
  }

  private static void tracedCompactFavouriteClick(StoreSettingsFragment fragment, View view) {
    a_2.g(view);
    try {
      fragment.onCompactFavouriteClicked(view);
    } finally {
      a_2.h();
    }
  }

  private static void tracedSelectStoreClick(StoreSettingsFragment fragment, View view) {
    a_2.g(view);
    try {
      fragment.onSelectStoreClicked(view);
    } finally {
      a_2.h();
    }
  }

  private static void tracedShareClick(StoreSettingsFragment fragment, View view) {
    a_2.g(view);
    try {
      fragment.onShareClicked(view);
    } finally {
      a_2.h();
    }
  }

  /**
   * Unlike showEmptyState, the footer is set as a link, carrying the try-again label.
   */
  @Override
  public void showLoadError() {
    BannerViewModel.BannerBuilder builder = BannerViewModel.newBuilder();
    builder.setIconRes(R.drawable.ic_purple_alert);
    builder.setBodyText(getString(R.string.servererror_title_label));
    builder.setHeaderText(getString(R.string.servererror_description_label));
    builder.setFooterLink(getString(R.string.servererror_tryagain_button));
    showBanner(builder.build());
  }

  @Override
  public void onRetry() {
    presenter.reload();
  }

  @Override
  public void setSwitchState(boolean selected, boolean showCompactView) {
    if (getContext() == null)
      return;
    int icon = R.drawable.ic_star_unselected;
    int text = R.string.storelocatordetail_addfavourite_button;
    int contentDescription = R.string.storelocatordetail_favourite_label;
    if (selected) {
      icon = R.drawable.ic_star_selected;
      text = R.string.storelocatordetail_removefavourite_button;
      // When selected, the content description reuses the remove button text.
      contentDescription = R.string.storelocatordetail_removefavourite_button;
    }
    if (!showCompactView) {
      binding.storeDetails.favouriteButton.setIcon(icon);
      binding.storeDetails.favouriteButton.setText(getString(text));
      binding.storeDetails.favouriteButton.setContentDescription(getString(contentDescription));
    } else {
      if (selected) {
        binding.compactStore.favouriteButton.setEnabled(true);
        binding.compactStore.favouriteButton.setIcon(icon);
      } else {
        binding.compactStore.favouriteButton.setEnabled(false);
        binding.compactStore.favouriteButton.setIcon(R.drawable.ic_star_disabled);
      }
      binding.compactStore.favouriteButton.setText(getString(text));
      binding.compactStore.favouriteButton.setContentDescription(getString(contentDescription));
    }
  }

  @Override
  public void setToggleChecked(boolean subscribe) {
    if (subscribe) {
      showInfoMessage("favourite_store_settings_message_id", InfoMessageContainer.MessageStyle.INFO, getString(R.string.storelocatordetail_favouriteupdated_label), null, 4000);
    } else {
      showInfoMessage("favourite_store_settings_message_id", InfoMessageContainer.MessageStyle.INFO, getString(R.string.favoritestore_removed_message_label), null, 4000);
    }

  }

  @Override
  public void setToggled(boolean active) {
    binding.storeDetails.openingHoursArrow.setRotation(active ? 180 : 0);
    binding.storeDetails.openingHoursList.setVisibility(active ? View.VISIBLE : View.GONE);
  }

  @Override
  protected void setupToolbar() {
    // Runs super first, then styles the details block: the header is hidden, the background is
    // white and the phone number is underlined. The opening-hours container gets a transition with
    // DISAPPEARING disabled, and after each remaining transition ends, accessibility focus is sent
    // to the opening-hours list.
    super.setupToolbar();
    ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
    builder.setSubtitle(getString(R.string.favoritestore_title_label));
    builder.setBackgroundColor(R.color.white);
    builder.setLeftIcon(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button));
    builder.setRightIconDetails(R.drawable.share_alt_more, getString(R.string.accessibility_share_button), false);
    toolbar = builder.build();
    setToolbar(toolbar);
    binding.storeDetails.headerView.setVisibility(View.GONE);
    binding.storeDetails.contentContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white));
    binding.storeDetails.phoneText.setPaintFlags(binding.storeDetails.phoneText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    LayoutTransition transition = new LayoutTransition();
    transition.disableTransitionType(LayoutTransition.DISAPPEARING);
    transition.addTransitionListener(new LayoutTransitionListener() {
      @Override
      public void endTransition(final LayoutTransition transition, final ViewGroup container, final View view, final int transitionType) {
        AccessibilityUtils.sendAccessibilityFocusEvent(binding.storeDetails.openingHoursList);
      }
    });
    binding.storeDetails.openingHoursContainer.setLayoutTransition(transition);
    // The message and warning rows start hidden; only showMessage, showWarning or a compact
    // showContent reveals them.
    hideStoreInfo();
    binding.setTitle(getString(R.string.storelocatordetail_directions_button));
  }

  public void hideStoreInfo() {
    binding.storeDetails.messageText.setVisibility(View.GONE);
    binding.storeDetails.messageDivider.setVisibility(View.GONE);
    binding.compactStore.warningText.setVisibility(View.GONE);
  }

  @Override
  public void setContentVisible(boolean visible) {
    // Only the share icon's visibility depends on this flag.
    toolbar.setShowRightIcon(visible);
  }

  @Override
  public void showEmptyState() {
    BannerViewModel.BannerBuilder builder = BannerViewModel.newBuilder();
    builder.setIconRes(R.drawable.ic_circle_location);
    builder.setBodyText(getString(R.string.favoritestore_setstore_label));
    builder.setHeaderText(getString(R.string.favoritestore_storedescription_label));
    builder.setFooterText(getString(R.string.favoritestore_searchstore_button));
    showBanner(builder.build());
  }

  @Override
  public void showContent(@NonNull ReviewDetail reviewDetail) {
    setSwitchState(reviewDetail.isSelected(), reviewDetail.isCompact());

    if (reviewDetail.isCompact()) {
      binding.storeDetails.getRoot().setVisibility(View.GONE);
      binding.compactStore.getRoot().setVisibility(View.VISIBLE);
      binding.compactStore.setViewModel(reviewDetail);
      // CountryResources picks the store-name string resource from the label and caption.
      binding.compactStore.storeNameText.setText(getString(CountryResources.getStoreDisplayNameRes(reviewDetail.getLabel(), reviewDetail.getCaption())));
      // Null or whitespace-only values leave the warning row as it was; for example, "  " trims to
      // length 0 and is not shown.
      if (reviewDetail.getAvatarUrl() != null && reviewDetail.getAvatarUrl().trim().length() > 0) {
        binding.compactStore.warningText.setVisibility(View.VISIBLE);
        binding.compactStore.warningText.setText(reviewDetail.getAvatarUrl());
      }
    } else {
      binding.compactStore.getRoot().setVisibility(View.GONE);
      binding.storeDetails.getRoot().setVisibility(View.VISIBLE);
      binding.storeDetails.setItem(reviewDetail);
      binding.storeDetails.storeNameText.setText(getString(CountryResources.getStoreDisplayNameRes(reviewDetail.getLabel(), reviewDetail.getCaption())));
      // Binds each entry through its item layout
      binding.storeDetails.servicesList.setItems(94, reviewDetail.getTags(), R.layout.view_store_service_item);
      binding.storeDetails.openingHoursList.setItems(59, reviewDetail.getAttributes(), R.layout.view_store_opening_time_item);
    }
  }

  @Override
  public void showMessage(@NonNull String message) {
    // Null, empty or whitespace-only messages leave the message row unchanged.
    if (message != null && message.trim().length() > 0) {
      binding.storeDetails.messageText.setVisibility(View.VISIBLE);
      binding.storeDetails.messageDivider.setVisibility(View.VISIBLE);
      binding.storeDetails.messageText.setText(message);
    }
  }

  @Override
  public void showWarning(@NonNull String warning) {
    if (warning != null && warning.trim().length() > 0) {
      binding.compactStore.warningText.setVisibility(View.VISIBLE);
      binding.compactStore.warningText.setText(warning);
    }
  }

  @Override
  public void showPhone(@NonNull String phone) {
    // ACTION_DIAL only opens the dialler with the number filled in; it does not place the call.
    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(("tel:" + phone))));
  }

  @Override
  public void showLocation(double lat, double lng, @NonNull String labelLink) {
    String latStr = String.valueOf(lat);
    String lngStr = String.valueOf(lng);
    // Example: lat 48.2, lng 16.37 and label "Store" give "geo:48.2,16.37?q=48.2,16.37(Store)".
    Uri locationMapURI = Uri.parse(String.format("geo:%s,%s?q=%s,%s(%s)", latStr, lngStr, latStr, lngStr, labelLink));
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(locationMapURI);
    if (getContext() == null)
      return;
    // Starts only when some installed app can handle the geo intent, so a device without a maps
    // app does nothing.
    if (intent.resolveActivity(getContext().getPackageManager()) != null) {
      startActivity(intent);
    }

  }

  @Override
  public void shareStore(@NonNull final String settingLabel, @NonNull final String storeAddress) {
    // The share body is formatted from the label and address, and the user picks the target app
    // from a chooser.
    Intent shareIntent = ShareUtils.createShareIntent(getString(R.string.sharing_storesubject_label),
        getString(R.string.sharing_store_label, settingLabel, storeAddress));
    getActivity().startActivity(Intent.createChooser(shareIntent, getString(R.string.sharing_storechooser_label)));
  }

  @Override
  public void navigateBack() {
    navigateTo(SearchFragment.newInstance(ResultType.STORE, false, "", false, null, false, "", false), "PerformSearchFragment", true);
  }

  @Override
  public void onSettingChanged(@NonNull final String title, boolean active) {
    StoreTracker.trackDefaultStoreChange(title, active);
  }

  @Override
  public void onStart() {
    // Runs on every start, so returning to the screen fetches the settings again.
    super.onStart();
    presenter.fetchSettings();
  }

  @Override
  public void hideDialog() {
    // Despite its name, this creates and shows the sharing dialog, whose callback calls
    // presenter.shareStore.
    DialogFactory.createSharingDialog(getActivity(), () -> presenter.shareStore()).show();
  }

  @Override
  protected BasePresenter getPresenter() {
    return presenter;
  }

  @Override
  protected void reloadContent() {
    // The base reload path calls retry, while onRetry calls reload; these are two separate
    // presenter entry points.
    presenter.retry();
  }

  /**
   * The toolbar's share icon asks for the sharing consent, then shares the store.
   */
  private class RetryHandler extends BaseMvpFragmentCallback {
    /**
     * Registered through setCallback in setupListeners; the right toolbar icon goes to
     * presenter.dismiss.
     */
    @Override
    protected void onRightIconClicked() {
      presenter.dismiss();
    }
  }
}

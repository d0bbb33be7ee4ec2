/*
 * Hosts the reminder overview screen: a list of grouped reminders with delete, popup and
 * email-unsubscribe actions, driven by an injected presenter that reports back through the view
 * callbacks. Each onResume sets up the list and calls showLoading, and onRemindersLoaded then
 * builds a new adapter over the result. Row actions arrive through ReminderItemActionListener.
 * Where needed they check the reminder's market, then show the spinner and forward to the
 * presenter. The presenter's success and failure callbacks show snackbars and may reload. onPause
 * releases the adapter and stops the presenter.
 */
package com.melretro.app.reminder.overview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.market.MarketProvider;
import com.melretro.app.product.model.Product2;
import com.melretro.app.reminder.ReminderGroup;
import com.melretro.app.reminder.ReminderMessages;
import com.melretro.app.state.ContentState;
import com.melretro.app.state.ContentStateView;
import com.melretro.app.state.ErrorViewConfig;
import com.melretro.app.state.ErrorViewController;
import com.melretro.app.tracking.TrackingEvent2;
import com.melretro.app.utils.IntentFactory;
import com.melretro.app.utils.KeyboardUtils;
import com.melretro.app.utils.view.SnackbarHelper;

import de.lorbevik.business.android.aldi_at.R;

import java.util.Map;

import javax.inject.Inject;

public class ReminderOverviewActivity extends BaseActivity implements ViewStateHelper.ReminderView, ReminderOverviewView {

  @BindView(R.id.reminder_overview_root)
  ViewGroup rootView;
  @BindView(R.id.list_reminder)
  RecyclerView list;
  @BindView(R.id.loading)
  View loading;
  /**
   * Replaced with a new instance on every load, and null until the first onRemindersLoaded.
   */
  private ReminderAdapter adapter;
  @Inject
  ReminderPresenter presenter;
  @Inject
  ErrorViewController stateManager;
  @Inject
  SnackbarHelper messageHelper;
  @Inject
  MarketProvider market;

  @Override
  protected String getTrackingCategory() {
    return getString(R.string.tracking_category_reminder_overview);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.reminder_overview_activity;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // 12 is the request code used when opening the reminder edit screen
    if (requestCode == 12 && resultCode == RESULT_OK) {
      // Only a successful return from the edit screen shows this message; a cancelled edit shows
      // nothing.
      messageHelper.show(list, R.string.REMINDER_EMAIL_SUBSCRIPTION_SUCCESSFULL);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Views are bound and dependencies injected before stateManager.init, which uses rootView and
    // the injected controller. The presenter is attached only once all of these are in place.
    ButterKnife.bind(this);
    AppInjector.getInstance().inject(this);
    stateManager.init(new ErrorViewConfig(rootView, R.id.error_view, R.id.list_reminder));
    presenter.attach(this);
  }

  private void setupList() {
    list.setLayoutManager(new LinearLayoutManager(this));
    list.setItemAnimator(new DefaultItemAnimator());
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (adapter != null) {
      adapter.release();
    }
    presenter.stop();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Runs on every resume, so the layout manager and animator are set again each time before a
    // fresh load starts.
    setupList();
    showLoading();
  }

  public boolean hasReminders() {
    // False before the first load, while adapter is still null, and also for an adapter with no
    // items.
    return adapter != null && adapter.getItemCount() != 0;
  }

  private void onReloadClick(View view) {
    showLoading();
  }

  private void onRetryClick(View clickedView) {
    showLoading();
  }

  private void showReminders(Map<ReminderMessages, ReminderGroup> reminders) {
    // A new adapter is built on each load, so the previous adapter's data and item listener are
    // dropped rather than updated.
    adapter = new ReminderAdapter(this, this, reminders, getImageLoader());
    adapter.setItemListener(new ReminderItemActionListener());
    list.setAdapter(adapter);
  }

  /**
   * If isForMarket is false for the current market, the wrong-market message is shown. Otherwise
   * the loading view stays visible until the presenter reports back.
   */
  private void deleteReminder(Reminder reminder) {
    if (!reminder.isForMarket(market.getMarket())) {
      showWrongMarketError(reminder);
    } else {
      loading.setVisibility(View.VISIBLE);
      presenter.deleteReminder(reminder);
    }
  }

  private void unsubscribe(String email) {
    loading.setVisibility(View.VISIBLE);
    presenter.unsubscribe(email);
  }

  /**
   * Makes the same market check as deleteReminder but forwards to presenter.deleteFromMarket. It
   * is reached through the listener's retryDelete.
   */
  private void deleteReminderFromMarket(Reminder reminder) {
    if (!reminder.isForMarket(market.getMarket())) {
      showWrongMarketError(reminder);
    } else {
      loading.setVisibility(View.VISIBLE);
      presenter.deleteFromMarket(reminder);
    }
  }

  private void showWrongMarketError(Reminder reminder) {
    // The message names the reminder's own market, resolved with the application context.
    messageHelper.show(list, getString(R.string.REMINDER_ACTION_ERROR_WRONG_MARKET, reminder.getMarketName(getApplicationContext())));
  }

  @Override
  public void onRemindersLoaded(Map<ReminderMessages, ReminderGroup> reminders) {
    showReminders(reminders);
  }

  @Override
  public void onUnsubscribeSuccess() {
    // A successful unsubscribe reloads the whole list through showLoading before the confirmation
    // snackbar appears.
    showLoading();
    messageHelper.show(list, R.string.REMINDER_UNSUBSCRIBE_SUCCESS);
  }

  @Override
  public void onUnsubscribeFailed(String email) {
    hideLoading();
    showList();
    // Retry reuses the address that failed and goes through unsubscribe again, so the spinner is
    // shown once more.
    messageHelper.show(list, R.string.REMINDER_UNSUBSCRIBE_FAILED, R.string.SNACKBAR_RETRY_BUTTON, v -> onUnsubscribeRetryClick(email, v));
  }

  @Override
  public void onEditReminder(Product2 product, Reminder reminder) {
    trackAction(getString(R.string.tracking_action_edit_reminder), product.getTitle());
    // The 12 passed here must match the request code checked in onActivityResult.
    IntentFactory.startReminderEdit(this, product, reminder.getTrigger().getTime(), 12);
  }


  private void onUnsubscribeRetryClick(String email, View v) {
    unsubscribe(email);
  }

  @Override
  public void showActionState(ContentState state) {
    stateManager.showState(new ContentStateView(state,
        false,
        true,
        ContentStateView.ActionMode.ACTION,
        this::onReloadClick,
        getTrackingCategory()));
  }

  @Override
  public void showList() {
    list.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideLoading() {
    loading.setVisibility(View.GONE);
  }

  @Override
  public void showInvalidEmail() {
    messageHelper.show(list, R.string.REMINDER_EMAIL_INVALID);
  }

  @Override
  public void onNoReminders() {
    hideLoading();
  }

  @Override
  public void onUnsubscribeAction() {
    trackAction(getString(R.string.tracking_action_unsubscribe));
  }

  @Override
  public void onDeleteTracked(Reminder reminder) {
    trackAction(getString(R.string.tracking_action_delete_reminder), reminder.getProduct().getTitle());
  }

  @Override
  public void onDeleteFailed(Reminder reminder) {
    // A failed delete also reloads the list. Its retry action goes back through deleteReminder, so
    // the market check runs again before the presenter is called.
    showLoading();
    messageHelper.show(list, R.string.PRODUCT_DETAILS_DELETE_REMINDER_FAILED, R.string.SNACKBAR_RETRY_BUTTON, v -> onDeleteRetryClick(reminder,v));
  }

  private void onDeleteRetryClick(Reminder reminder, View v) {
    deleteReminder(reminder);
  }

  @Override
  public void showContentState(ContentState state) {
    // Read once so that the same value decides both the state view and whether the list is shown.
    // With no adapter or no items, the list is left as it is.
    boolean hasReminders = hasReminders();
    stateManager.showState(new ContentStateView(state,
        false,
        hasReminders,
        ContentStateView.ActionMode.CONTENT,
        this::onRetryClick,
        getTrackingCategory()));

    if (hasReminders) {
      showList();
    }
  }

  /**
   * Every reload path goes through here: resume, reload, retry, unsubscribe success and delete
   * failure. The error view is reset before the presenter starts loading.
   */
  private void showLoading() {
    list.setVisibility(View.GONE);
    loading.setVisibility(View.VISIBLE);
    stateManager.reset();
    presenter.loadReminders();
  }

  /**
   * Maps row callbacks onto this activity's own methods. A new instance is attached to each new
   * adapter.
   */
  private class ReminderItemActionListener implements ReminderAdapter.ReminderItemListener {

    @Override
    public void hideKeyboard() {
      // Without a focused view there is no keyboard target, so nothing happens.
      View currentFocus = getCurrentFocus();
      if (currentFocus != null) {
        KeyboardUtils.hideKeyboard(ReminderOverviewActivity.this, currentFocus);
      }
    }

    @Override
    public void showProductDetails(Reminder reminder) {
      trackAction(getString(R.string.tracking_action_show_product_details), reminder.getProduct().getTitle());
      // The product id and a fixed 0 go to IntentFactory. The extras add a view-tracking event for
      // the product screen and a true boolean under coming.from.reminder.overview.
      Intent intent = IntentFactory.createProductIntent(getApplicationContext(), reminder.getProduct().getId(), 0);
      intent.putExtra("intent.extra.viewtracking", TrackingEvent2.create(getString(R.string.tracking_category_product_details), reminder.getProduct().getTitle()));
      intent.putExtra("coming.from.reminder.overview", true);
      startActivity(intent);
    }

    @Override
    public void unsubscribe(String email) {
      ReminderOverviewActivity.this.unsubscribe(email);
    }

    @Override
    public void deleteReminder(Reminder reminder) {
      ReminderOverviewActivity.this.deleteReminder(reminder);

    }

    @Override
    public void retryDelete(Reminder reminder) {
      deleteReminderFromMarket(reminder);
    }
  }
}

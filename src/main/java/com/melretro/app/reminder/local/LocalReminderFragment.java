/*
 * Lets the user pick a reminder date for a product, with no email address, and asks
 * LocalReminderPresenter to create the reminder. onCreateView injects dependencies, attaches the
 * presenter and seeds the date manager from the product's offer date and any saved reminder.
 * activateReminder rejects a missing date with a snackbar and otherwise sends a create request.
 * Once the presenter calls onReminderConfirmed, the fragment registers a rating event, tracks the
 * action and sets RESULT_OK. The presenter is detached in f().
 */
package com.melretro.app.reminder.local;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melretro.app.AppInjector;
import com.melretro.app.persistence.Reminder;
import com.melretro.app.product.model.Product;
import com.melretro.app.rating.RatingManager;
import com.melretro.app.reminder.BaseReminderFragment;
import com.melretro.app.reminder.ReminderDateViewManager;
import com.melretro.app.utils.ActivityUtils;
import com.melretro.app.utils.view.SnackbarHelper;

import de.lorbevik.business.android.aldi_at.R;

import java.util.Date;

import javax.inject.Inject;

public class LocalReminderFragment extends BaseReminderFragment implements LocalReminderContract.LocalReminderView {
    /**
     * Bound by the same view id that the email layout uses; in this class it is only ever hidden,
     * in x.
     */
    @BindView(R.id.reminder_email_loading) View loadingView;

    @Inject LocalReminderPresenter presenter;
    @Inject RatingManager ratingTracker;
    @Inject SnackbarHelper snackbarHelper;

    private ReminderDateViewManager dateViewManager;
    private ViewGroup rootView;

    public static LocalReminderFragment newInstance(Product product, long reminderTime, boolean isFromShoppingList) {
        LocalReminderFragment fragment = new LocalReminderFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("product_details", product);
        bundle.putLong("reminder", reminderTime);
        bundle.putBoolean("is_from_shopping_list", isFromShoppingList);
        fragment.g(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.reminder_local_fragment, container, false);
        ButterKnife.bind(this, rootView);
        AppInjector.getComponent().inject(this);

        attachPresenter();
        Bundle arguments = k();

        product = getProduct(arguments);
        // Used only to seed the date manager; there is no update path, so activation always
        // creates a reminder.
        Reminder savedReminder = getReminder(arguments);
        dateViewManager = createDateViewManager(savedInstanceState, product.getOfferDate(), savedReminder, rootView);

        setupViews(arguments, rootView, loadingView);
        return rootView;
    }

    @OnClick(R.id.A4_activate_button)
    public void activateReminder(View view) {
        Date selectedDate = dateViewManager.getSelectedDate();
        if (selectedDate == null) {
            snackbarHelper.show(view, R.string.REMINDER_ERROR_OFFER_DATE_NOT_VALID);
            return;
        }
        presenter.createReminder(product, selectedDate);
    }

    @Override
    public void onReminderConfirmed() {
        // Tracking happens here, after confirmation, whereas the email fragment tracks when the
        // request is sent.
        ratingTracker.registerEvent();
        trackAction(R.string.tracking_action_activate_reminder_app, product.getName());

        // The result is set and the keyboard hidden only when o() yields non-null.
        androidx.e.a.e_2 activity = o();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            ActivityUtils.hideKeyboard(activity);
        }
    }

    @Override
    protected void attachPresenter() {
        super.attachPresenter();
        presenter.attachView(this);
    }

    @Override
    public void e(Bundle outState) {
        super.e(outState);
        // Saves the date selection that createDateViewManager reads back in onCreateView.
        dateViewManager.saveState(outState);
    }

    @Override
    public void f() {
        super.f();
        // Detaching stops presenter callbacks once f has run.
        presenter.detachView();
    }

    @Override
    public void x() {
        super.x();
        loadingView.setVisibility(View.GONE);
    }

    @OnClick(R.id.A4_shopping_button)
    public void addTopShoppingList() {
        addToShoppingList(rootView);
    }
}

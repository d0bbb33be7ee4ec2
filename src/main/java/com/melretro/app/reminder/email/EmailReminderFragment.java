/*
 * Shows a form where the user enters an email address and picks a reminder date for a product,
 * then asks EmailReminderPresenter to create a new reminder or update the saved one. After
 * injection, onCreateView attaches the presenter and reads the product and any saved reminder from
 * the arguments. activateReminder checks the input and sends the request, and the presenter
 * reports back through the EmailReminderView methods. Those callbacks hide the loading view and
 * then finish with RESULT_OK, open a whitelist dialog or offer a retry. The activate button is
 * enabled only while the privacy switch is checked.
 */
package com.melretro.app.reminder.email;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melretro.app.AppInjector;
import com.melretro.app.market.MarketProvider;
import com.melretro.app.persistence.Reminder;
import com.melretro.app.product.model.Product;
import com.melretro.app.rating.RatingManager;
import com.melretro.app.reminder.BaseReminderFragment;
import com.melretro.app.reminder.ReminderDateViewManager;
import com.melretro.app.utils.ActivityUtils;
import com.melretro.app.utils.EmailValidator;
import com.melretro.app.utils.view.SnackbarHelper;

import de.lorbevik.business.android.aldi_at.R;

import java.util.Date;

import javax.inject.Inject;

public class EmailReminderFragment extends BaseReminderFragment implements EmailReminderContract.EmailReminderView {
    @BindView(R.id.A4_activate_button) Button btnActivate;
    @BindView(R.id.A4_privacyPolicy) SwitchCompat chkPolicy;
    @BindView(R.id.A4_email_text) EditText editEmail;
    @BindView(R.id.reminder_email_loading) View loadingView;

    /**
     * Attached in attachPresenter and detached in y(); every result of a request arrives through
     * this fragment's EmailReminderView callbacks.
     */
    @Inject EmailReminderPresenter presenter;
    @Inject MarketProvider marketProvider;
    @Inject RatingManager ratingTracker;
    @Inject SnackbarHelper snackbarHelper;

    private ViewGroup rootView;
    /**
     * Offer date of the product, left null when no product was passed; it goes to createReminder
     * as the offer date, apart from the date the user selected.
     */
    private Date reminderDate;
    private ReminderDateViewManager dateViewManager;
    /**
     * Non-null means an existing reminder is being edited: activation updates it instead of
     * creating one, and fillSavedEmail locks the email field to its address.
     */
    private Reminder savedReminder;

    /**
     * Uses the same three bundle keys as LocalReminderFragment.newInstance, so both fragments can
     * share the base class argument readers.
     */
    public static EmailReminderFragment newInstance(Product product, long reminderTime, boolean isFromShoppingList) {
        EmailReminderFragment fragment = new EmailReminderFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("product_details", product);
        bundle.putLong("reminder", reminderTime);
        bundle.putBoolean("is_from_shopping_list", isFromShoppingList);
        fragment.g(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.reminder_email_fragment, container, false);
        // Views are bound first and injection follows, because attachPresenter on the next lines
        // dereferences the injected presenter.
        ButterKnife.bind(this, rootView);
        AppInjector.getComponent().inject(this);

        attachPresenter();

        Bundle arguments = k();

        product = getProduct(arguments);
        savedReminder = getReminder(arguments);
        if (product != null)
            reminderDate = product.getOfferDate();
        // savedInstanceState is passed so a date selection written by saveState in e(outState) can
        // be restored.
        dateViewManager = createDateViewManager(savedInstanceState, reminderDate, savedReminder, rootView);

        setupViews(arguments, rootView, loadingView);
        // Sets the button from the switch's current state before the change listener exists; later
        // toggles go through onPolicyChecked.
        updateActivateState();
        return rootView;
    }

    @OnClick(R.id.A4_activate_button)
    public void activateReminder() {
        String email = editEmail.getText().toString();
        // Checks run in order: input, then market availability, and only then is the loading view
        // shown, so a rejected tap never leaves it visible.
        if (!validateInput(email)) {
            return;
        }
        if (!product.isAvailableIn(marketProvider.getCurrentMarket())) {
            showWrongMarketError(product);
            return;
        }
        editEmail.setError(null);

        loadingView.setVisibility(View.VISIBLE);

        // The date is read again here; validateInput has already rejected a null selection.
        Date selectedReminderTime = dateViewManager.getSelectedDate();
        // An existing reminder is updated, otherwise a new one is created
        if (savedReminder != null) {
            presenter.updateReminder(savedReminder, email, product, selectedReminderTime);
        } else {
            presenter.createReminder(product, email, reminderDate, selectedReminderTime);
        }
        // Tracking happens as soon as the request is sent, before the presenter reports success or
        // failure.
        trackAction(R.string.tracking_action_activate_reminder_email, product.getName());
    }

    @Override
    public void onActivationDone() {
        loadingView.setVisibility(View.GONE);
        finishWithResult();
    }

    @Override
    public void x() {
        // Refills the saved reminder's email and hides the loading view each time x runs.
        super.x();
        fillSavedEmail();
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Returns true only if all three checks pass. For example, a valid email with a selected date
     * but the switch off returns false with no message shown, whereas a bad email sets a field
     * error and a missing date shows a snackbar.
     */
    private boolean validateInput(String email) {
        if (!EmailValidator.isValid(email)) {
            editEmail.setError(a(R.string.REMINDER_EMAIL_INVALID));
            return false;
        }
        if (dateViewManager.getSelectedDate() == null) {
            snackbarHelper.show(btnActivate, R.string.REMINDER_ERROR_OFFER_DATE_NOT_VALID);
            return false;
        }

        return chkPolicy.isChecked();
    }

    @Override
    public void y() {
        super.y();

        // Detaching here stops presenter callbacks from reaching this view, and the stale email
        // error is cleared.
        presenter.detachView();
        editEmail.setError(null);
    }

    @Override
    public void submitEmail() {
        // Uses the current field text, not the saved reminder's address, although the two match
        // when the field is locked.
        String email = editEmail.getText().toString();
        presenter.checkEmail(email);
    }

    /**
     * OK resends the confirmation link and Cancel finishes the flow; both record which button was
     * pressed.
     */
    @Override
    public void showWhitelistPendingDialog() {
        loadingView.setVisibility(View.GONE);

        androidx.e.a.e_2 activity = o();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.a(false);
        builder.a(R.string.BUTTON_TITLE_OK, this::onResendOk)
                .b(R.string.BUTTON_TITLE_CANCEL, this::onResendCancel)
                .a(R.string.REMINDER_ERROR_WHITELIST_PENDING_TITLE)
                .b(R.string.REMINDER_ERROR_WHITELIST_PENDING);
        builder.b().show();
    }

    private void showWrongMarketError(Product product) {
        androidx.e.a.e_2 activity = o();
        // Returns without any message when o() yields null; otherwise the snackbar names the
        // product's market.
        if (activity == null) {
            return;
        }
        String message = activity.getString(R.string.REMINDER_ACTION_ERROR_WRONG_MARKET, product.getMarketName(activity.getApplicationContext()));
        snackbarHelper.show(btnActivate, message);
    }

    /**
     * Its single OK button finishes the flow through onWhitelistErrorOk.
     */
    @Override
    public void showNoWhitelistDialog() {
        loadingView.setVisibility(View.GONE);

        AlertDialog.Builder builder = new AlertDialog.Builder(o());
        builder.a(false);
        builder.a(R.string.BUTTON_TITLE_OK, this::onWhitelistErrorOk)
                .a(R.string.REMINDER_ERROR_NO_WHITELIST_TITLE)
                .b(R.string.REMINDER_ERROR_NO_WHITELIST);
        builder.b().show();
    }

    @Override
    public void showSubscriptionError() {
        loadingView.setVisibility(View.GONE);
        // Retry calls activateReminder, so validation and the market check run again before a new
        // request.
        snackbarHelper.showWithAction(btnActivate, R.string.REMINDER_SUBSCRIPTION_FAILED, R.string.SNACKBAR_RETRY_BUTTON, this::onActivateClicked);
    }

    private void onWhitelistErrorOk(DialogInterface dialog, int which) {
        finishWithResult();
    }

    private void onResendCancel(DialogInterface dialog, int which) {
        trackAction(R.string.tracking_action_resend_confirmation_link, a(R.string.tracking_action_cancel));
        finishWithResult();
    }

    private void onResendOk(DialogInterface dialog, int which) {
        trackAction(R.string.tracking_action_resend_confirmation_link, a(R.string.tracking_action_ok));
        String email = editEmail.getText().toString();
        // The loading view stays visible until a presenter callback hides it.
        loadingView.setVisibility(View.VISIBLE);
        presenter.resendConfirmationLink(email);
    }

    private void onActivateClicked(View view) {
        activateReminder();
    }

    @OnClick(R.id.A4_shopping_button)
    public void addTopShoppingList() {
        addToShoppingList(rootView);
    }

    private void onPolicyChecked(CompoundButton buttonView, boolean isChecked) {
        setActivateEnabled(isChecked);
    }

    private void setActivateEnabled(boolean activate) {
        btnActivate.setEnabled(activate);
        // A disabled button is drawn at half opacity as well as ignoring taps.
        btnActivate.setAlpha(activate ? 1.0f : 0.5f);
    }

    /**
     * Reached from onActivationDone, the no-whitelist OK and the resend Cancel; it sets the result
     * only when o() is non-null and does not itself close the screen.
     */
    private void finishWithResult() {
        ratingTracker.registerEvent();
        androidx.e.a.e_2 activity = o();
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
        }

        hideKeyboard();
    }

    private void hideKeyboard() {
        ActivityUtils.hideKeyboard(o());
    }

    @Override
    protected void attachPresenter() {
        super.attachPresenter();
        presenter.attachView(this);
    }

    private void setupPolicyText() {
        // The policy text is parsed as HTML, and LinkMovementMethod makes its links clickable
        // inside the switch label.
        chkPolicy.setText(Html.fromHtml(a(R.string.REMINDER_POLICY)));
        chkPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        chkPolicy.setOnCheckedChangeListener(this::onPolicyChecked);
    }

    private void fillSavedEmail() {
        if (savedReminder != null) {
            editEmail.setText(savedReminder.getEmail());
            // Disabling the field keeps an update bound to the saved reminder's email address.
            editEmail.setEnabled(false);
        }
    }

    private void updateActivateState() {
        setActivateEnabled(chkPolicy.isChecked());
        setupPolicyText();
    }

    @Override
    public void e(Bundle outState) {
        super.e(outState);

        // Stores the date selection that createDateViewManager restores in onCreateView.
        dateViewManager.saveState(outState);
    }
}

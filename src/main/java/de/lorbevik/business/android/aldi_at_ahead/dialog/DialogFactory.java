package de.lorbevik.business.android.aldi_at_ahead.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ButtonLayoutBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.DialogOfflineBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.DialogPermissionDeniedBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ScrollButtonsBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.DialogContentBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.TwoButtonScrollBinding;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ButtonsLayoutBinding;

/**
 * Factory methods for the app's dialogs.
 */
public class DialogFactory {

    private DialogFactory() {
        // hidden constructor
    }

    /**
     * Shows the YouTube permission dialog.
     *
     * @param context       activity's context
     * @param rightRunnable the runnable which will be executed when the right button is clicked.
     * @return the built dialog.
     */
    public static Dialog createYoutubePermissionDialog(@NonNull Context context,
                                                       @NonNull Runnable rightRunnable) {
        String headline = context.getString(R.string.youtubepermission_popuptitle_label);
        // The string is parsed as HTML so its links become spans, which the share dialog makes
        // clickable.
        Spanned description = TextFormatter.fromHtml(context.getString(R.string.youtubepermission_popupDescription_label));
        String btn1Text = context.getString(R.string.label_cancelbutton);
        String btn2Text = context.getString(R.string.youtube_editPermission_accept_label);

        // createShareDialog runs its cancel runnable without a null check, so a no-op stands in
        // for "just close".
        Runnable empty = () -> {
        };

        // Cancel is the left button and accept is the right one; only accept triggers
        // rightRunnable.
        return createShareDialog(context, headline, description, btn1Text, btn2Text, empty, rightRunnable);
    }

    /**
     * Creates an offline dialog.
     * The given runnables will be assigned to their corresponding buttons.
     *
     * @param title             the title text; the title is hidden if this is null.
     * @param message           the message text below the title.
     * @param cancelText        the text of the close button.
     * @param rightRunnable     the runnable which will be executed when the close button is clicked.
     * @param showErrorButton   true if the retry button should be shown in addition to the close button.
     * @param errorIconRunnable the runnable which will be executed when the retry button is clicked.
     */
    public static Dialog createOfflineDialog(@NonNull Context context, @Nullable String title, @NonNull Spanned message,
                                             @NonNull String cancelText, @Nullable Runnable rightRunnable, boolean showErrorButton,
                                             @Nullable Runnable errorIconRunnable) {

        Context themedContext = new ContextThemeWrapper(context, R.style.AppTheme);
        // The inflater is cloned into an AppTheme wrapper so that theme attributes in the layout
        // resolve against AppTheme, whatever theme the caller's context carries.
        DialogOfflineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context).cloneInContext(themedContext),
                R.layout.dialog_offline, null, false);
        // LinkMovementMethod is needed for any clickable spans in the message to react to taps.
        // Without it, links render but do nothing.
        binding.dialogOfflineText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.title.setText(title);
        binding.dialogOfflineText.setText(message);
        binding.close.setText(cancelText);
        // The close button is always shown.
        binding.close.setVisibility(View.VISIBLE);
        binding.retry.setVisibility(showErrorButton ? View.VISIBLE : View.GONE);

        // setText(null) alone would leave an empty view that still takes up space. Only GONE
        // removes the title row.
        binding.title.setVisibility(title == null ? View.GONE : View.VISIBLE);

        // The window is themed with the same AppTheme as the inflated content, so the frame and
        // the content match.
        AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppTheme)).create();
        // AlertDialog is cancelable by default, so back or an outside tap closes this dialog
        // without running either runnable.
        dialog.setView(binding.getRoot());

        // rightRunnable may be null; the close button then only dismisses.
        binding.close.setOnClickListener(v -> dismissAndRunOptional(dialog, rightRunnable, v));
        // errorIconRunnable may be null; retry then only dismisses.
        binding.retry.setOnClickListener(v -> dismissAndRunIfPresent(dialog, errorIconRunnable, v));

        return dialog;
    }

    /**
     * Creates an offline dialog that shows some error, with the retry button shown.
     * The given runnables will be assigned to their corresponding buttons.
     *
     * @param title           the title of the error.
     * @param text            the error message.
     * @param cancelText      close button text
     * @param approveRunnable runnable executed when the close button is clicked
     * @param declineRunnable runnable executed when the retry button is clicked
     */
    public static Dialog createOfflineTextDialog(@NonNull Context context, @NonNull String title, @NonNull String text,
                                                 @NonNull String cancelText, @NonNull Runnable approveRunnable,
                                                 @NonNull Runnable declineRunnable) {
        // The plain String is wrapped because createOfflineDialog takes a Spanned. Without markup
        // the text carries no links. The retry button is always shown here.
        return createOfflineDialog(context, title, new SpannableString(text), cancelText, approveRunnable, true, declineRunnable);
    }

    /**
     * Shows the message dialog of the {@link BaseInfoDialogFragment} class.
     *
     * @param context    activity's context
     * @param message    the message text
     * @param cancelText cancel button text
     * @param okText     ok button text
     * @param listener   the onClickListener for the primary button. This may be null.
     * @return the dialog of the fragment.
     */
    public static Dialog createMessageFragmentDialog(@NonNull Activity context, @NonNull String message, @NonNull String cancelText,
                                                     @NonNull String okText, @Nullable View.OnClickListener listener) {
        // create dialog (style 0) and set the message
        BaseInfoDialogFragment.Builder builder = new BaseInfoDialogFragment.Builder(0, cancelText, okText);
        // The builder takes style 0 with the cancel and ok texts; the message is set separately
        // before build().
        builder.setMessage(message);

        // finally show dialog and attach the buttons
        return showMessageFragment(context, (InfoDialogFragment) builder.build(), listener, null);
    }

    /**
     * Creates an maintenance dialog that shows that this app is currently not available.
     * The given runnable will be assigned to the button.
     *
     * @param image      not used; the image is loaded from the resources.
     * @param title      the title of this dialog.
     * @param text       the description message of this dialog.
     * @param buttonText OK button text
     * @param okRunnable the runnable which will be executed when the knowThat-button is clicked
     * @return The dialog
     */
    public static Dialog createMaintenanceDialog(@NonNull Context context, @NonNull Drawable image, @NonNull String title,
                                                 @NonNull String text, @NonNull String buttonText, @NonNull Runnable okRunnable) {
        Context themedContext = new ContextThemeWrapper(context, R.style.AppTheme);
        ButtonLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context).cloneInContext(themedContext),
                R.layout.dialog_maintenance_mode, null, false);

        binding.maintenanceTitle.setText(title);
        binding.message.setText(text);
        binding.knowThat.setText(buttonText);
        binding.knowThat.setVisibility(View.VISIBLE);

        Glide.with(binding.maintenanceImageView.getContext()).load(R.drawable.maintenance).transform(new e.a.a.a.b_2(60, 0, e.a.a.a.b_2.b_3.TOP)).into(binding.maintenanceImageView);

        AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppTheme)).create();
        dialog.setView(binding.getRoot());

        // The window background is cleared so only the inflated layout's own background is drawn.
        // The window exists once create() has returned, so getWindow() is not null here.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Back press or an outside tap still closes the dialog without running okRunnable, because
        // setCancelable is not changed here.
        binding.knowThat.setOnClickListener((v) -> dismissAndRunEighth(dialog, okRunnable, v));

        return dialog;
    }

    /**
     * Shows a share dialog.
     * The given runnables will be assigned to their corresponding buttons.
     *
     * @param title           title text.
     * @param message         message text below title.
     * @param decline         text of the cancel button.
     * @param agree           text of the ok button.
     * @param declineRunnable the runnable which will be executed when the cancel button is clicked.
     * @param agreeRunnable   the runnable which will be executed when the ok button is clicked.
     */
    public static Dialog createShareDialog(@NonNull Context context, @NonNull String title, @NonNull Spanned message,
                                           @NonNull String decline, @NonNull String agree, @NonNull Runnable declineRunnable,
                                           @NonNull Runnable agreeRunnable) {
        Context themedContext = new ContextThemeWrapper(context, R.style.AppTheme);
        DialogContentBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context).cloneInContext(themedContext),
                R.layout.dialog_share, null, false);
        binding.title.setText(title);
        binding.message.setMovementMethod(LinkMovementMethod.getInstance());
        binding.message.setText(message);
        binding.cancel.setText(decline);
        binding.confirm.setText(agree);
        binding.confirm.setVisibility(View.VISIBLE);

        AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppTheme)).create();
        dialog.setView(binding.getRoot());

        binding.cancel.setOnClickListener(v -> dismissAndRunSixth(dialog, declineRunnable, v));
        binding.confirm.setOnClickListener(v -> dismissAndRunSeventh(dialog, agreeRunnable, v));

        return dialog;
    }

    /**
     * Shows a social email change error dialog.
     * The given runnables will be assigned to their corresponding buttons.
     *
     * @param okRunnable the runnable which will be executed when the OK-button is clicked.
     */
    public static Dialog createSocialEmailChangeErrorDialog(@NonNull Context context, @NonNull Runnable okRunnable) {
        String title = context.getString(R.string.popup_socialemail_changeerror_title_label);
        Spanned message = new SpannableString(context.getString(R.string.popup_socialemail_changeerror_description_label));
        String buttonText = context.getString(R.string.label_okbutton);

        // Passing false hides the retry button, so the null retry runnable can never be reached.
        return createOfflineDialog(context, title, message, buttonText, okRunnable, false, null);
    }

    /**
     * Shows a social password change error dialog.
     * The given runnables will be assigned to their corresponding buttons.
     *
     * @param okRunnable the runnable which will be executed when the OK-button is clicked.
     */
    public static Dialog createSocialPasswordChangeErrorDialog(@NonNull Context context, @NonNull Runnable okRunnable) {
        String title = context.getString(R.string.popup_socialpassword_changeerror_title_label);
        Spanned message = new SpannableString(context.getString(R.string.popup_socialpassword_changeerror_description_label));
        String buttonText = context.getString(R.string.label_okbutton);

        return createOfflineDialog(context, title, message, buttonText, okRunnable, false, null);
    }

    /**
     * Shows a debug information dialog.
     */
    public static Dialog createDebugInformationDialog(@NonNull Context context) {
        String title = context.getString(R.string.debug_information_dialog_title);
        Spanned message = TextFormatter.fromHtml(context.getString(R.string.debug_information_dialog_label));
        String buttonText = context.getString(R.string.debug_information_dialog_OK_button);
        // Both runnables are null, so the single button only closes the dialog.
        return createOfflineDialog(context, title, message, buttonText, null, false, null);
    }

    /**
     * Shows a sharing dialog.
     * The given runnable will be assigned to the agree button.
     *
     * @param agreeRunnable the runnable which will be executed when the ok button is clicked.
     */
    public static Dialog createSharingDialog(@NonNull Context context, @NonNull Runnable agreeRunnable) {
        String title = context.getString(R.string.sharing_popuptitle_label);
        Spanned message = TextFormatter.fromHtml(context.getString(R.string.sharing_popupdescription_label));
        String decline = context.getString(R.string.sharing_popupdisagree_label);
        String agree = context.getString(R.string.sharing_popupagree_label);

        Runnable empty = () -> {
        };

        // The disagree button only closes the dialog; only agree runs agreeRunnable.
        return createShareDialog(context, title, message, decline, agree, empty, agreeRunnable);
    }

    /**
     * Shows an amendment alert dialog.
     * The given runnables will be assigned to their corresponding buttons.
     *
     * @param okRunnable the runnable which will be executed when the ok button is clicked.
     */
    public static Dialog createAmendmentAlertDialog(@NonNull Context context, @NonNull Runnable okRunnable) {
        String title = context.getString(R.string.popup_amendment_alert_title);
        Spanned message = new SpannableString(context.getString(R.string.popup_amendment_alert_message));
        String ok = context.getString(R.string.popup_amendment_alert_Ok);
        return createOfflineDialog(context, title, message, ok, okRunnable, false, null);
    }

    /**
     * Shows a web page alert dialog.
     * The given runnables will be assigned to their corresponding buttons.
     *
     * @param okRunnable the runnable which will be executed when the ok button is clicked.
     */
    public static Dialog createWebPageAlertDialog(@NonNull Context context, @NonNull Runnable okRunnable) {
        String title = context.getString(R.string.popup_webpage_alert_title);
        Spanned message = new SpannableString(context.getString(R.string.popup_webpage_alert_label));
        String cancel = context.getString(R.string.label_cancelbutton);
        String ok = context.getString(R.string.label_yesbutton);
        // createSpannedTextDialog runs the left runnable without a null check, so a no-op lambda
        // is passed for cancel.
        return createSpannedTextDialog(context, title, message, cancel, ok, () -> {}, okRunnable);
    }

    /**
     * The web page alert under the name the link opener asks for it.
     */
    public static Dialog createOpenExternalLinkDialog(@NonNull Context context, @NonNull Runnable okRunnable) {
        return createWebPageAlertDialog(context, okRunnable);
    }

    /**
     * Shows a deactivate account dialog.
     * The given runnables will be assigned to their corresponding buttons.
     *
     * @param okRunnable the runnable which will be executed when the ok button is clicked.
     */
    public static Dialog createDeactivateAccountDialog(@NonNull Context context, @NonNull Runnable okRunnable) {
        String title = context.getString(R.string.popup_deactivateaccounttitle_label);
        Spanned message = TextFormatter.fromHtml(context.getString(R.string.popup_deactivateaccounttext_label));
        String okText = context.getString(R.string.popup_deactivateaccountok_button);

        return createOfflineDialog(context, title, message, okText, okRunnable, false, null);
    }

    /**
     * Shows a closing account dialog.
     * The given runnables will be assigned to their corresponding buttons.
     *
     * @param okRunnable the runnable which will be executed when the ok button is clicked.
     */
    public static Dialog createCloseAccountDialog(@NonNull Context context, @NonNull Runnable okRunnable) {
        String title = context.getString(R.string.close_account_title);
        Spanned message = TextFormatter.fromHtml(context.getString(R.string.close_account_description));
        String cancelText = context.getString(R.string.alert_cancel_button);
        String okText = context.getString(R.string.close_account_cta);

        Runnable empty = () -> {
        };

        // Cancel only closes; okRunnable runs only from the confirm button.
        return createShareDialog(context, title, message, cancelText, okText, empty, okRunnable);
    }


    /**
     * Shows an email confirmation dialog.
     * The given runnables will be assigned to their corresponding buttons.
     *
     * @param okRunnable the runnable which will be executed when the ok button is clicked.
     */
    public static Dialog createEmailConfirmationDialog(@NonNull Context context, @NonNull Runnable okRunnable) {
        String title = context.getString(R.string.label_emailconfirmation_title);
        Spanned message = new SpannableString(context.getString(R.string.label_emailconfirmation_description));
        String okText = "OK";

        return createOfflineDialog(context, title, message, okText, okRunnable, false, null);
    }

    /**
     * Shows a rating-and-review dialog.
     * The given runnables will be assigned to their corresponding buttons.
     *
     * @param rightRunnable the runnable which will be executed when the right button is clicked.
     * @param leftRunnable  the runnable which will be executed when the left button is clicked.
     * @param title         the title text.
     */
    public static Dialog createRatingReviewDialog(@NonNull Context context, @NonNull Runnable rightRunnable,
                                                  @NonNull Runnable leftRunnable, @NonNull String title) {
        Spanned message = TextFormatter.fromHtml(context.getString(R.string.label_ratingreview_dialog_subheader));
        String secondaryText = context.getString(R.string.label_cancelbutton);
        String primaryText = context.getString(R.string.label_yesbutton);

        // The secondary text goes to the left button and the primary text to the right, so
        // leftRunnable pairs with cancel and rightRunnable with yes.
        return createRatingReviewLayoutDialog(context, title, message, secondaryText, primaryText, leftRunnable, rightRunnable);
    }

    /**
     * Shows a rating-and-review dialog that can not be cancelled.
     * The given runnables will be assigned to their corresponding buttons.
     *
     * @param alertDialogTitle            title text.
     * @param alertDialogDescription      Description text.
     * @param leftButtonText              the Text of the left button.
     * @param rightButtonText             Text of the right button.
     * @param leftButtonSelectedRunnable  the runnable which will be executed when the left button is clicked.
     * @param rightButtonSelectedRunnable the runnable which will be executed when the right button is clicked.
     */
    public static Dialog createRatingReviewLayoutDialog(@NonNull Context context, @NonNull String alertDialogTitle,
                                                        @NonNull Spanned alertDialogDescription, @NonNull String leftButtonText,
                                                        @NonNull String rightButtonText, @NonNull Runnable leftButtonSelectedRunnable,
                                                        @NonNull Runnable rightButtonSelectedRunnable) {
        Context themedContext = new ContextThemeWrapper(context, R.style.AppTheme);
        ScrollButtonsBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context).cloneInContext(themedContext),
                R.layout.dialog_rating_review, null, false);
        binding.title.setText(alertDialogTitle);
        binding.message.setMovementMethod(LinkMovementMethod.getInstance());
        binding.message.setText(alertDialogDescription);
        binding.cancel.setText(leftButtonText);
        binding.confirm.setText(rightButtonText);
        binding.confirm.setVisibility(View.VISIBLE);

        AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppTheme)).create();
        dialog.setView(binding.getRoot());
        // Back press and outside taps are ignored, so the dialog closes only through one of its
        // two buttons, and exactly one runnable runs per display.
        dialog.setCancelable(false);

        binding.cancel.setOnClickListener((v) -> dismissAndRunFourth(dialog, leftButtonSelectedRunnable, v));
        binding.confirm.setOnClickListener((v) -> dismissAndRunFifth(dialog, rightButtonSelectedRunnable, v));

        return dialog;
    }

    /**
     * Creates a dialog that shows that the current location is not available.
     */
    public static Dialog createLocationUnavailableDialog(@NonNull Context context) {
        String title = context.getString(R.string.location_unavailable_dialog_title);
        Spanned text = new SpannableString(context.getString(R.string.location_unavailable_dialog_text));
        String buttonText = context.getString(R.string.label_okbutton);

        return createOfflineDialog(context, title, text, buttonText, null, false, null);
    }

    /**
     * Creates an message dialog without title.
     * The given runnable will be assigned to the button.
     *
     * @param okRunnable the runnable which will be executed when the button is clicked.
     * @param text       Text.
     */
    public static Dialog createMessageDialog(@NonNull Context context, @NonNull Runnable okRunnable, @NonNull String text) {
        // A null title makes createOfflineDialog hide the title view, so the dialog shows only
        // message and button.
        String title = null;
        // The caller's text is treated as HTML, so markup in it is interpreted rather than shown
        // literally.
        Spanned message = TextFormatter.fromHtml(text);
        String buttonText = context.getString(R.string.label_okbutton);

        return createOfflineDialog(context, title, message, buttonText, okRunnable, false, null);
    }

    /**
     * Creates an long text dialog with a single button.
     * The given runnable will be assigned to the button.
     *
     * @param title    Title text.
     * @param longText Message text.
     * @param okText   button text.
     * @param runnable the runnable which will be executed when the button is clicked.
     */
    public static Dialog createLongTextDialog(@NonNull Context context, @NonNull String title, @NonNull String longText,
                                              @NonNull String okText, @NonNull Runnable runnable) {
        Context themedContext = new ContextThemeWrapper(context, R.style.AppTheme);
        ButtonsLayoutBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context).cloneInContext(themedContext),
                R.layout.dialog_long_text, null, false);

        binding.textTitle.setText(title);
        binding.longText.setText(longText);
        binding.okButton.setText(okText);

        // Only okButton gets a listener, so the cancel button is hidden and the dialog has a
        // single action.
        binding.cancel.setVisibility(View.GONE);
        binding.okButton.setVisibility(View.VISIBLE);

        AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppTheme)).create();
        dialog.setView(binding.getRoot());

        binding.okButton.setOnClickListener(v -> dismissAndRunThird(dialog, runnable, v));

        return dialog;
    }

    /**
     * Creates a dialog with two buttons.
     * The given runnables will be assigned to their corresponding buttons.
     *
     * @param secondaryText text of the left button.
     * @param primaryText   text of the right button.
     * @param secondary     the runnable which will be executed when the left button is clicked.
     * @param primary       the runnable which will be executed when the right button is clicked.
     */
    public static Dialog createSpannedTextDialog(@NonNull Context context, @NonNull String title, @NonNull Spanned text,
                                                 @NonNull String secondaryText, @NonNull String primaryText,
                                                 @NonNull Runnable secondary, @NonNull Runnable primary) {
        Context themedContext = new ContextThemeWrapper(context, R.style.AppTheme);
        TwoButtonScrollBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context).cloneInContext(themedContext),
                R.layout.dialog_liefert, null, false);

        binding.headline.setText(title);
        binding.description.setMovementMethod(LinkMovementMethod.getInstance());
        binding.description.setText(text);

        binding.cancel.setText(secondaryText);
        binding.confirm.setText(primaryText);
        binding.confirm.setVisibility(View.VISIBLE);

        AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppTheme)).create();
        dialog.setView(binding.getRoot());

        // The left (cancel) button dismisses and then runs secondary; the right (confirm) button
        // does the same with primary. Neither may be null.
        binding.cancel.setOnClickListener(v -> dismissAndRunFirst(dialog, secondary, v));
        binding.confirm.setOnClickListener(v -> dismissAndRunSecond(dialog, primary, v));

        return dialog;
    }

    /**
     * Creates an permission denied dialog.
     * The given runnable will be assigned to the settings button.
     *
     * @param title         Title text.
     * @param message       Message text.
     * @param rightRunnable the runnable which will be executed when the right button is clicked.
     */
    public static Dialog createPermissionDeniedDialog(@NonNull Context context, @NonNull Runnable rightRunnable,
                                                      @NonNull String title, @NonNull String message) {
        Context themedContext = new ContextThemeWrapper(context, R.style.AppTheme);
        DialogPermissionDeniedBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(context).cloneInContext(themedContext),
                R.layout.dialog_permission_denied, null, false);

        binding.title.setText(title);
        binding.message.setMovementMethod(LinkMovementMethod.getInstance());
        binding.message.setText(message);
        // The button texts come from fixed resources; only the title and message come from the
        // caller.
        binding.cancel.setText(context.getString(R.string.search_cancel_button));
        binding.confirm.setText(context.getString(R.string.search_nearsettings_label));
        binding.confirm.setVisibility(View.VISIBLE);

        AlertDialog dialog = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppTheme)).create();
        dialog.setView(binding.getRoot());

        // Cancel only dismisses; rightRunnable runs only from the confirm button.
        binding.cancel.setOnClickListener(v -> dismissDialog(dialog, v));
        // Here the runnable runs before the dialog is dismissed, so its side effects begin while
        // the dialog is still on screen.
        binding.confirm.setOnClickListener(v -> runAndDismiss(rightRunnable, dialog, v));
        return dialog;
    }

    /**
     * Runs the runnable before dismissing, the reverse of the other helpers. If the runnable
     * throws, the dialog stays open.
     */
    private static void runAndDismiss(@NonNull Runnable runnable, AlertDialog dialog, View v) {
        runnable.run();
        dialog.dismiss();
    }

    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Dismisses first, so the dialog is already gone if the runnable throws. A null runnable makes
     * the button only close the dialog.
     */
    private static void dismissAndRunOptional(AlertDialog dialog, @Nullable Runnable runnable, View v) {
        dialog.dismiss();
        if (runnable != null) {
            runnable.run();
        }
    }

    private static void dismissAndRunIfPresent(AlertDialog dialog, @Nullable Runnable runnable, View v) {
        dialog.dismiss();
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Calls the listener before dismissing and passes it the clicked view. A null listener still
     * dismisses the fragment.
     */
    private static void dismissAndNotify(View.OnClickListener listener, InfoDialogFragment infoDialogFragment,
                                         View v) {
        if (listener != null) {
            listener.onClick(v);
        }
        infoDialogFragment.dismiss();
    }

    private static void dismissAndNotifyListener(View.OnClickListener listener, InfoDialogFragment infoDialogFragment,
                                                 View v) {
        if (listener != null) {
            listener.onClick(v);
        }
        infoDialogFragment.dismiss();
    }

    /**
     * Dismisses first, then runs. The runnable must not be null: there is no check, so a null
     * throws after the dialog has closed.
     */
    private static void dismissAndRunFirst(AlertDialog dialog, Runnable runnable, View v) {
        dialog.dismiss();
        runnable.run();
    }

    private static void dismissAndRunSecond(AlertDialog dialog, Runnable runnable, View v) {
        dialog.dismiss();
        runnable.run();
    }

    private static void dismissAndRunThird(AlertDialog dialog, Runnable runnable, View v) {
        dialog.dismiss();
        runnable.run();
    }

    private static void dismissAndRunFourth(AlertDialog dialog, Runnable runnable, View v) {
        dialog.dismiss();
        runnable.run();
    }

    private static void dismissAndRunFifth(AlertDialog dialog, Runnable runnable, View v) {
        dialog.dismiss();
        runnable.run();
    }

    private static void dismissAndRunSixth(AlertDialog dialog, Runnable runnable, View v) {
        dialog.dismiss();
        runnable.run();
    }

    private static void dismissAndRunSeventh(AlertDialog dialog, Runnable runnable, View v) {
        dialog.dismiss();
        runnable.run();
    }

    private static void dismissAndRunEighth(AlertDialog dialog, Runnable runnable, View v) {
        dialog.dismiss();
        runnable.run();
    }

    /**
     * Show message fragment dialog.
     *
     * @param context            activity's context
     * @param leftClickListener  primary button click listener.
     * @param rightClickListener secondary button click listener.
     * @return the dialog of the fragment.
     */
    private static Dialog showMessageFragment(@NonNull Activity context,
                                              @NonNull InfoDialogFragment messageFragment,
                                              @Nullable View.OnClickListener leftClickListener,
                                              @Nullable View.OnClickListener rightClickListener) {
        // let fragment be managed and handled by the FragmentManager
        context.getFragmentManager().beginTransaction().add(messageFragment, "dialog").commitAllowingStateLoss();

        // add click listeners that invoke the listener passed to this method first
        // and then dismiss the dialog
        messageFragment.setPrimaryClickListener(v -> dismissAndNotify(leftClickListener, messageFragment, v));
        // createMessageFragmentDialog passes null here, so the secondary button only dismisses the
        // fragment.
        messageFragment.setSecondaryClickListener(v -> dismissAndNotifyListener(rightClickListener, messageFragment, v));

        // run the pending transaction so the fragment creates its dialog now
        context.getFragmentManager().executePendingTransactions();

        // return created dialog
        return messageFragment.getDialog();
    }

    /**
     * Makes the horizontal title divider of the dialog transparent.
     */
    public static void removeTitleDivider(@NonNull Context context, @NonNull Dialog dialog) {
        // in order to hide the title divider we need to get the reference to that View.
        int titleDividerId = dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null);
        // If the identifier is unknown, getIdentifier yields 0 and no view is found, which the
        // null check below covers.
        View titleDivider = dialog.findViewById(titleDividerId);

        // the divider view may be missing
        if (titleDivider != null) {
            // The colour is read from the passed context's resources, not from the dialog's
            // context; the null theme means no theme attributes are applied.
            int color = ResourcesCompat.getColor(context.getResources(), R.color.transparent, null);
            titleDivider.setBackgroundColor(color);
        }
    }
}

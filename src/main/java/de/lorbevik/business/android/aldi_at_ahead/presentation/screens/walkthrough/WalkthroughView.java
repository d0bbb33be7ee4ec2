/*
 * Callbacks the walkthrough presenter uses to fill the pager, switch between the skip and start
 * labels, report the notification choice, track skips, and end the screen by finishing, canceling
 * or opening the main screen.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.walkthrough;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.checkout.SectionList;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

public interface WalkthroughView extends BaseView {

    void openMainScreen();

    void proceedAfterPermission();

    void trackSkip();

    void finishWithOk();

    void showSkipButton();

    void showSkipLabel();

    void setNotificationsToggle(boolean toggleTo);

    void goToPreviousPage();

    void showPages(@NonNull SectionList contents);

    void showStartLabel();

    void cancel();

}

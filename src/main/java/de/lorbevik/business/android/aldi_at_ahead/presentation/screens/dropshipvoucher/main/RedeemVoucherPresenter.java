/*
 * Holds the pin redemption logic behind RedeemVoucherView. It checks the typed pin locally, sends
 * it through the LockDatePresenter repository, and turns results and server error messages into
 * view calls and analytics events. initialize must run first: it shows the entry screen, applies
 * any stored lockout and asks the repository for the subject interval, whose result re-checks the
 * lock in onPinValidated. State shared across calls is the latest pin from setPin, lockedPin read
 * during initialize, and redeemedCount, which switches the redeem button from submitting to
 * closing after one success.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropshipvoucher.main;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ServerErrorException;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.model.account.AccessToken;
import de.lorbevik.business.android.aldi_at_ahead.presentation.LockDatePresenter;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.account.CartItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.ui.model.mapper.account.OrderItemMapper;
import de.lorbevik.business.android.aldi_at_ahead.utils.DateAndAssetUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.PinErrorType;

import javax.inject.Inject;

public class RedeemVoucherPresenter extends BasePresenter<RedeemVoucherView, LockDatePresenter> {
    /**
     * Mapper passed to requestLockDate to turn the redeem response into the product model.
     */
    @NonNull
    private OrderItemMapper pinStore;
    /**
     * Mapper passed to requestSubjectInterval.
     */
    private CartItemMapper voucherStore;
    @NonNull
    private RedeemVoucherAnalytics analytics;
    /**
     * Counts successful redemptions; once it is above zero, onRedeemClicked closes the screen
     * instead of submitting.
     */
    private int redeemedCount = 0;
    /**
     * Starts empty, so a click before any input shows the empty-pin error.
     */
    private String pin = "";
    /**
     * Lock date captured in initialize; while it is null, onPinValidated does nothing.
     */
    String lockedPin;
    // one day in seconds
    int lockoutPeriodSeconds = 86400;

    @Inject
    protected RedeemVoucherPresenter(@NonNull RedeemVoucherView view, @NonNull LockDatePresenter repository,
                                     @NonNull RedeemVoucherAnalytics analytics,
                                     @NonNull
                                             OrderItemMapper pinStore,
                                     CartItemMapper voucherStore
    ) {
        super(view, repository);
        this.pinStore = pinStore;
        this.analytics = analytics;
        this.voucherStore = voucherStore;
    }

    /**
     * With no stored lock date, nothing changes and false is returned. Otherwise input is disabled
     * when isDateInFuture holds, or enabled and the dates cleared when it does not.
     */
    private boolean checkLockout() {
        String lockDate = repository.getLockDate();
        if (lockDate != null) {
            boolean isLocked = DateAndAssetUtils.isDateInFuture(lockDate);
            if (isLocked) {
                runOnView(view -> view.setRedeemEnabled(false));
                return true;
            } else {
                runOnView(view -> view.setRedeemEnabled(true));
                repository.clearLockDates();
            }
        }
        return false;
    }

    /**
     * Parses the value as whole seconds, so a non-numeric string throws NumberFormatException. A
     * value of 86400 or 90000 is at or above lockoutPeriodSeconds and shows TRY_AGAIN_HRS, while
     * 3600 shows TRY_AGAIN_MINS.
     */
    private void showLockoutTime(String date) {

        int serverSeconds = Integer.parseInt(date);
        if (serverSeconds >= lockoutPeriodSeconds) {
            runOnView(view -> view.showRedeemError(PinErrorType.TRY_AGAIN_HRS));
        } else {
            runOnView(view -> view.showRedeemError(PinErrorType.TRY_AGAIN_MINS));
        }
    }

    /**
     * Needs both the given date and lockedPin. When isMoreThanOneHourAfter holds, it shows the
     * remaining lockout if an interval is stored and returns true even when none is; otherwise it
     * clears the stored dates and returns false.
     */
    private boolean isPinLocked(String date) {
        if (date != null && lockedPin != null) {
            boolean isStillLocked = DateAndAssetUtils.isMoreThanOneHourAfter(date, lockedPin);
            if (isStillLocked) {
                String seconds = repository.getSubjectInterval();
                if (null != seconds) {
                    showLockoutTime(seconds);
                }
                return true;
            } else {
                repository.clearLockDates();
            }
        }
        return false;
    }

    /**
     * Order matters: the entry screen is shown before checkLockout, so the activity's
     * entryFragment exists when setRedeemEnabled runs, and lockedPin is read only after
     * checkLockout has had its chance to clear expired dates.
     */
    public void initialize() {
        analytics.trackLandingPage();
        runOnView(view -> view.showEntryScreen(false));
        checkLockout();
        lockedPin = repository.getLockDate();
        // onPinValidated takes the success result and onError the failure, with voucherStore::map
        // as the mapper.
        repository.requestSubjectInterval(
                this::onPinValidated,
                this::onError,
                voucherStore::map);

    }

    /**
     * A null detail or message returns early and tracks nothing. Otherwise the message string
     * picks the view call, and the error field is then tracked for every case, default included.
     */
    private void handleRedeemError(ServerErrorException.ErrorDetail errorDetail) {
        if (null == errorDetail || errorDetail.getMessage() == null) return;
        switch (errorDetail.getMessage()) {
            case "1":
            case "2":
            case "3":
            case "4":
            case "12":
                runOnView(RedeemVoucherView::showInvalidPinError);
                break;
            case "5":
                runOnView(view -> view.showRedeemError(PinErrorType.TECHNICAL_ERROR));
                break;
            case "6":
                runOnView(RedeemVoucherView::showPinInBasketError);
                break;
            case "7":
            case "8":
            case "9":
            case "10":
                // In this group input is disabled even when no interval is stored; the time
                // message appears only when one is.
                String remainingSeconds = repository.getSubjectInterval();
                runOnView(view -> view.setRedeemEnabled(false));
                if (null != remainingSeconds) {
                    showLockoutTime(remainingSeconds);
                }
                break;
            case "11":
                runOnView(view -> view.showRedeemError(PinErrorType.PIN_ALREADY_BURNT));
                break;
            case "13":
                runOnView(view -> view.showRedeemError(PinErrorType.PIN_REDEEM_PERIOD_EXPIRED));
                break;
            default:
                // For messages not listed above, code 503 shows the maintenance alert and any
                // other code shows the technical error.
                if (errorDetail.getCode() == 503) {
                    runOnView(view -> view.showMaintenanceAlert());
                } else {
                    runOnView(view -> view.showRedeemError(PinErrorType.TECHNICAL_ERROR));
                }
                break;
        }
        analytics.trackPinEvent(errorDetail.getField());
    }

    private void onError(Throwable throwable) {
        // errors are ignored here
    }

    /**
     * Input is enabled only when isPinLocked returns false for the token; isPinLocked may also
     * show the lockout message or clear the dates along the way.
     */
    private <T> void onPinValidated(AccessToken accessToken) {
        if (lockedPin != null) {
            runOnView(view -> view.setRedeemEnabled(!isPinLocked(accessToken.getToken())));
        }
    }

    public void onBack() {
        runOnView(RedeemVoucherView::close);
    }

    public void setPin(@NonNull String pin) {
        this.pin = pin;
    }

    /**
     * Checks run in order: empty, then shorter than 16 characters, then submit. A 15-character pin
     * shows the invalid error without any request, while one of 16 or more characters is sent.
     */
    public void onRedeemClicked() {
        if (redeemedCount == 0) {
            if (TextFormatter.isEmpty(pin)) {
                runOnView(RedeemVoucherView::showEmptyPinError);
            } else if (pin.length() < 16) {
                runOnView(RedeemVoucherView::showInvalidPinError);
            } else {
                submitPin();
            }
        } else {
            runOnView(RedeemVoucherView::close);
        }
    }

    /**
     * Shows the overlay before the request. On success it counts the redemption, tracks it and
     * shows the confirmation, passing primary, secondary and tertiary as name, image and price.
     * Errors go to handleRedeemError, and the last callback hides the overlay.
     */
    private void submitPin() {
        runOnView(RedeemVoucherView::showOverlay);
        repository.requestLockDate(pin,
                productModel -> {
                    redeemedCount++;
                    analytics.trackPinRedeemed(productModel.getPrimary());
                    runOnView(view -> view.showConfirmation(productModel.getPrimary(), productModel.getSecondary(), productModel.getTertiary()));
                },
                this::handleRedeemError, pinStore::map, () -> {
                    runOnView(RedeemVoucherView::hideOverlay);
                });
    }
}

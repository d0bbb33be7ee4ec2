/*
 * Screen operations the presenter drives through runOnView, covering pin errors, switching between
 * entry and confirmation, enabling input, the maintenance alert and closing; the activity
 * implements them.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropshipvoucher.main;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.utils.PinErrorType;

public interface RedeemVoucherView extends BaseView {

    void showEmptyPinError();

    void showInvalidPinError();

    void showRedeemError(PinErrorType error);

    void showPinInBasketError();

    void showEntryScreen(boolean animate);

    void close();

    void showMaintenanceAlert();

    void showConfirmation(@NonNull String productName, @NonNull String productImage, @NonNull String productPrice);

    void setRedeemEnabled(boolean enabled);

}

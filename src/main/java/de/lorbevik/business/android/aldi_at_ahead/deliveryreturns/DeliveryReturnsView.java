/*
 * Contract the delivery-returns presenter uses to hand a finished HTML string to the screen.
 */
package de.lorbevik.business.android.aldi_at_ahead.deliveryreturns;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseView;

public interface DeliveryReturnsView extends BaseView {
    void showHtml(@NonNull String text);
}

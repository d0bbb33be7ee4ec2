/*
 * Contract the presenter drives: setState receives the mapped BasketItemState, and hideErrors asks
 * the view to clear its errors.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.username;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.basket.BasketItemState;

public interface RegistrationUsernameView extends BaseView {

    void hideErrors();

    void setState(@NonNull BasketItemState state);
}

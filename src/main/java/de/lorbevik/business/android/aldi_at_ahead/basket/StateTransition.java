/*
 * Stores two basket button states, the starting one and the target one, as plain mutable fields.
 */
package de.lorbevik.business.android.aldi_at_ahead.basket;

import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product.BasketButton;

/**
 * Mutable pair of basket button states, from and to; either may be replaced through its setter.
 */
public class StateTransition {
    private BasketButton.ButtonState fromState;
    private BasketButton.ButtonState toState;

    /**
     * Either state may be null; nothing here checks them or requires them to differ.
     */
    public StateTransition(BasketButton.ButtonState fromState, BasketButton.ButtonState toState) {
        this.fromState = fromState;
        this.toState = toState;
    }

    public BasketButton.ButtonState getFromState() {
        return fromState;
    }

    public BasketButton.ButtonState getToState() {
        return toState;
    }

    /**
     * Each setter replaces one side only, leaving the other state as it was.
     */
    public void setFromState(BasketButton.ButtonState fromState) {
        this.fromState = fromState;
    }

    public void setToState(BasketButton.ButtonState toState) {
        this.toState = toState;
    }
}

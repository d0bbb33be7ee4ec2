package de.lorbevik.business.android.aldi_at_ahead.utils;

/**
 * Enum which contains pin error types.
 */
public enum PinErrorType {

    /**
     * Reordering these constants changes the values their ordinal() returns.
     */
    TECHNICAL_ERROR,

    PIN_ALREADY_BURNT,

    TRY_AGAIN_MINS,

    TRY_AGAIN_HRS,

    PIN_REDEEM_PERIOD_EXPIRED
}

/*
 * Builds a RedeemVoucherPresenter around an anonymous RedeemVoucherView that logs each error and
 * close call into calls. The other four constructor arguments are null. The test relies on
 * validation stopping both attempts before those collaborators are used; the log must then read
 * "[empty, invalid]".
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropshipvoucher.main;

import static org.junit.Assert.assertEquals;

import de.lorbevik.business.android.aldi_at_ahead.utils.PinErrorType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** A PIN is checked before any request: empty and shorter than 16 characters are refused. */
public class RedeemVoucherPresenterTest {

    /**
     * An instance field, so every test method starts with an empty log, since JUnit creates a new
     * instance per test.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void refusesEmptyAndShortPins() {
        RedeemVoucherPresenter presenter = new RedeemVoucherPresenter(new RedeemVoucherView() {
            @Override public void showEmptyPinError() { calls.add("empty"); }
            @Override public void showInvalidPinError() { calls.add("invalid"); }
            @Override public void showRedeemError(PinErrorType error) { calls.add("error " + error); }
            @Override public void showPinInBasketError() { calls.add("in basket"); }
            @Override public void showEntryScreen(boolean animate) { }
            @Override public void close() { calls.add("close"); }
            @Override public void showMaintenanceAlert() { }
            @Override public void showConfirmation(String name, String image, String price) { }
            @Override public void setRedeemEnabled(boolean b) { }
        }, null, null, null, null);
        // No setPin before this, so the PIN is empty and showEmptyPinError is expected.
        presenter.onRedeemClicked();
        // Fifteen characters, one short of sixteen, so this attempt must be reported as invalid
        // rather than empty.
        presenter.setPin("ABCDEFGHIJKLMNO");
        presenter.onRedeemClicked();
        assertEquals("[empty, invalid]", calls.toString());
    }
}

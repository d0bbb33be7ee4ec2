package de.lorbevik.business.android.aldi_at_ahead.repository2;

import androidx.annotation.NonNull;

import b.d.a.k;

import d.b.b_2;
import d.b.l;
import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.reminders.ReminderDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.cart.CartApi;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.RegistrationType;
import de.lorbevik.business.android.aldi_at_ahead.model.checkout.CheckoutOption;
import de.lorbevik.business.android.aldi_at_ahead.model.reminder.BackInStockReminderRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Keeps an in-memory list of reminders, each a product code plus registration type, next to the
 * remote reminder calls.
 */
public class ReminderRepositoryImpl implements CartApi {

    @NonNull
    private List<CheckoutOption> reminders = new ArrayList<>();

    @NonNull
    private ReminderDataSource reminderDataSource;

    @Inject
    public ReminderRepositoryImpl(@NonNull ReminderDataSource reminderDataSource) {
        this.reminderDataSource = reminderDataSource;
    }

    @NonNull
    @Override
    public b_2 addToCart(@NonNull String productCode, @NonNull RegistrationType registrationType, @NonNull String userId) {
        return reminderDataSource
                .createProductReminder(productCode, new BackInStockReminderRequest(registrationType, userId))
                .l(() -> reminders.add(new CheckoutOption(productCode, registrationType)));
    }

    @NonNull
    @Override
    public b_2 removeFromCart(@NonNull String productCode, @NonNull RegistrationType type) {
        // the cached list drops the reminder with this product code and type
        return reminderDataSource.deleteProductReminder(productCode, type.getName())
                .l(() -> reminders = k.t0(reminders)
                        .C(reminder -> reminder.getLabel().equalsIgnoreCase(productCode) && reminder.getOption().equals(type))
                        .C0());
    }

    @NonNull
    @Override
    public u<List<CheckoutOption>> getCartItems(boolean force) {
        // An empty cache counts as stale, so a user with no reminders triggers a fetch on every
        // call. A null reminder list from the server is treated as empty.
        if (force || reminders.isEmpty()) return reminderDataSource.getCustomerReminders()
                .p(productReminderResponse -> l.fromIterable(productReminderResponse.getProductInterestsList() != null ? productReminderResponse.getProductInterestsList() : Collections.emptyList()))
                .map(productReminderEntry -> new CheckoutOption(productReminderEntry.getProduct().getCode(), RegistrationType.fromName(productReminderEntry.getNotificationType())))
                .toList()
                .j(checkoutOptions -> reminders = new ArrayList<>(checkoutOptions));

        return u.s(reminders);
    }

    @NonNull
    @Override
    public b_2 clearCart() {
        // Clears only the local cache. No reminder is deleted on the server.
        return b_2.p(() -> reminders.clear());
    }

}

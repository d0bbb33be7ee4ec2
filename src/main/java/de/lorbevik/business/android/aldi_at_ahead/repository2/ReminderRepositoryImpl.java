/*
 * Keeps an in-memory list of back-in-stock reminders, each a product code with a registration
 * type, in step with the server through ReminderDataSource. Adding and removing call the server
 * first and change the cached list only on completion. getCartItems reloads from the server when
 * forced or when the cache is empty, and otherwise answers from the cache.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository2;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.reminders.ReminderDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.cart.CartApi;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.RegistrationType;
import de.lorbevik.business.android.aldi_at_ahead.model.checkout.CheckoutOption;
import de.lorbevik.business.android.aldi_at_ahead.model.reminder.BackInStockReminderRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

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
    public Completable addToCart(@NonNull String productCode, @NonNull RegistrationType registrationType, @NonNull String userId) {
        // Calling this twice for the same product and type appends two equal entries;
        // removeFromCart later drops both.
        return reminderDataSource
                .createProductReminder(productCode, new BackInStockReminderRequest(registrationType, userId))
                .doOnComplete(() -> reminders.add(new CheckoutOption(productCode, registrationType)));
    }

    @NonNull
    @Override
    public Completable removeFromCart(@NonNull String productCode, @NonNull RegistrationType type) {
        // the cached list drops the reminder with this product code and type
        return reminderDataSource.deleteProductReminder(productCode, type.getName())
                .doOnComplete(() -> reminders = Stream.of(reminders)
                        .filterNot(reminder -> reminder.getLabel().equalsIgnoreCase(productCode) && reminder.getOption().equals(type))
                        .toList());
    }

    @NonNull
    @Override
    public Single<List<CheckoutOption>> getCartItems(boolean force) {
        // An empty cache triggers a reload every time, so a user with no reminders reaches the
        // server on each call; a null reminder list from the server counts as empty.
        if (force || reminders.isEmpty()) return reminderDataSource.getCustomerReminders()
                .flatMapObservable(productReminderResponse -> Observable.fromIterable(productReminderResponse.getProductInterestsList() != null ? productReminderResponse.getProductInterestsList() : Collections.emptyList()))
                .map(productReminderEntry -> new CheckoutOption(productReminderEntry.getProduct().getCode(), RegistrationType.fromName(productReminderEntry.getNotificationType())))
                .toList()
                .doOnSuccess(checkoutOptions -> reminders = new ArrayList<>(checkoutOptions));

        // Returns the cached list itself, as it stands when this method is called.
        return Single.just(reminders);
    }

    @NonNull
    @Override
    public Completable clearCart() {
        // fromAction defers the clearing until subscription, and it touches only the cache, not
        // the server.
        return Completable.fromAction(() -> reminders.clear());
    }

}

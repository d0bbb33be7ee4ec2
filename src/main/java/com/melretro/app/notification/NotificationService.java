/*
 * Posts and handles reminder notifications as background work, choosing the path from the intent
 * action in onHandleWork. A show action resolves a Reminder from the extras, loads its products,
 * keeps only the synced ones and posts one notification for each, plus a group summary on Android
 * N and later. A click action builds a product details intent from the extras, tracks the click
 * and marks the matching reminder as presented. Reminder lookup tries three bundle formats in
 * turn, and the stores are injected in onCreate before any work runs.
 */
package com.melretro.app.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.n;

import app.log.ErrorLogger;

import com.melretro.app.AppInjector;
import com.melretro.app.persistence.Reminder;
import com.melretro.app.product.ProductStore;
import com.melretro.app.product.model.Product;
import com.melretro.app.productdetails.ProductDetailsNotificationActivity;
import com.melretro.app.reminder.ReminderStore;
import com.melretro.app.tracking.Tracker;
import com.melretro.app.utils.IntentFactory;

import de.lorbevik.business.android.aldi_at.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotificationService extends JobIntentService {

    /**
     * Last used notification id, incremented before each product notification, so the first one
     * gets 4. Being static, it keeps growing across work items in the same process, so new
     * notifications get new ids rather than replacing earlier ones.
     */
    private static int notificationCount = 3;

    @Inject
    ProductStore productStore;
    @Inject
    Tracker tracker;
    @Inject
    ReminderStore reminderStore;

    private Notification buildNotification(final Product product, int count) {
        // Grouped notifications from Android N on; the count is passed through to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return ReminderNotifications.buildGrouped(this, count, product);
        } else {
            return ReminderNotifications.buildSingle(this, count, product);

        }
    }

    @Deprecated
    private Reminder getProductFromBundle(Bundle b) {
        Reminder reminder;
        try {
            // A missing key yields null. A value of another type throws ClassCastException, which
            // is caught below and also yields null.
            reminder = (Reminder) b.getSerializable("instance of a product");
        } catch (RuntimeException r) {
            // Catching ClassCastException errors
            ErrorLogger.error(r);
            reminder = null;
        }
        return reminder;
    }

    private List<Product> filterSynced(List<Product> products) {
        List<Product> synced = new ArrayList<>();
        for (final Product p : products) {
            // Keeps input order and drops products that are not synced.
            if (productStore.isSynced(p.getId())) {
                synced.add(p);
            }
        }
        return synced;
    }

    private void showNotification(Notification n, int notificationId) {
        // Null notifications are logged and skipped.
        if (n == null) {
            ErrorLogger.warn("Could not show notification, was null");
            return;
        }
        // notify replaces any notification already shown with the same id.
        NotificationManagerCompat.from(getBaseContext())
                .notify(notificationId, n);
    }

    @Deprecated
    private Reminder getProductByIdFromBundle(Bundle b) {
        String productId;
        try {
            // The empty default makes a missing key return null below, as does a failed read.
            productId = b.getString("id of product", "");
        } catch (RuntimeException r) {
            ErrorLogger.error(r);
            productId = null;
        }
        if (TextUtils.isEmpty(productId)) {
            return null;
        }

        // Null if the product is unknown; otherwise the result is the reminder linked to its id,
        // which may also be null.
        Product product = productStore.findById(productId);
        if (product == null) {
            return null;
        }

        final Reminder reminder = reminderStore.findByProductId(product.getId());
        return reminder;
    }

    private Reminder getReminderFromBundle(Bundle b) {
        // -1 stands for no reminder id in the bundle.
        final Long reminderId = b.getLong("reminder id", -1L);
        if (reminderId == -1L) {
            return null;
        }

        return reminderStore.findById(reminderId);
    }

    private void showReminder(final Bundle b) {
        String errorMessage;
        // Each failure path sets errorMessage and falls through to the single info log at the end;
        // only the success path returns early.
        final Reminder reminder = findReminder(b);
        if (reminder == null) {
            errorMessage = "Could not retrieve reminder";
        } else {
            final List<Product> products = reminderStore.getProducts(reminder);
            if (products == null || products.isEmpty()) {
                errorMessage = "No products from database found";
            } else {
                final List<Product> synced = filterSynced(products);
                if (synced.isEmpty()) {
                    errorMessage = "Products in database were not synched and could not be displayed";
                } else {
                    // For example, with the counter at 3 and two synced products, notifications 4
                    // and 5 are posted.
                    for (final Product product : synced) {
                        notificationCount++;

                        final Notification notification = buildNotification(product, notificationCount);
                        showNotification(notification, notificationCount);
                    }

                    // The summary always uses id 0, so each run replaces the previous summary.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        final Notification summary = ReminderNotifications.buildSummary(this.getApplicationContext());
                        showNotification(summary, 0);
                    }
                    return;
                }
            }
        }
        ErrorLogger.info(errorMessage);
    }

    private Reminder findReminder(Bundle b) {
        if (b == null) {
            return null;
        }

        // Lookups run in order: serialized reminder, then product id, then reminder id; the first
        // non-null result wins.
        Reminder reminder = getProductFromBundle(b);
        if (reminder == null) {
            reminder = getProductByIdFromBundle(b);
        }
        if (reminder == null) {
            reminder = getReminderFromBundle(b);
        }
        return reminder;
    }

    private static void logReminderPresented() throws Exception {
        ErrorLogger.debug("reminder marked as presented");
    }

    @SuppressLint("CheckResult")
    private void onReminderClick(Bundle b) {
        if (b == null) {
            return;
        }
        // Missing keys give null strings and a data type of 0, which are passed on as they are.
        final String productId = b.getString("product_id");
        final int dataType = b.getInt("data_type");
        final String productTitle = b.getString("product_title");

        final Intent productIntent = IntentFactory.createProductDetailsIntent(getBaseContext(), productId, dataType);
        // The same action string that onHandleWork dispatches on for clicks.
        productIntent.setAction("action.reminder.click");

        tracker.track(getString(R.string.tracking_category_reminder_notification),
                getString(R.string.tracking_action_show_product_details), productTitle);

        n stackBuilder = n.a(getBaseContext());
        stackBuilder.a(ProductDetailsNotificationActivity.class);
        stackBuilder.a(productIntent);

        Reminder reminder = findReminder(b);
        // Only when the bundle also identifies a reminder. Success is logged at debug level and
        // failures go to ErrorLogger.error.
        if (reminder != null) {
            // Make sure this reminder is marked as actually shown on device
            reminderStore.markPresented(reminder)
                    .b(c.a.h.a_2.b())
                    .a(NotificationService::logReminderPresented, ErrorLogger::error);
        }
        stackBuilder.a();
    }

    @Override
    protected void onHandleWork(Intent intent) {
        ErrorLogger.debug("Received intent");
        final String action = intent.getAction();
        final Bundle extras = intent.getExtras();
        // Other or null actions are ignored, since TextUtils.equals accepts null.
        if (TextUtils.equals(action, "action.reminder.show")) {
            ErrorLogger.debug("Received intent with action to show reminder");
            showReminder(extras);
        } else if (TextUtils.equals(action, "action.reminder.click")) {
            onReminderClick(extras);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection happens after super.onCreate and before onHandleWork uses the stores and
        // tracker.
        AppInjector.get().inject(this);
    }
}

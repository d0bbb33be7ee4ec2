package de.lorbevik.business.android.aldi_at_ahead.data.datasource.reminders;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.model.reminder.BackInStockReminderRequest;
import de.lorbevik.business.android.aldi_at_ahead.data.model.notification.NotificationPreferenceList;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Reminder data source interface.
 */
public interface ReminderDataSource {

    /**
     * Get customer reminders
     *
     * @return Customer reminders @ {@link NotificationPreferenceList}
     */
    @GET("productreminder")
    Single<NotificationPreferenceList> getCustomerReminders();

    /**
     * Creates backInStock reminder
     *
     * @param productId               product id
     * @param backInStockReminderRequest backInStockReminderRequest request
     * @return completion of the request
     */
    @Headers("Content-Type: application/json")
    @POST("productreminder/product/{productId}")
    Completable createProductReminder(@Path("productId") String productId,
            @NonNull @Body BackInStockReminderRequest backInStockReminderRequest);

    /**
     * Deletes back in stock reminder
     *
     * @param productId  product id
     * @param actionType action type
     * @return completion of the request
     */
    @Headers("Content-Type: application/json")
    @DELETE("productreminder/product/{productId}")
    Completable deleteProductReminder(@Path("productId") String productId,
            @NonNull @Query("actionType") String actionType);

    /**
     * Updates back in stock reminder
     *
     * @param productId               product id
     * @param backInStockReminderRequest backInStockReminderRequest request
     * @return completion of the request
     */
    @Headers("Content-Type: application/json")
    @POST("productreminder/product/{productId}")
    Completable updateProductReminder(@Path("productId") String productId,
            @NonNull @Body BackInStockReminderRequest backInStockReminderRequest);
}

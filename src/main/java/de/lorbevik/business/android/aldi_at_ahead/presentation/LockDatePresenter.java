/*
 * Presenter that requests data through two query objects and keeps a lock date and an interval in
 * a PreferenceStore. When the request in requestLockDate fails with a ServerErrorException, the
 * first error detail decides what is stored: an explicit seconds count, a one-day default for
 * certain message codes, or clearing of the lock date. The error detail, or a generic replacement,
 * is then passed to the caller's consumer. getLockDate, getSubjectInterval and clearLockDates read
 * and reset the same two preference keys.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.data.model.pricing.ApiStatus;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ServerErrorException;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ServerErrorException.ErrorDetail;
import de.lorbevik.business.android.aldi_at_ahead.model.account.CustomerAddress;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.query.DataQuery;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.query.StoreQuery;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;
import io.reactivex.disposables.CompositeDisposable;

public class LockDatePresenter extends BaseRxPresenter {

    /**
     * Preference keys for the formatted lock date and the interval. They are public and mutable,
     * so changing them on an instance moves where that instance reads and writes.
     */
    public String lockDateKey = "ERROR_LOCK_DATE";
    public String subjectIntervalKey = "ERROR_SUBJECT_INTERVAL";
    /**
     * Queried by requestLockDate with the order date.
     */
    @NonNull
    private StoreQuery subjectIntervalRepository;
    /**
     * Queried by requestSubjectInterval, which maps its ApiStatus result.
     */
    private DataQuery lockDateRepository;
    private PreferenceStore preferences;
    /**
     * 24 × 60 × 60 = 86400 seconds, used as both the calendar offset and the stored interval when
     * no detail is given.
     */
    int ONE_DAY_SECONDS = 86400;

    @Inject
    LockDatePresenter(@NonNull SchedulerProvider schedulerProvider,
                      @NonNull CompositeDisposable compositeDisposable,
                      @NonNull StoreQuery subjectIntervalRepository,
                      @NonNull PreferenceStore preferencesHelper,
                      DataQuery lockDateRepository,
                      ResetUseCase resetUseCase) {
        super(schedulerProvider, compositeDisposable);
        this.subjectIntervalRepository = subjectIntervalRepository;
        this.preferences = preferencesHelper;
        this.lockDateRepository = lockDateRepository;
    }

    /**
     * Looks only at the first detail, so callers must pass a non-empty list, which requestLockDate
     * checks. A non-null detail must parse as an int, otherwise Integer.parseInt throws
     * NumberFormatException out of this method. The date is written as day, month, year, then
     * hour, minute, second, joined by TextFormatter separators without zero padding. Month adds 1
     * because Calendar months start at 0. Example: detail "90" read at 10:15:50 stores "90" as the
     * interval and a time part of 10, 17 and 20.
     */
    private void handleLockDateResponse(@NonNull Consumer<ErrorDetail> errorDetailConsumer, List<ErrorDetail> errorDetails) throws Exception {
        if (errorDetails.get(0).getDetail() != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.SECOND, Integer.parseInt(errorDetails.get(0).getDetail()));
            preferences.putString(subjectIntervalKey, errorDetails.get(0).getDetail());
            preferences.putString(lockDateKey, calendar.get(Calendar.DATE) + TextFormatter.dotSeparator + (calendar.get(Calendar.MONTH) + 1) + TextFormatter.dotSeparator + calendar.get(Calendar.YEAR) + TextFormatter.spaceSeparator +
                    calendar.get(Calendar.HOUR_OF_DAY) + TextFormatter.colonSeparator + calendar.get(Calendar.MINUTE) + TextFormatter.colonSeparator + calendar.get(Calendar.SECOND));
        } else if (isValidSubjectCode(errorDetails.get(0).getMessage())) {
            // no detail for codes 7, 8 and 9: lock for one day
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.SECOND, ONE_DAY_SECONDS);
            preferences.putString(subjectIntervalKey, ONE_DAY_SECONDS + "");
            preferences.putString(lockDateKey, calendar.get(Calendar.DATE) + TextFormatter.dotSeparator + (calendar.get(Calendar.MONTH) + 1) + TextFormatter.dotSeparator + calendar.get(Calendar.YEAR) + TextFormatter.spaceSeparator +
                    calendar.get(Calendar.HOUR_OF_DAY) + TextFormatter.colonSeparator + calendar.get(Calendar.MINUTE) + TextFormatter.colonSeparator + calendar.get(Calendar.SECOND));
        } else {
            // Neither a detail nor a one-day code applies, so the lock date is cleared but the
            // stored interval is left as it was.
            preferences.putString(lockDateKey, null);
        }
        // Forwards the server's detail when it has a message. Otherwise a replacement with the
        // same code and the text "Generic" is sent, so the consumer receives exactly one detail
        // per call.
        if (errorDetails.get(0).getMessage() != null) {
            errorDetailConsumer.accept(errorDetails.get(0));
        } else {
            errorDetailConsumer.accept(new ErrorDetail(errorDetails.get(0).getCode(), "Generic", "", "", "",
                    "", "", ""));
        }
    }

    /**
     * Compares the message string, not the numeric code. Only "7", "8" and "9" return true, and
     * null returns false.
     */
    private boolean isValidSubjectCode(String code) {
        if (code != null) {
            switch (code) {
                case "7":
                    return true;
                case "8":
                    return true;
                case "9":
                    return true;
                default:
                    return false;
            }
        } else {
            return false;
        }

    }

    /**
     * Clears both keys; getLockDate and getSubjectInterval then return null.
     */
    public void clearLockDates() {
        preferences.putString(lockDateKey, null);
        preferences.putString(subjectIntervalKey, null);
    }

    /**
     * Returns the seconds count stored as a string, or null if none was stored.
     */
    public String getSubjectInterval() {
        return preferences.getString(subjectIntervalKey, null);
    }

    public String getLockDate() {
        return preferences.getString(lockDateKey, null);
    }

    /**
     * On failure, a ServerErrorException with at least one detail goes through
     * handleLockDateResponse. One with no details never reaches errorDetailConsumer. Any other
     * throwable becomes a detail with code 11 and "Generic". addressMapper turns the
     * CustomerAddress result into T, and onFinally is handed to the helper.
     */
    public <T> void requestLockDate(String orderDate, @NonNull Consumer<T> onSuccess, @NonNull Consumer<ErrorDetail> errorDetailConsumer, @NonNull Function<CustomerAddress, T> addressMapper,
                                    @NonNull Action onFinally) {
        subscribeMappedFinallyParam(subjectIntervalRepository, orderDate, onSuccess, t -> {
            if (t instanceof ServerErrorException) {
                List<ErrorDetail> details = Stream.of(((ServerErrorException) t).getErrors()).toList();
                if (details.size() > 0) {
                    handleLockDateResponse(errorDetailConsumer, details);
                }
            } else {
                errorDetailConsumer.accept(new ErrorDetail(11, "Generic", "", "", "",
                        "", "", ""));
            }
        }, addressMapper, onFinally);
    }

    /**
     * Asks lockDateRepository with no argument and maps the ApiStatus through apiStatusMapper.
     * Errors go unchanged to onError.
     */
    public <T> void requestSubjectInterval(@NonNull Consumer<T> onSuccess, @NonNull Consumer<Throwable> onError,
                                           @NonNull Function<ApiStatus, T> apiStatusMapper) {
        subscribeMapped(lockDateRepository, onSuccess, onError, apiStatusMapper);
    }

}

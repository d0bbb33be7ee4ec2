/*
 * Sends a voucher code to a use case and reports failure to the caller as a boolean flag rather
 * than the raw error.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ServerErrorException;
import de.lorbevik.business.android.aldi_at_ahead.model.UserIdRequest;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.PasswordResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Inject;
import io.reactivex.functions.Action;

public class VoucherPresenter extends BaseRxPresenter {

    @NonNull
    private PasswordResetUseCase voucherRepository;

    @Inject
    public VoucherPresenter(@NonNull SchedulerProvider schedulerProvider,
                                   @NonNull CompositeDisposable disposables,
                                   @NonNull PasswordResetUseCase voucherRepository,
                                   ResetUseCase list) {
        super(schedulerProvider, disposables);
        this.voucherRepository = voucherRepository;
    }

    public void applyVoucher(@NonNull String voucherCode, @NonNull Action callback, @NonNull Callback errorCallback) {
        // The code is wrapped in a UserIdRequest before it reaches PasswordResetUseCase. A
        // ServerErrorException with status 400 gives onResult(true). A ServerErrorException with
        // status 500, or any other Throwable, gives onResult(false).
        subscribeAndHandle(voucherRepository, new UserIdRequest(voucherCode), callback, error -> errorCallback.onResult(error instanceof ServerErrorException && ((ServerErrorException) error).getStatusCode() == 400));
    }

    /**
     * Receives only the boolean, so callers cannot see the Throwable or its status code.
     */
    public interface Callback {
        void onResult(boolean isFailure);
    }
}

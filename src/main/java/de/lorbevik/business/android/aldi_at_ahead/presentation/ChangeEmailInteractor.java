/*
 * Runs a login-change request and a session sync for the UI, and turns request failures into an
 * ErrorType that the UI can switch on. login wraps the credentials in a ChangeLoginRequest for
 * DataFetchUseCase and converts any error through ErrorType.fromType. logout runs
 * SyncSessionUseCase through the inherited completable helper with a finally callback.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ServerErrorException;
import de.lorbevik.business.android.aldi_at_ahead.model.ChangeLoginRequest;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.DataFetchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.SyncSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Inject;
import io.reactivex.functions.Action;

public class ChangeEmailInteractor extends BaseRxPresenter {

  @NonNull
  private DataFetchUseCase dataFetchUseCase;

  @NonNull
  private final SyncSessionUseCase sessionUseCase;


  @Inject
  ChangeEmailInteractor(@NonNull SchedulerProvider schedulerProvider,
                  @NonNull CompositeDisposable compositeDisposable,
                  @NonNull DataFetchUseCase dataFetchUseCase,
                  @NonNull SyncSessionUseCase sessionUseCase) {
    super(schedulerProvider, compositeDisposable);
    this.dataFetchUseCase = dataFetchUseCase;
    this.sessionUseCase = sessionUseCase;
  }


  /**
   * @param onResult callback - on error
   * @param password user password
   * @param onSuccess callback - on success
   * @param username authentication username
   */
  public void login(@NonNull String username,
                                 @NonNull String password,
                                 @NonNull Action onSuccess,
                                 @NonNull Consumer<ErrorType> onResult) {


    // ChangeLoginRequest takes the password first and the username second, the reverse of login's
    // own parameter order, so swapping them here would send each value in the other's field.
    executeCompletable(dataFetchUseCase, new ChangeLoginRequest(password, username),
        onSuccess, e -> {
      // Only ServerErrorException carries server error codes. For example, an error list whose
      // first entry has type "ValidationError" yields VALIDATION_ERROR, while an empty list or any
      // other exception type yields GENERIC.
      if (e instanceof ServerErrorException) {
        // first reported server error decides the type, anything unknown falls back to GENERIC
        onResult.accept(Stream.of(((ServerErrorException) e).getErrors())
            .findFirst()
            .map(error -> ErrorType.fromType(error.getType()))
            .orElse(ErrorType.GENERIC));
      } else {
        // Network failures and any other non-server exceptions all collapse to GENERIC, so their
        // details never reach onResult.
        onResult.accept(ErrorType.GENERIC);
      }
    });

  }

  /**
   * Runs SyncSessionUseCase with the same helper and callback shape as
   * ActionPresenter.syncSession.
   */
  public void logout(@NonNull Action onSuccess, @NonNull Consumer<Throwable> onError, Action onFinished) {
    subscribeCompletableFinally(sessionUseCase, onSuccess, onError, onFinished);
  }

  /**
   * Each constant holds the server type string it stands for, and fromType is the only lookup from
   * a string to a constant.
   */
  public enum ErrorType {

    GENERIC("Generic"),
    INCORRECT_PASSWORD("PasswordMismatchError"),
    VALIDATION_ERROR("ValidationError"),
    DUPLICATED_EMAIL("DuplicateUidError"),
    INVALID_TOKEN("invalid_token");

    private String type;

    ErrorType(String type) {
      this.type = type;
    }

    /**
     * Scans all constants in declaration order with a case-insensitive compare, so "invalid_TOKEN"
     * matches INVALID_TOKEN. It returns null when no constant matches, so callers must be ready
     * for null.
     */
    public static ErrorType fromType(@NonNull String errorType) {
      for (ErrorType type : ErrorType.values()) {
        if (type.type.equalsIgnoreCase(errorType)) {
          return type;
        }
      }
      return null;
    }

  }

}

/*
 * Exposes session use cases as callback methods on top of BaseRxPresenter. Each method sends one
 * use case through one helper, so results arrive on main and release() cancels pending work. It
 * uses the two-argument base constructor, so its secondary container is null and initialize() does
 * nothing.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.ProfileSettings;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.summary.LabelInfo;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.RepositoryLoadUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.ClearSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.GetSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.SyncSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Inject;

public class OrderPresenter extends BaseRxPresenter {

    @NonNull
    private ClearSessionUseCase clearSessionUseCase;
    @NonNull
    private RepositoryLoadUseCase repositoryLoadUseCase;
    @NonNull
    private SyncSessionUseCase syncSessionUseCase;
    @NonNull
    private GetSessionUseCase getSessionUseCase;

    @Inject
    public OrderPresenter(
            @NonNull SchedulerProvider viewScheduler,
            @NonNull CompositeDisposable disposables,
            @NonNull ClearSessionUseCase clearSessionUseCase,
            @NonNull RepositoryLoadUseCase repositoryLoadUseCase,
            @NonNull SyncSessionUseCase syncSessionUseCase, GetSessionUseCase getSessionUseCase) {
        super(viewScheduler, disposables);
        this.clearSessionUseCase = clearSessionUseCase;
        this.repositoryLoadUseCase = repositoryLoadUseCase;
        this.syncSessionUseCase = syncSessionUseCase;
        this.getSessionUseCase = getSessionUseCase;
    }

    /**
     * onFinally runs after onSuccess or onError, or when release() disposes the sync before it
     * ends.
     */
    public void runWithHeader(@NonNull Action onSuccess, @NonNull Consumer<Throwable> onError, Action onFinally) {
        subscribeCompletableFinally(syncSessionUseCase, onSuccess, onError, onFinally);
    }

    public void fetchProductInfo(@NonNull Consumer<LabelInfo> onSuccess, @NonNull Consumer<Throwable> onError) {
        // Single without a parameter; onSuccess receives one LabelInfo per call.
        subscribeSingle(getSessionUseCase, onSuccess, onError);
    }

    public void refreshToken(@NonNull Action onSuccess, @NonNull Consumer<Throwable> onError) {
        // Runs clearSessionUseCase; onSuccess takes no value and there is no final action.
        subscribeCompletable(clearSessionUseCase, onSuccess, onError);
    }
}

/*
 * Lets a view follow the events of an EventStream and run a ResetUseCase, both through RxJava. The
 * event subscription is kept in secondaryDisposables rather than disposables, so it ends when that
 * composite is cleared.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.events.Event;
import de.lorbevik.business.android.aldi_at_ahead.domain.events.EventStream;

import javax.inject.Inject;
import io.reactivex.disposables.CompositeDisposable;

public class BasketViewModel extends BaseRxPresenter {

    @NonNull
    private EventStream basketUseCase;
    @NonNull
    private ResetUseCase checkoutUseCase;

    @Inject
    BasketViewModel(@NonNull SchedulerProvider schedulerProvider,
                    @NonNull CompositeDisposable disposables,
                    @NonNull CompositeDisposable secondaryDisposables,
                    @NonNull EventStream basketUseCase,
                    ResetUseCase checkoutUseCase) {
        super(schedulerProvider, disposables, secondaryDisposables);
        this.basketUseCase = basketUseCase;
        this.checkoutUseCase=checkoutUseCase;
    }

    /**
     * Work is subscribed on the scheduler from view.io() and each Event goes to onNext on
     * view.ui(). No error consumer is given, so a stream error goes to RxJava's global error
     * handler.
     */
    public void observeBasket(Consumer<Event> onNext) {
        secondaryDisposables.add(basketUseCase.getEvents()
                .subscribeOn(view.io())
                .observeOn(view.ui())
                .subscribe(onNext));
    }


    /**
     * Completion-only: onSuccess is an Action, so the reset reports no value, and a failure
     * reaches onError.
     */
    public void clearBasket(Action onSuccess,
                            Consumer<Throwable> onError) {

        subscribeCompletable(checkoutUseCase, onSuccess, onError);
    }
}

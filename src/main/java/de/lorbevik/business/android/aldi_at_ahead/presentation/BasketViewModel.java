package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import d.b.c0.a_2;
import d.b.c0.f_2;

import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.events.Event;
import de.lorbevik.business.android.aldi_at_ahead.domain.events.EventStream;

import javax.inject.Inject;

/**
 * Uses the three-argument BaseRxPresenter constructor, which also takes secondaryDisposables.
 */
public class BasketViewModel extends BaseRxPresenter {

    @NonNull
    private EventStream basketUseCase;
    @NonNull
    private ResetUseCase checkoutUseCase;

    @Inject
    BasketViewModel(@NonNull SchedulerProvider schedulerProvider,
                    @NonNull d.b.a0.a_2 disposables,
                    @NonNull d.b.a0.a_2 secondaryDisposables,
                    @NonNull EventStream basketUseCase,
                    ResetUseCase checkoutUseCase) {
        super(schedulerProvider, disposables, secondaryDisposables);
        this.basketUseCase = basketUseCase;
        this.checkoutUseCase=checkoutUseCase;
    }

    public void observeBasket(f_2<Event> onNext) {
        // Added to secondaryDisposables rather than disposables, so it is released with that
        // container.
        secondaryDisposables.b(basketUseCase.getEvents()
                .subscribeOn(view.io())
                .observeOn(view.ui())
                .subscribe(onNext));
    }


    public void clearBasket(a_2 onSuccess,
                            f_2<Throwable> onError) {

        subscribeCompletable(checkoutUseCase, onSuccess, onError);
    }
}

package de.lorbevik.business.android.aldi_at_ahead.presentation;

import d.b.a0.a_2;

import dagger.b.d_2;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetTokenUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetUserIdUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResolveUseCase;
import de.lorbevik.business.android.aldi_at_ahead.k.f.submission.ItemSubmitCommand;
import de.lorbevik.business.android.aldi_at_ahead.k.f.submission.OrderSubmitUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * Produces PasswordPresenter instances, as both the type argument and the return type show.
 */
public final class ScanPresenterFactory implements d_2<PasswordPresenter> {
  public static PasswordPresenter createScanPresenter(SchedulerProvider schedulerProvider,
      a_2 compositeDisposable, ItemSubmitCommand itemSubmitCommand, GetTokenUseCase getTokenUseCase,
      OrderSubmitUseCase orderSubmitUseCase, ResolveUseCase resolveUseCase,
      GetUserIdUseCase getUserIdUseCase, GetProfileUseCase getProfileUseCase) {
    // The eight dependencies are forwarded in the PasswordPresenter constructor's parameter order.
    return new PasswordPresenter(schedulerProvider, compositeDisposable, itemSubmitCommand, getTokenUseCase,
        orderSubmitUseCase, resolveUseCase, getUserIdUseCase, getProfileUseCase);
  }
}

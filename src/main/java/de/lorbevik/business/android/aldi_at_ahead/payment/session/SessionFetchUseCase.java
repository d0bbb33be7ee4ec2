package de.lorbevik.business.android.aldi_at_ahead.payment.session;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.AccountService;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.ProfileSettings;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

/**
 * Returns the profile from AccountService.getProfileSettings() directly. Unlike the other loaders, it
 * needs no basket session or user id.
 */
public class SessionFetchUseCase implements SingleResultUseCase<ProfileSettings> {

  @NonNull
  private AccountService session;

  @Inject
  public SessionFetchUseCase(@NonNull AccountService session) {
    this.session = session;
  }

  @NonNull
  @Override
  public Single<ProfileSettings> execute() {
    return session.getProfileSettings();
  }
}

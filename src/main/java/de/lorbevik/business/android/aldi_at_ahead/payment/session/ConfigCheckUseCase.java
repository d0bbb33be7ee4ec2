/*
 * Chooses the Contact for the current checkout based on whether the basket is empty. With an empty
 * basket it loads the account of the basket session's user, runs a store search with that user's
 * street, zip code, country and phone, and then emits the user's own fields as a Contact.
 * Otherwise it emits the store details. In either branch, a Contact of four empty strings comes
 * back instead unless the self-pickup flag is set or the phone value equals "at" ignoring case.
 */
package de.lorbevik.business.android.aldi_at_ahead.payment.session;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.AccountService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.BasketService;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreSearchApi;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.Contact;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import java.util.Locale;

import javax.inject.Inject;

public class ConfigCheckUseCase implements SingleResultUseCase<Contact> {

  @NonNull
  private StoreSearchApi repository;

  @NonNull
  private BasketService session;

  @NonNull
  private AccountService service;

  @NonNull
  private AccountApi preferences;

  @Inject
  public ConfigCheckUseCase(
      @NonNull StoreSearchApi repository,
      @NonNull BasketService session,
      @NonNull AccountService service,
      @NonNull AccountApi preferences) {

    this.repository = repository;
    this.session = session;
    this.service = service;
    this.preferences  = preferences;
  }

  @NonNull
  @Override
  public Single<Contact> execute() {
       // Read once when execute() runs and captured by both branches. The value must be a non-null
       // AppConfig.
       boolean isSelfPickUp = ((AppConfig) preferences.getPreferences().blockingGet()).isSelfPickup() ;
    // The branch is picked only when the emptiness result arrives, so none of the work below
    // starts before the returned Single is subscribed.
    return session.isBasketEmpty()
        .flatMap(isBasketEmpty -> {
          if (isBasketEmpty) {
            // The account is looked up by the user id of the basket session, so a failing session
            // or account call ends the Single with that error.
            return session.getBasketSession()
                .flatMap(mobileSessionResponse -> service.getAccount(mobileSessionResponse.getUserId()))
                .flatMap(user -> {
                  // The search is chained with andThen, so the Contact is emitted only after the
                  // search completes, and a search error ends the Single with no Contact. The
                  // choice between the two Contacts is already made when the account arrives. For
                  // example, with the flag false, phone "AT" gives the user's Contact and phone
                  // "DE" gives the empty one.
                  return repository.search(user.getStreet(), user.getZipCode(), user.getCountry(), user.getPhone())
                      .andThen(isSelfPickUp
                              || user.getPhone().toLowerCase(Locale.getDefault()).equalsIgnoreCase("at")
                          ? Single.just(
                          new Contact(user.getStreet(), user.getZipCode(), user.getCountry(),
                              user.getPhone()))
                          : Single.just(new Contact("", "", "", "")));

                });
          } else {
            // If isSelfPickUp is true, the || short-circuits and getPhone() is never checked.
            // Otherwise getStoreDetails() is called once for that check and again for the result.
            return isSelfPickUp
                || repository.getStoreDetails()
                    .blockingGet()
                    .getPhone()
                    .toLowerCase(Locale.getDefault())
                    .equalsIgnoreCase("at") ?
                repository.getStoreDetails()
                    :
                Single.just(new Contact("", "", "", ""));
          }
        });
  }
}

/*
 * Gathers settings-screen operations, each pairing one injected use case with the caller's
 * callbacks through inherited BaseRxPresenter helpers. Loaders use subscribeSingle and deliver a
 * value, savers pass the caller's value to executeCompletable, and the two clear methods run
 * parameterless completables through subscribeCompletable. Several methods reach a use case whose
 * type name differs from the method name, so the method body, not the name, shows which use case
 * runs.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.SharedAppPreferences;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartItemsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ClearSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ConfigUpdateUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetCategoryUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.auth.CartSingleUseCase;
import de.lorbevik.business.android.aldi_at_ahead.basket.ProductInfo;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;
import io.reactivex.functions.Action;

public class SettingsPresenter extends BaseRxPresenter {

  /**
   * Holds the ResetUseCase and is run by clearCredentials.
   */
  @NonNull
  private ResetUseCase sessionUseCase;
  /**
   * Holds the FetchLocationUseCase, which feeds loadLanguages with a String result.
   */
  private FetchLocationUseCase regionsUseCase;
  /**
   * Receives the value that saveLanguage passes to it.
   */
  private ClearSessionUseCase clearSessionUseCase;
  @NonNull
  private ConfigUpdateUseCase configUpdateUseCase;
  /**
   * Receives the value that savePhone passes to it.
   */
  @NonNull
  private GetCategoryUseCase categoryUseCase;
  /**
   * Holds the CartSingleUseCase and is run by clearSession.
   */
  @NonNull
  private CartSingleUseCase credentialsUseCase;
  /**
   * Feeds loadRegions with a list of ProductInfo.
   */
  @NonNull
  private CartItemsUseCase cartItemsUseCase;

  @Inject
  public SettingsPresenter(@NonNull SchedulerProvider schedulerProvider,
                           @NonNull CompositeDisposable compositeDisposable,
                           @NonNull ResetUseCase sessionUseCase,
                           @NonNull FetchLocationUseCase regionsUseCase,
                           @NonNull ClearSessionUseCase clearSessionUseCase,
                           @NonNull ConfigUpdateUseCase configUpdateUseCase,
                           @NonNull GetCategoryUseCase categoryUseCase,
                           @NonNull CartSingleUseCase credentialsUseCase,
                           @NonNull CartItemsUseCase cartItemsUseCase) {
    super(schedulerProvider, compositeDisposable);
    this.sessionUseCase = sessionUseCase;
    this.regionsUseCase = regionsUseCase;
    this.clearSessionUseCase = clearSessionUseCase;
    this.configUpdateUseCase = configUpdateUseCase;
    this.categoryUseCase = categoryUseCase;
    this.credentialsUseCase = credentialsUseCase;
    this.cartItemsUseCase = cartItemsUseCase;
  }

  public void loadRegions(Consumer<List<ProductInfo>> onSuccess, Consumer<Throwable> onError) {
    subscribeSingle(cartItemsUseCase, onSuccess, onError);
  }

  public void loadLanguages(@NonNull Consumer<String> onSuccess, @NonNull Consumer<Throwable> onError) {
    subscribeSingle(regionsUseCase, onSuccess, onError);
  }

  public void saveLanguage(String value, Action onSuccess, Consumer<Throwable> onError) {
    // saveLanguage's value goes to ClearSessionUseCase, not to a language-specific use case.
    executeCompletable(clearSessionUseCase, value, onSuccess, onError);
  }

  public void savePhone(String value, Action onSuccess, Consumer<Throwable> onError) {
    executeCompletable(categoryUseCase, value, onSuccess, onError);
  }

  public void clearSession(Action onSuccess, Consumer<Throwable> onError) {
    subscribeCompletable(credentialsUseCase, onSuccess, onError);
  }

  public void clearCredentials(Action onSuccess, Consumer<Throwable> onError) {
    subscribeCompletable(sessionUseCase, onSuccess, onError);
  }

  /**
   * The SharedAppPreferences.TimestampKey goes unchanged to ConfigUpdateUseCase as its parameter,
   * and success is signalled through an Action.
   */
  public void saveOption(@NonNull SharedAppPreferences.TimestampKey cachedTime, @NonNull Action onSuccess, @NonNull Consumer<Throwable> onError) {
    executeCompletable(configUpdateUseCase, cachedTime, onSuccess, onError);
  }

}

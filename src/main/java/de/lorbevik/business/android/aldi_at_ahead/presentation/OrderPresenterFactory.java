/*
 * Dagger factory for ConsentInteractor. The constructor stores twenty-one Providers, and each
 * get() resolves every one of them in create's parameter order and passes the values to the static
 * create, which builds a new ConsentInteractor. No instance is cached, so every get() returns a
 * fresh ConsentInteractor, while sharing of the dependencies inside depends on each Provider's
 * binding.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import de.lorbevik.business.android.aldi_at_ahead.usecase.RegisterCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagAUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagBUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagCUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagDUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagEUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagFUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadStringBUseCase;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.MobileSessionBuilder;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.MobileSessionCreator;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.MobileSessionListCreator;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.RepositoryFetchUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.CheckFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetOffersUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ItemExistenceCheck;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.SetFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ToggleFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.UpdateFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

/**
 * Each create call builds a new ConsentInteractor with new and forwards all twenty-one arguments
 * unchanged.
 */
public final class OrderPresenterFactory implements Factory<ConsentInteractor> {
  /**
   * Static, so code that already holds the dependencies can build a ConsentInteractor without
   * Providers. The ToggleFlagUseCase here is the domain.usecase.session type that ProfilePresenter
   * takes.
   */
  public static ConsentInteractor create(SchedulerProvider schedulerProvider,
      CompositeDisposable disposables, RegisterCheckUseCase registerCheckUseCase,
      RepositoryFetchUseCase repositoryFetchUseCase, MobileSessionListCreator mobileSessionListCreator,
      MobileSessionCreator mobileSessionCreator, MobileSessionBuilder mobileSessionBuilder,
      GetProfileUseCase getProfileUseCase, GetOffersUseCase getOffersUseCase,
      ItemExistenceCheck itemExistenceCheck, UpdateFlagUseCase updateFlagUseCase,
      LoadFlagDUseCase loadFlagDUseCase, LoadFlagEUseCase loadFlagEUseCase, ToggleFlagUseCase toggleFlagUseCase,
      LoadFlagCUseCase loadFlagCUseCase, SetFlagUseCase setFlagUseCase, LoadFlagBUseCase loadFlagBUseCase,
      CheckFlagUseCase checkFlagUseCase, LoadFlagFUseCase loadFlagFUseCase, LoadStringBUseCase loadStringBUseCase,
      LoadFlagAUseCase loadFlagAUseCase) {
    // Each argument keeps its position from the create signature. A change to the
    // ConsentInteractor constructor needs the same change both here and in the parameter list
    // above.
    return new ConsentInteractor(schedulerProvider, disposables, registerCheckUseCase, repositoryFetchUseCase,
        mobileSessionListCreator, mobileSessionCreator, mobileSessionBuilder, getProfileUseCase, getOffersUseCase,
        itemExistenceCheck, updateFlagUseCase, loadFlagDUseCase, loadFlagEUseCase, toggleFlagUseCase,
        loadFlagCUseCase, setFlagUseCase, loadFlagBUseCase, checkFlagUseCase, loadFlagFUseCase, loadStringBUseCase,
        loadFlagAUseCase);
  }

  /**
   * Each field holds the Provider for the create parameter of the same name, and none is called
   * before get().
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<CompositeDisposable> disposablesProvider;
  /**
   * RegisterCheckUseCase also feeds UserPreferencesUseCase in CheckoutPresenterFactory.
   */
  private final Provider<RegisterCheckUseCase> registerCheckUseCaseProvider;
  private final Provider<RepositoryFetchUseCase> repositoryFetchUseCaseProvider;
  private final Provider<MobileSessionListCreator> mobileSessionListCreatorProvider;
  /**
   * MobileSessionCreator also feeds DirectMarketingConsentSession in CartPresenterFactory.
   */
  private final Provider<MobileSessionCreator> mobileSessionCreatorProvider;
  private final Provider<MobileSessionBuilder> mobileSessionBuilderProvider;
  /**
   * GetProfileUseCase is the type AccountPresenter, LoginPresenter and PasswordPresenter call to
   * obtain an AppConfig.
   */
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;
  /**
   * GetOffersUseCase, ToggleFlagUseCase, UpdateFlagUseCase and CheckFlagUseCase are the four types
   * that ProfilePresenter.updateConsent chains. ConsentInteractor receives the same four types.
   */
  private final Provider<GetOffersUseCase> getOffersUseCaseProvider;
  private final Provider<ItemExistenceCheck> itemExistenceCheckProvider;
  private final Provider<UpdateFlagUseCase> updateFlagUseCaseProvider;
  /**
   * The LoadFlag providers follow create's parameter order (D, E, C, B, F, A), not alphabetical
   * order. The fields, constructor, create and get() must all keep that one order.
   */
  private final Provider<LoadFlagDUseCase> loadFlagDUseCaseProvider;
  private final Provider<LoadFlagEUseCase> loadFlagEUseCaseProvider;
  private final Provider<ToggleFlagUseCase> toggleFlagUseCaseProvider;
  private final Provider<LoadFlagCUseCase> loadFlagCUseCaseProvider;
  /**
   * SetFlagUseCase is the domain.usecase.session type that CheckoutPresenterFactory also passes to
   * UserPreferencesUseCase.
   */
  private final Provider<SetFlagUseCase> setFlagUseCaseProvider;
  private final Provider<LoadFlagBUseCase> loadFlagBUseCaseProvider;
  private final Provider<CheckFlagUseCase> checkFlagUseCaseProvider;
  private final Provider<LoadFlagFUseCase> loadFlagFUseCaseProvider;
  /**
   * ProfilePresenter uses the LoadStringAUseCase type for fetchSessionId, whereas this factory
   * supplies LoadStringBUseCase.
   */
  private final Provider<LoadStringBUseCase> loadStringBUseCaseProvider;
  private final Provider<LoadFlagAUseCase> loadFlagAUseCaseProvider;

  /**
   * Only stores the twenty-one Providers, so no dependency is resolved here and building the
   * factory cannot fail on one.
   */
  public OrderPresenterFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<CompositeDisposable> disposablesProvider, Provider<RegisterCheckUseCase> registerCheckUseCaseProvider, Provider<RepositoryFetchUseCase> repositoryFetchUseCaseProvider, Provider<MobileSessionListCreator> mobileSessionListCreatorProvider, Provider<MobileSessionCreator> mobileSessionCreatorProvider, Provider<MobileSessionBuilder> mobileSessionBuilderProvider, Provider<GetProfileUseCase> getProfileUseCaseProvider, Provider<GetOffersUseCase> getOffersUseCaseProvider, Provider<ItemExistenceCheck> itemExistenceCheckProvider, Provider<UpdateFlagUseCase> updateFlagUseCaseProvider, Provider<LoadFlagDUseCase> loadFlagDUseCaseProvider, Provider<LoadFlagEUseCase> loadFlagEUseCaseProvider, Provider<ToggleFlagUseCase> toggleFlagUseCaseProvider, Provider<LoadFlagCUseCase> loadFlagCUseCaseProvider, Provider<SetFlagUseCase> setFlagUseCaseProvider, Provider<LoadFlagBUseCase> loadFlagBUseCaseProvider, Provider<CheckFlagUseCase> checkFlagUseCaseProvider, Provider<LoadFlagFUseCase> loadFlagFUseCaseProvider, Provider<LoadStringBUseCase> loadStringBUseCaseProvider, Provider<LoadFlagAUseCase> loadFlagAUseCaseProvider) {
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.disposablesProvider = disposablesProvider;
    this.registerCheckUseCaseProvider = registerCheckUseCaseProvider;
    this.repositoryFetchUseCaseProvider = repositoryFetchUseCaseProvider;
    this.mobileSessionListCreatorProvider = mobileSessionListCreatorProvider;
    this.mobileSessionCreatorProvider = mobileSessionCreatorProvider;
    this.mobileSessionBuilderProvider = mobileSessionBuilderProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.getOffersUseCaseProvider = getOffersUseCaseProvider;
    this.itemExistenceCheckProvider = itemExistenceCheckProvider;
    this.updateFlagUseCaseProvider = updateFlagUseCaseProvider;
    this.loadFlagDUseCaseProvider = loadFlagDUseCaseProvider;
    this.loadFlagEUseCaseProvider = loadFlagEUseCaseProvider;
    this.toggleFlagUseCaseProvider = toggleFlagUseCaseProvider;
    this.loadFlagCUseCaseProvider = loadFlagCUseCaseProvider;
    this.setFlagUseCaseProvider = setFlagUseCaseProvider;
    this.loadFlagBUseCaseProvider = loadFlagBUseCaseProvider;
    this.checkFlagUseCaseProvider = checkFlagUseCaseProvider;
    this.loadFlagFUseCaseProvider = loadFlagFUseCaseProvider;
    this.loadStringBUseCaseProvider = loadStringBUseCaseProvider;
    this.loadFlagAUseCaseProvider = loadFlagAUseCaseProvider;
  }

  /**
   * Returns a new ConsentInteractor per call, and this factory keeps no instance between calls.
   */
  @Override
  public ConsentInteractor get() {
    // All twenty-one Provider.get() calls run left to right before create starts. If one throws,
    // the later Providers are skipped and the exception reaches the caller.
    return create(schedulerProviderProvider.get(), disposablesProvider.get(), registerCheckUseCaseProvider.get(), repositoryFetchUseCaseProvider.get(), mobileSessionListCreatorProvider.get(), mobileSessionCreatorProvider.get(), mobileSessionBuilderProvider.get(), getProfileUseCaseProvider.get(), getOffersUseCaseProvider.get(), itemExistenceCheckProvider.get(), updateFlagUseCaseProvider.get(), loadFlagDUseCaseProvider.get(), loadFlagEUseCaseProvider.get(), toggleFlagUseCaseProvider.get(), loadFlagCUseCaseProvider.get(), setFlagUseCaseProvider.get(), loadFlagBUseCaseProvider.get(), checkFlagUseCaseProvider.get(), loadFlagFUseCaseProvider.get(), loadStringBUseCaseProvider.get(), loadFlagAUseCaseProvider.get());
  }
}

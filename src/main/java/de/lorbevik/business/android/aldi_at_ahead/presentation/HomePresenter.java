package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.error.ErrorRequestCreator;
import de.lorbevik.business.android.aldi_at_ahead.checkout.NavigationEntry;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartCountProvider;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CheckAvailabilityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreInfoUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.LoadCartUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.events.Event;
import de.lorbevik.business.android.aldi_at_ahead.domain.events.EventStream;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.flags.LoadFlagAUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.ResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;

/**
 * Home presenter implementation.
 */
public class HomePresenter extends BaseRxPresenter {

  @NonNull
  private StoreInfoUseCase countSource;
  @NonNull
  private EventStream itemsSource;
  @NonNull
  private LoadCartUseCase visibilitySource;
  @NonNull
  private CartCountProvider stateSource;
  private ErrorRequestCreator nameStore;
  @NonNull
  private ResetUseCase cacheStore;
  @NonNull
  private CheckAvailabilityUseCase availabilitySource;
  @NonNull
  private LoadFlagAUseCase enabledSource;
  /**
   * Both CompositeDisposable instances go to the superclass. observeCount adds to disposables and
   * observeItems to secondaryDisposables, so each set can be cleared without stopping the other.
   */
  @Inject
  HomePresenter(
      @NonNull SchedulerProvider schedulerProvider,
      @NonNull CompositeDisposable compositeDisposable,
      @NonNull CompositeDisposable secondaryDisposables,
      @NonNull StoreInfoUseCase countSource,
      @NonNull EventStream itemsSource,
      @NonNull LoadCartUseCase visibilitySource,
      @NonNull CartCountProvider stateSource, @NonNull ErrorRequestCreator nameStore,
      ResetUseCase cacheStore,
      @NonNull CheckAvailabilityUseCase availabilitySource, @NonNull LoadFlagAUseCase enabledSource) {
    super(schedulerProvider, compositeDisposable, secondaryDisposables);
    this.countSource = countSource;
    this.itemsSource = itemsSource;
    this.visibilitySource = visibilitySource;
    this.stateSource = stateSource;
    this.nameStore = nameStore;
    this.cacheStore = cacheStore;
    this.availabilitySource = availabilitySource;
    this.enabledSource = enabledSource;
  }

  /**
   * Reads the availability flag.
   *
   * @return the current value of the availability flag
   */
  public boolean isAvailable() {
    // This blocks the calling thread until the use case emits. An error is rethrown here instead
    // of being passed to a callback.
    return availabilitySource.execute().blockingGet();
  }

  /**
   * Reads the visibility flag.
   *
   * @return the current value of the visibility flag
   */
  public boolean isVisible() {
    // This reads the LoadFlagAUseCase flag synchronously and blocks in the same way as
    // isAvailable.
    return enabledSource.execute().blockingGet();
  }

  /**
   * Observes the global cart count.
   */
  public void observeCount(Consumer<Integer> onSuccess) {
    // The work runs on the io scheduler and onSuccess runs on the UI scheduler. The subscription
    // stays active until disposables is cleared, so onSuccess receives every value that count()
    // emits.
    disposables.add(
        stateSource.count()
            .subscribeOn(view.io())
            .observeOn(view.ui())
            .subscribe(onSuccess, throwable -> { }));
  }

  /**
   * Observes the event stream.
   */
  public void observeItems(Consumer<Event> onSuccess) {
    // Threading is the same as in observeCount. The subscription is held in secondaryDisposables,
    // so clearing disposables does not stop the event stream.
    secondaryDisposables.add(
        itemsSource.getEvents()
            .subscribeOn(view.io())
            .observeOn(view.ui())
            .subscribe(onSuccess));
  }

  /**
   * Loads the selection and maps it with the given function.
   *
   * @param conversionFunction the function which maps the loaded selection
   * @param onSuccess the callback receiving the mapped result
   * @param onError     the callback which is called upon error.
   */
  public <T> void fetchWith(
      @NonNull Function<Selection, T> conversionFunction,
      @NonNull Consumer<T> onSuccess,
      @NonNull Consumer<Throwable> onError) {
    subscribeMapped(visibilitySource, onSuccess, onError, conversionFunction);
  }

  /**
   * Loads the items and maps at most the first five of them.
   *
   * @param callback the receiving callback
   * @param onError  the callback which is called upon error
   * @param mapper   the function which maps the items
   */
  public <T> void fetchItems(@NonNull Consumer<T> callback, @NonNull Consumer<Throwable> onError,
      @NonNull Function<List<NavigationEntry>, T> mapper) {
    // The list is capped at five items. With 8 items the mapper gets indices 0 to 4, with 3 items
    // it gets all 3, and an empty list passes through empty without error. subList returns a view
    // of the response list, not a copy.
    subscribeMapped(countSource, callback, onError,
        response -> mapper.apply(response.getItems().subList(0, Math.min(response.getItems().size(), 5))));
  }

  /**
   * Passes the given text to the store.
   *
   * @param save         the text to store
   * @param onSuccess the callback which is called upon success
   * @param onError     the callback which is called upon error
   */
  public void saveName(String save, @NonNull Action onSuccess,
          @NonNull Consumer<Throwable> onError) {
    subscribeAndHandle(nameStore, save, onSuccess, onError);
  }

  /**
   * Clears the cached data.
   *
   * @param onComplete the completion callback
   * @param onError    the error callback
   */
  public void clearCache(Action onComplete, Consumer<Throwable> onError) {
    subscribeCompletable(cacheStore, onComplete, onError);
  }

}

/*
 * Loads a list of PromotionProduct values for the caller and maps it, reads an AppConfig with a
 * fixed parameter, and blocks for a String from the location use case in getSessionId. The loads
 * go through the BaseRxPresenter helpers, so results arrive on main and release() cancels them
 * while pending.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.model.promotion.PromotionProduct;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductCodeMapperUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.cart.UpdateQuantityUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.listing.RecipeListUseCase;
import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.session.GetProfileUseCase;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import java.util.List;

import javax.inject.Inject;

public class FavouriteRecipesInteractor extends ListPresenter {

    @NonNull
    private final RecipeListUseCase recipeListUseCase;
    @NonNull
    private final GetProfileUseCase getProfileUseCase;

    /**
     * Takes the use cases before the scheduler and container, unlike CheckoutPresenter, and
     * reorders them for ListPresenter. fetchLocationUseCase goes into the inherited titleUseCase
     * field that getSessionId reads.
     */
    @Inject
    FavouriteRecipesInteractor(
            @NonNull ProductCodeMapperUseCase productCodeMapperUseCase,
            @NonNull UpdateQuantityUseCase updateQuantityUseCase,
            @NonNull SchedulerProvider view,
            @NonNull CompositeDisposable disposables,
            @NonNull RecipeListUseCase recipeListUseCase,
            @NonNull FetchLocationUseCase fetchLocationUseCase,
            @NonNull GetProfileUseCase getProfileUseCase) {
        super(view, disposables, updateQuantityUseCase, productCodeMapperUseCase);
        this.recipeListUseCase = recipeListUseCase;
        this.titleUseCase = fetchLocationUseCase;
        this.getProfileUseCase = getProfileUseCase;
    }

    /**
     * mapper converts the whole List in one call on main; an exception from it goes to onError.
     */
    public <T> void fetchMappedList(@NonNull Function<List<PromotionProduct>, List<T>> mapper, @NonNull Consumer<List<T>> onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeMapped(recipeListUseCase, onSuccess, onError, mapper);
    }

    public void loadEntries(@NonNull Consumer<AppConfig> onSuccess, @NonNull Consumer<Throwable> onError) {
        // The parameter is fixed here. CheckoutPresenter.getConfiguration feeds the same use case type
        // a caller-supplied code.
        subscribeSingleParam(getProfileUseCase, "", onSuccess, onError);
    }

    @Override
    public String getSessionId() {
        // blockingGet waits on the calling thread with no scheduler applied and rethrows a use
        // case error to the caller.
        return titleUseCase.execute().blockingGet();
    }
}

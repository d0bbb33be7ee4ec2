/*
 * Gives callers one account lookup: fetchAccount passes the account number as the parameter of the
 * injected ProductLookupUseCase and hands the callbacks to the inherited subscribeSingleParam,
 * which works with the SchedulerProvider and CompositeDisposable given to the base class
 * constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import de.lorbevik.business.android.aldi_at_ahead.domain.usecase.productlookup.ProductLookupUseCase;
import de.lorbevik.business.android.aldi_at_ahead.config.PageTypesResponse;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;

import javax.inject.Inject;

public class AccountInteractor extends BaseRxPresenter {

    /**
     * Use case that receives the account number; the constructor sets it and nothing reassigns it.
     */
    @NonNull
    private ProductLookupUseCase profileStore;

    @Inject
    AccountInteractor(@NonNull SchedulerProvider schedulerProvider,
                      @NonNull CompositeDisposable compositeDisposable,
                      @NonNull ProductLookupUseCase profileStore) {
        super(schedulerProvider, compositeDisposable);
        this.profileStore = profileStore;
    }

    /**
     * The method returns nothing; the outcome reaches onSuccess as a PageTypesResponse or onError
     * as a Throwable.
     */
    public void fetchAccount(String accountNumber,
                             Consumer<PageTypesResponse> onSuccess,
                             Consumer<Throwable> onError) {
        subscribeSingleParam(
                profileStore,
                accountNumber,
                onSuccess,
                onError
        );
    }
}

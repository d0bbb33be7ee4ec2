/*
 * Presenter for contact data that forwards requests to four injected use cases through
 * BaseRxPresenter helpers and hands the outcomes to caller callbacks. Reads come back as values: a
 * Contact, an OptionGroup, or store details mapped by the caller. The reminder use case is fired
 * with a StoreInfo and reports only completion. submitContact and sendContactRequest share that
 * reminder use case and differ only in the StoreInfo they build.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import de.lorbevik.business.android.aldi_at_ahead.checkout.OptionGroup;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.Contact;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.model.StoreInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.store.StoreDetails;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.ConfigCheckUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ReminderUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreDetailsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreUseCase;

import javax.inject.Inject;
import io.reactivex.disposables.CompositeDisposable;

public class ContactPresenter extends BaseRxPresenter {

    /**
     * Source of the Contact returned by loadContact.
     */
    @NonNull
    private ConfigCheckUseCase configCheckUseCase;

    /**
     * Queried by loadStoreDetails with a store string.
     */
    @NonNull
    private StoreDetailsUseCase storeDetailsUseCase;

    /**
     * Receives a StoreInfo from both submitContact and sendContactRequest.
     */
    @NonNull
    private ReminderUseCase reminderUseCase;

    /**
     * Source of the OptionGroup returned by loadContactInfo.
     */
    @NonNull
    private StoreUseCase storeUseCase;

    @Inject
    public ContactPresenter(@NonNull SchedulerProvider schedulerProvider,
                            @NonNull CompositeDisposable compositeDisposable,
                            @NonNull ConfigCheckUseCase configCheckUseCase,
                            @NonNull StoreDetailsUseCase storeDetailsUseCase,
                            @NonNull ReminderUseCase reminderUseCase,
                            @NonNull StoreUseCase storeUseCase) {
        super(schedulerProvider, compositeDisposable);
        this.configCheckUseCase = configCheckUseCase;
        this.storeDetailsUseCase = storeDetailsUseCase;
        this.reminderUseCase = reminderUseCase;
        this.storeUseCase = storeUseCase;
    }

    public void loadContact(@NonNull Consumer<Contact> onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeSingle(configCheckUseCase, onSuccess, onError);
    }

    /**
     * Generic so the caller picks the output. The address function turns the StoreDetails result
     * into T before onSuccess sees it, and store is the use case parameter.
     */
    public <T> void loadStoreDetails(@NonNull String store, @NonNull Function<StoreDetails, T> address,
                                     @NonNull Consumer<T> onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeMappedParam(storeDetailsUseCase, store, onSuccess, onError, address);
    }

    public void loadContactInfo(@NonNull Consumer<OptionGroup> onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeSingle(storeUseCase, onSuccess, onError);
    }

    /**
     * Builds a StoreInfo with its three fields in the order firstName, lastName, emailAddress and
     * sends it to reminderUseCase. onSuccess runs on completion.
     */
    public void submitContact(@NonNull String firstName, @NonNull String lastName,
                              @NonNull String emailAddress, @NonNull Action onSuccess,
                              @NonNull Consumer<Throwable> onError) {
        subscribeAndHandle(reminderUseCase,
                new StoreInfo(firstName, lastName, emailAddress), onSuccess, onError);
    }

    /**
     * Calls the same reminderUseCase as submitContact, but with a StoreInfo built from three empty
     * strings instead of caller input.
     */
    public void sendContactRequest(@NonNull Action onSuccess, @NonNull Consumer<Throwable> onError) {
        subscribeAndHandle(reminderUseCase,
                new StoreInfo("", "", ""), onSuccess, onError);
    }
}

package de.lorbevik.business.android.aldi_at_ahead.presentation;

import androidx.annotation.NonNull;

import d.b.c0.a_2;
import d.b.c0.f_2;
import d.b.c0.n;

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

/**
 * Presenter for the contact screen. Each method hands its input to a single use case through the
 * BaseRxPresenter helpers.
 */
public class ContactPresenter extends BaseRxPresenter {

    @NonNull
    private ConfigCheckUseCase configCheckUseCase;

    @NonNull
    private StoreDetailsUseCase storeDetailsUseCase;

    @NonNull
    private ReminderUseCase reminderUseCase;

    @NonNull
    private StoreUseCase storeUseCase;

    @Inject
    public ContactPresenter(@NonNull SchedulerProvider schedulerProvider,
                            @NonNull d.b.a0.a_2 compositeDisposable,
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

    public void loadContact(@NonNull f_2<Contact> onSuccess, @NonNull f_2<Throwable> onError) {
        // Contact comes from configCheckUseCase. loadContactInfo below reads from storeUseCase.
        subscribeSingle(configCheckUseCase, onSuccess, onError);
    }

    public <T> void loadStoreDetails(@NonNull String store, @NonNull n<StoreDetails, T> address,
                                     @NonNull f_2<T> onSuccess, @NonNull f_2<Throwable> onError) {
        // The address mapper turns StoreDetails into the caller's type T before onSuccess gets it.
        subscribeMappedParam(storeDetailsUseCase, store, onSuccess, onError, address);
    }

    public void loadContactInfo(@NonNull f_2<OptionGroup> onSuccess, @NonNull f_2<Throwable> onError) {
        subscribeSingle(storeUseCase, onSuccess, onError);
    }

    public void submitContact(@NonNull String firstName, @NonNull String lastName,
                              @NonNull String emailAddress, @NonNull a_2 onSuccess,
                              @NonNull f_2<Throwable> onError) {
        // The three form fields go to reminderUseCase wrapped in one StoreInfo.
        subscribeAndHandle(reminderUseCase,
                new StoreInfo(firstName, lastName, emailAddress), onSuccess, onError);
    }

    public void sendContactRequest(@NonNull a_2 onSuccess, @NonNull f_2<Throwable> onError) {
        // Same reminderUseCase as submitContact but with three empty strings, so whatever the use
        // case does with blank fields applies here.
        subscribeAndHandle(reminderUseCase,
                new StoreInfo("", "", ""), onSuccess, onError);
    }
}

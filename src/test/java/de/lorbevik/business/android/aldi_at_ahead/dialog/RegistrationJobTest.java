package de.lorbevik.business.android.aldi_at_ahead.dialog;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;

import d.b.u;

import de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper.AppConfigMapper;
import de.lorbevik.business.android.aldi_at_ahead.checkout.CheckoutState;
import de.lorbevik.business.android.aldi_at_ahead.data.ErrorMappingCallAdapterFactory;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.CreateUserApiService;
import de.lorbevik.business.android.aldi_at_ahead.k.validation.EmailValidator;
import de.lorbevik.business.android.aldi_at_ahead.k.validation.EmailValidator2;
import de.lorbevik.business.android.aldi_at_ahead.k.validation.PasswordValidator;
import de.lorbevik.business.android.aldi_at_ahead.k.validation.UsernameValidator;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.model.config.ConfigurationEntity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.BaseRxPresenterMembersInjector;
import de.lorbevik.business.android.aldi_at_ahead.presentation.RegisterUserUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.RegistrationView;
import de.lorbevik.business.android.aldi_at_ahead.repository.CreateUserRepository;
import de.lorbevik.business.android.aldi_at_ahead.repository.LanguageRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CreateUserUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.utils.ConnectivityMonitor;
import de.lorbevik.business.android.aldi_at_ahead.utils.CountryChecker;
import de.lorbevik.business.android.aldi_at_ahead.utils.SharedPreferencesStore;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStreamReader;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.StandInServer;

/** Registration in three steps (e-mail, password with its strength rule, consents) creates the account on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RegistrationJobTest {
    private final List<String> calls = new ArrayList<>();

    @Test
    public void threeStepsCreateTheAccountAndASecondTryIsADuplicate() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            CheckoutState config = new AppConfigMapper(new de.lorbevik.business.android.aldi_at_ahead.data.mapper.StoreDataMapper(),
                    new de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper.ConsentMapper(),
                    new de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper.MultiLanguageMapper(
                            new de.lorbevik.business.android.aldi_at_ahead.appconfig.mapper.MultiLanguageListMapper()))
                    .map(new Gson().fromJson(new InputStreamReader(getClass().getResourceAsStream("/server/config.json"),
                            StandardCharsets.UTF_8), ConfigurationEntity.class));
            AccountApi accountApi = (AccountApi) Proxy.newProxyInstance(AccountApi.class.getClassLoader(),
                    new Class<?>[]{AccountApi.class}, (p, m, a) -> u.s(config));
            LanguageRepositoryImpl languages = new LanguageRepositoryImpl(new SharedPreferencesStore(
                    RuntimeEnvironment.getApplication().getSharedPreferences("reg", Context.MODE_PRIVATE)));
            languages.refreshToken("de");
            CreateUserApiService api = new Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(ErrorMappingCallAdapterFactory.create()).build().create(CreateUserApiService.class);
            RegisterUserUseCase registration = new RegisterUserUseCase(new SchedulerProvider() {
                @Override public Scheduler io() { return Schedulers.trampoline(); }
                @Override public Scheduler main() { return Schedulers.trampoline(); }
                @Override public Scheduler ui() { return Schedulers.trampoline(); }
            }, new d.b.a0.a_2(), new CreateUserUseCase(new CreateUserRepository(api)), "127.0.0.1", accountApi,
                    null, null, null, null, null, new FetchLocationUseCase(languages));
            BaseRxPresenterMembersInjector.injectUserSettings(registration, new ConnectivityMonitor(RuntimeEnvironment.getApplication()));
            RegistrationView view = (RegistrationView) Proxy.newProxyInstance(RegistrationView.class.getClassLoader(),
                    new Class<?>[]{RegistrationView.class}, (p, m, a) -> {
                        if (m.getName().startsWith("show") || m.getName().startsWith("finish")) calls.add(m.getName());
                        return null;
                    });

            for (int attempt = 0; attempt < 2; attempt++) {
                RegistrationPresenter presenter = new RegistrationPresenter(view, registration, new EmailValidator2(),
                        new PasswordValidator(), new EmailValidator(), null, new UsernameValidator(), new CountryChecker());
                presenter.onEmailChanged("ben@example.org");
                presenter.submit();
                presenter.onUsernameChanged("secret12");
                presenter.submit();
                presenter.onUsernameChanged("Secret12!");
                presenter.submit();
                presenter.setConditionsChecked(true);
                presenter.setAgeConfirmed(true);
                presenter.submit();
            }
            // A password without capital and symbol is refused (validation shown), then cleared on the next edit.
            String steps = "showPasswordStep, showPasswordValidation, showPasswordValidation, showUsernameStep, showOverlay, ";
            assertEquals("[" + steps + "finishWithConfirmation, " + steps + "showDuplicateEmailError]", calls.toString());
        } finally {
            server.stop();
        }
    }
}

package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.resetpassword;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import de.lorbevik.business.android.aldi_at_ahead.data.ErrorMappingCallAdapterFactory;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.LoginApiService;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.UserDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.local.AuthSessionStore;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.local.CartPreferences;
import de.lorbevik.business.android.aldi_at_ahead.data.model2.ServerErrorException;
import de.lorbevik.business.android.aldi_at_ahead.datalayer.repository.cipher.StringCipher;
import de.lorbevik.business.android.aldi_at_ahead.k.f.events.EventBusFactory;
import de.lorbevik.business.android.aldi_at_ahead.k.validation.EmailValidator;
import de.lorbevik.business.android.aldi_at_ahead.k.validation.EmailValidator2;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.model.LoginRequest;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.PasswordResetUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.VoucherPresenter;
import de.lorbevik.business.android.aldi_at_ahead.repository.LoginRepository;
import de.lorbevik.business.android.aldi_at_ahead.repository.UserRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartRetryUseCase;
import de.lorbevik.business.android.aldi_at_ahead.utils.SharedPreferencesStore;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.StandInServer;

/** Account jobs against the server stand-in: e-mail login (and a wrong password), password reset. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountJobsTest {
    private static final SchedulerProvider NOW = new SchedulerProvider() {
        @Override public Scheduler io() { return Schedulers.trampoline(); }
        @Override public Scheduler main() { return Schedulers.trampoline(); }
        @Override public Scheduler ui() { return Schedulers.trampoline(); }
    };
    private StandInServer server;
    private Retrofit retrofit;
    private final List<String> calls = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = StandInServer.start(0);
        retrofit = new Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ErrorMappingCallAdapterFactory.create()).build();
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "user").post(RequestBody.create(
                MediaType.parse("application/json"), "{\"uid\":\"anna@example.org\",\"password\":\"Secret123\"}"))
                .build()).execute().close();
    }

    @After
    public void stop() { server.stop(); }

    @Test
    public void loginStoresTheSessionAndAWrongPasswordIsRefused() {
        PreferenceStore prefs = new SharedPreferencesStore(RuntimeEnvironment.getApplication()
                .getSharedPreferences("auth", Context.MODE_PRIVATE));
        AuthSessionStore session = new AuthSessionStore(prefs, new StringCipher() {
            @Override public String decrypt(String input) { return input; }
            @Override public String encrypt(String input) { return input; }
        });
        CartRetryUseCase login = new CartRetryUseCase(new LoginRepository(session, retrofit.create(LoginApiService.class),
                new CartPreferences(prefs), EventBusFactory.provide(), null, null, null));

        login.run(new LoginRequest("anna@example.org", "wrong", false)).test().awaitDone(10, TimeUnit.SECONDS)
                .assertError(e -> ((ServerErrorException) e).getStatusCode() == 400);
        login.run(new LoginRequest("anna@example.org", "Secret123", false)).test().awaitDone(10, TimeUnit.SECONDS)
                .assertComplete();
        assertEquals("anna@example.org", session.getSessionData().getUserId());
    }

    @Test
    public void resetSendsTheMailForAKnownAddressOnly() {
        VoucherPresenter resets = new VoucherPresenter(NOW, new d.b.a0.a_2(), new PasswordResetUseCase(
                new UserRepositoryImpl(retrofit.create(UserDataSource.class), null, null, null, null, null, null)), null);
        ResetPasswordPresenter presenter = new ResetPasswordPresenter(new ResetPasswordView() {
            @Override public void showCapitalEmailError() { calls.add("capital"); }
            @Override public void showInvalidEmailError() { calls.add("invalid"); }
            @Override public void showIncorrectEmailError() { calls.add("unknown"); }
            @Override public void showErrorMessage() { calls.add("error"); }
            @Override public void setButtonEnabled(boolean enabled) { }
            @Override public void showResetDialog(String email) { calls.add("sent " + email); }
            @Override public void closeScreen() { }
            @Override public void hideKeyboard() { }
            @Override public void showOverlay() { }
            @Override public void hideOverlay() { }
        }, new EmailValidator2(), resets, new EmailValidator());

        presenter.onEmailChanged("Anna@example.org");
        presenter.requestPasswordReset(" anna@example.org ");
        presenter.requestPasswordReset("nobody@example.org");
        assertEquals("[capital, sent anna@example.org, unknown]", calls.toString());
    }
}

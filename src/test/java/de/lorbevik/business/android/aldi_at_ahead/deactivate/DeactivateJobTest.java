package de.lorbevik.business.android.aldi_at_ahead.deactivate;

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
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.model.LoginRequest;
import de.lorbevik.business.android.aldi_at_ahead.payment.session.DataUpdateUseCase;
import de.lorbevik.business.android.aldi_at_ahead.presentation.PasswordViewModelFactory;
import de.lorbevik.business.android.aldi_at_ahead.repository.LoginRepository;
import de.lorbevik.business.android.aldi_at_ahead.repository.UserRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartRetryUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.session.SyncSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.utils.SharedPreferencesStore;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.StandInServer;

/** Deactivate account (signed in): a wrong password is refused, the right one removes the account. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DeactivateJobTest {
    private final List<String> calls = new ArrayList<>();

    @Test
    public void accountIsRemovedOnTheServer() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "user").post(RequestBody.create(
                    MediaType.parse("application/json"), "{\"uid\":\"anna@example.org\",\"password\":\"Secret123\"}"))
                    .build()).execute().close();
            PreferenceStore prefs = new SharedPreferencesStore(RuntimeEnvironment.getApplication()
                    .getSharedPreferences("auth", Context.MODE_PRIVATE));
            StringCipher plain = new StringCipher() {
                @Override public String decrypt(String input) { return input; }
                @Override public String encrypt(String input) { return input; }
            };
            AuthSessionStore session = new AuthSessionStore(prefs, plain);
            Retrofit retrofit = new Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(ErrorMappingCallAdapterFactory.create())
                    .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("Authorization", "bearer " + (session.getSessionData() == null ? "" : session.getSessionData().getAccessToken())).build())).build()).build();
            LoginRepository logins = new LoginRepository(session, retrofit.create(LoginApiService.class),
                    new CartPreferences(prefs), EventBusFactory.provide(), new de.lorbevik.business.android.aldi_at_ahead.data.mapper.BannerDataMapper(), null, null);
            new CartRetryUseCase(logins).run(new LoginRequest("anna@example.org", "Secret123", false)).blockingAwait(10, TimeUnit.SECONDS);
            SchedulerProvider now = new SchedulerProvider() {
                @Override public Scheduler io() { return Schedulers.trampoline(); }
                @Override public Scheduler main() { return Schedulers.trampoline(); }
                @Override public Scheduler ui() { return Schedulers.trampoline(); }
            };
            DeactivatePasswordConfirmationPresenter presenter = new DeactivatePasswordConfirmationPresenter(
                    (DeactivatePasswordConfirmationView) Proxy.newProxyInstance(DeactivatePasswordConfirmationView.class.getClassLoader(),
                    new Class<?>[]{DeactivatePasswordConfirmationView.class}, (p, m, a) -> {
                        if (m.getName().startsWith("show")) calls.add(m.getName());
                        return null;
                    }), PasswordViewModelFactory.newInstance(now, new d.b.a0.a_2(), new DataUpdateUseCase(logins,
                    new UserRepositoryImpl(retrofit.create(UserDataSource.class), null, null, null, null, null, null)),
                    new SyncSessionUseCase(null, null, null, null, null, null) {
                        @Override public d.b.b_2 execute() { return d.b.b_2.g(); } // the sign-out clean-up is not under test
                    }, null));

            presenter.onPasswordChanged("wrong");
            presenter.submitPassword();
            presenter.onPasswordChanged("Secret123");
            presenter.submitPassword();

            assertEquals("[showOverlay, showWrongPasswordError, showOverlay, showDeactivateConfirmation]", calls.toString());
            new CartRetryUseCase(logins).run(new LoginRequest("anna@example.org", "Secret123", false))
                    .test().awaitDone(10, TimeUnit.SECONDS).assertError(ServerErrorException.class);
        } finally {
            server.stop();
        }
    }
}

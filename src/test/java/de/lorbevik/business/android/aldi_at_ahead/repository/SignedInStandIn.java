package de.lorbevik.business.android.aldi_at_ahead.repository;

import android.content.Context;

import de.lorbevik.business.android.aldi_at_ahead.data.ErrorMappingCallAdapterFactory;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.LoginApiService;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.local.AuthSessionStore;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.local.CartPreferences;
import de.lorbevik.business.android.aldi_at_ahead.datalayer.repository.cipher.StringCipher;
import de.lorbevik.business.android.aldi_at_ahead.k.f.events.EventBusFactory;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.model.LoginRequest;
import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;
import de.lorbevik.business.android.aldi_at_ahead.usecase.CartRetryUseCase;
import de.lorbevik.business.android.aldi_at_ahead.utils.SharedPreferencesStore;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.RuntimeEnvironment;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.StandInServer;

/** Test helper for the account jobs: a server stand-in with one registered user, signed in through the app's login. */
public final class SignedInStandIn implements AutoCloseable {
    public final StandInServer server;
    public final PreferenceStore prefs;
    public final StringCipher plain = new StringCipher() {
        @Override public String decrypt(String input) { return input; }
        @Override public String encrypt(String input) { return input; }
    };
    public final AuthSessionStore session;
    public final Retrofit retrofit;
    public final LoginRepository logins;
    public final SchedulerProvider now = new SchedulerProvider() {
        @Override public Scheduler io() { return Schedulers.trampoline(); }
        @Override public Scheduler main() { return Schedulers.trampoline(); }
        @Override public Scheduler ui() { return Schedulers.trampoline(); }
    };

    public SignedInStandIn(String uid, String password) throws Exception {
        server = StandInServer.start(0);
        try {
            new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "user").post(RequestBody.create(
                    MediaType.parse("application/json"), "{\"uid\":\"" + uid + "\",\"password\":\"" + password + "\"}"))
                    .build()).execute().close();
            prefs = new SharedPreferencesStore(RuntimeEnvironment.getApplication()
                    .getSharedPreferences("auth", Context.MODE_PRIVATE));
            session = new AuthSessionStore(prefs, plain);
            retrofit = new Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(ErrorMappingCallAdapterFactory.create())
                    .client(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("Authorization", "bearer " + (session.getSessionData() == null ? "" : session.getSessionData().getAccessToken())).build())).build()).build();
            logins = new LoginRepository(session, retrofit.create(LoginApiService.class),
                    new CartPreferences(prefs), EventBusFactory.provide(), new de.lorbevik.business.android.aldi_at_ahead.data.mapper.BannerDataMapper(), null, null);
            new CartRetryUseCase(logins).run(new LoginRequest(uid, password, false)).blockingAwait(10, TimeUnit.SECONDS);
        } catch (Exception | Error e) {
            server.stop();
            throw e;
        }
    }

    @Override
    public void close() {
        server.stop();
    }
}

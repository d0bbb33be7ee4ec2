/*
 * Handles sign-in, token refresh and sign-out against the login API, keeping credentials in the
 * session data source and the cart id in cart storage. The email login, the two social credential
 * logins and the refresh path each write credentials through storeCredentials. clearBasket wipes
 * the account, cache and cart id, and the refresh path reuses it when the server rejects the
 * refresh token. The refreshInProgress flag links those two paths: it is raised only before that
 * forced clear, so only then is the shared CallbackRegistry listener notified. A successful email
 * login and every completed clear end with a publish on the event bus.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.repository2.CallbackRegistry;
import de.lorbevik.business.android.aldi_at_ahead.data.model.auth.LoginResponse;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.BannerDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.profile.UserProfileMapper;
import de.lorbevik.business.android.aldi_at_ahead.auth.session.LoginSession;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.LoginApiService;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SessionDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.local.CartStorage;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ServerErrorException;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.summary.LabelInfo;
import de.lorbevik.business.android.aldi_at_ahead.data.model.availability.Availability;
import de.lorbevik.business.android.aldi_at_ahead.data.api.AccountService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.BasketService;
import de.lorbevik.business.android.aldi_at_ahead.model.SocialLoginRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.SocialCredentials;
import de.lorbevik.business.android.aldi_at_ahead.model.SocialAuthRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.LoginRequest;
import de.lorbevik.business.android.aldi_at_ahead.domain.events.EventBus;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import timber.log.Timber;

/**
 * Repository for all login/logout data
 */
public class LoginRepository implements BasketService {
    @NonNull
    private final SessionDataSource authDataSource;

    @NonNull
    private final LoginApiService loginApiService;

    @NonNull
    private final CartStorage sessionDataSource;

    @NonNull
    private final EventBus scheduler;

    @NonNull
    private final BannerDataMapper authInfoMapper;

    @NonNull
    private final UserProfileMapper loginResultMapper;

    @NonNull
    private final AccountService socialLoginMapper;

    /**
     * Process-wide registry taken from its singleton accessor; this class only calls
     * notifyListener on it, from clearBasket.
     */
    private CallbackRegistry authStorage = CallbackRegistry.getInstance();

    /**
     * Raised only in getBasket when the refresh fails with code 400 or 403, then read and reset to
     * false inside clearBasket.
     */
    private boolean refreshInProgress = false;

    /**
     * Constructor for LoginRepository.
     *
     * @param authDataSource    The data source.
     * @param loginApiService   The login API service.
     * @param sessionDataSource The storage holding the cart id.
     * @param scheduler            Notified after a login or logout.
     */
    @Inject
    public LoginRepository(@NonNull SessionDataSource authDataSource,
                           @NonNull LoginApiService loginApiService,
                           @NonNull CartStorage sessionDataSource,
                           @NonNull EventBus scheduler,
                           @NonNull BannerDataMapper authInfoMapper,
                           @NonNull UserProfileMapper loginResultMapper,
                           @NonNull AccountService socialLoginMapper) {

        this.authDataSource = authDataSource;
        this.loginApiService = loginApiService;
        this.sessionDataSource = sessionDataSource;
        this.scheduler = scheduler;
        this.authInfoMapper = authInfoMapper;
        this.loginResultMapper = loginResultMapper;
        this.socialLoginMapper = socialLoginMapper;
    }

    /**
     * Writes credentials only when both the access token and the refresh token are non-null, and
     * then always marks the user as social. The response is re-emitted unchanged either way, so a
     * response missing a token still reaches the mapper with nothing stored. Nothing is published
     * on the event bus here.
     */
    private Single<LoginResponse> storeAuthAndNotify(@NonNull String userId, @NonNull LoginResponse loginResponse) {
        if (loginResponse.getAccessToken() != null && loginResponse.getRefreshToken() != null) {
            authDataSource.storeCredentials(userId,
                    loginResponse.getAccessToken(),
                    loginResponse.getRefreshToken(),
                    loginResponse.getLoginToken(),
                    loginResponse.getMobileHandshake(),
                    loginResponse.getTokenType(),
                    true);

        }

        return Single.just(loginResponse);
    }

    @NonNull
    @Override
    public Completable clearBasket() {
        // The action runs on each subscription, not when clearBasket is called; the event bus
        // publish follows only if every step completes without throwing.
        return Completable.fromAction(() -> {
            socialLoginMapper.clearAccount();
            authDataSource.clearCache();
            sessionDataSource.setCartId("");
            // The listener is notified only on a clear forced by a rejected refresh; resetting the
            // flag keeps a later ordinary clear from notifying again.
            if (refreshInProgress) authStorage.notifyListener();
            refreshInProgress = false;
        }).doOnComplete(scheduler::publish);
    }

    @NonNull
    @Override
    public Completable getBasket() {
        // The refresh token is read from the stored session when getBasket is called, not at
        // subscription, so a session replaced in between is not seen.
        return loginApiService.refreshToken(authDataSource.getSessionData().getRefreshToken())
                .doOnSuccess(loginResponse -> {
                    // The user id, login token, mobile handshake and social flag are carried over
                    // from the stored session. The local names customerEmail and loginToken hold
                    // the login token and the handshake. Only the access token, refresh token and
                    // token type come from the response.
                    LoginSession  loginSession =  authDataSource.getSessionData();
                    String customerName = loginSession.getUserId();
                    String customerEmail = loginSession.getLoginToken();
                    String loginToken =loginSession.getMobileHandshake();
                    boolean isSocialUser = loginSession.isSocialUser();
                    authDataSource.storeCredentials(customerName,
                            loginResponse.getAccessToken(),
                            loginResponse.getRefreshToken(),
                            customerEmail,
                            loginToken,
                            loginResponse.getTokenType(),
                            isSocialUser);
                }).ignoreElement().doOnError(Timber::w)
                .onErrorResumeNext(throwable -> {
                    // Only a ServerErrorException carries error details; any other failure yields
                    // an empty list and is rethrown below without touching the session.
                    List<ServerErrorException.ErrorDetail> errors;
                    if (throwable instanceof ServerErrorException) {
                        errors = ((ServerErrorException) throwable).getErrors();
                    } else {
                        errors = Collections.emptyList();
                    }
                    if (!errors.isEmpty()) {
                        // Only the first error detail decides: details with codes 403 then 500
                        // clear the session, while 500 then 403 do not.
                        int code = errors.get(0).getCode();
                        Timber.d("Debug -- refreshToken -- Exception -- errors = " + code);
                        // the stored session is dropped when the refresh is rejected
                        if (400 == code || 403 == code) {
                            // Set before clearBasket runs so that its action notifies the registry
                            // listener; the original throwable is still emitted after the clear
                            // completes, so callers see the failure either way.
                            refreshInProgress = true;
                            return clearBasket().andThen(Completable.error(throwable));
                        }
                    }
                    return Completable.error(throwable);
                });
    }

    @NonNull
    @Override
    public Single<Boolean> isBasketEmpty() {
        // Emits true when a session is stored and false when none is, checked once at call time.
        return Single.just(authDataSource.getSessionData() != null);
    }

    @NonNull
    @Override
    public Single<Availability> submitSocialLogin(@NonNull SocialLoginRequest socialLoginRequest) {
        // Credentials are stored under the email from the request, and only when the response
        // carries both tokens.
        return loginApiService.loginSocialEmail(socialLoginRequest)
                .flatMap(loginResponse -> storeAuthAndNotify(socialLoginRequest.getEmail(), loginResponse))
                .map(loginResultMapper::map);
    }

    @NonNull
    @Override
    public Completable submitLogin(@NonNull LoginRequest loginRequest) {
        // The cart id is cleared before the new credentials are stored. The tokens are written as
        // received, and the social flag comes from the request.
        return loginApiService.login(loginRequest)
                .flatMapCompletable(loginResponse -> Completable.fromAction(() -> {
                    sessionDataSource.setCartId("");
                    authDataSource.storeCredentials(loginRequest.getEmail(),
                            loginResponse.getAccessToken(),
                            loginResponse.getRefreshToken(),
                            loginResponse.getLoginToken(),
                            loginResponse.getMobileHandshake(),
                            loginResponse.getTokenType(),
                            loginRequest.isSocialUser());

                }))
                .doOnComplete(scheduler::publish);
    }

    @NonNull
    @Override
    public Single<LabelInfo> getBasketSession() {
        // The session is read once when this method is called; if none is stored an error Single
        // is returned, so the mapper never sees null.
        LoginSession loginSession = authDataSource.getSessionData();

        return (loginSession == null) ?
                Single.error(new Throwable("No Auth info stored")) :
                Single.just(authInfoMapper.map(loginSession));
    }


    @NonNull
    @Override
    public Single<Availability> submitSocialCredentials(@NonNull SocialCredentials socialCredentials) {
        // Same flow as submitSocialLogin but through the password endpoint; the email from the
        // credentials becomes the stored user id.
        return loginApiService.loginSocialPassword(socialCredentials)
                .flatMap(response -> storeAuthAndNotify(socialCredentials.getEmail(), response))
                .map(loginResultMapper::map);
        
    }

    @NonNull
    @Override
    public Single<Availability> submitSocialAuth(@NonNull SocialAuthRequest socialAuthRequest) {
        // Only maps the response; no credentials are stored and nothing is published.
        return loginApiService.loginSocialUser(socialAuthRequest).map(loginResultMapper::map);

    }


}

/*
 * Hosts the sign-in entry screen: it reads launch flags from its Intent, hands them to an injected
 * EntryPresenter, and implements EntryView so the presenter can drive the UI, open child screens
 * and start Facebook, Twitter or Firebase OAuth sign-ins. Button clicks go to presenter methods,
 * and provider SDK callbacks turn the tokens they receive into presenter login calls. Child
 * screens and SDK flows report back through onActivityResult, which first dispatches on its own
 * request codes and then forwards the result to the Facebook or Twitter client. initFacebookLogin
 * must run in onCreate before any Facebook result arrives, because onActivityResult uses the
 * CallbackManager it stores.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.OAuthProvider;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SocialLoginBinding;
import de.lorbevik.business.android.aldi_at_ahead.analytics.LoginAnalytics;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.dialog.AccessibilityUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.StringUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewClickBinder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.confirmationemail.ConfirmationEmailActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.login.LoginActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.RegistrationActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.social_login.SocialLoginActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.summary.FlagsModel;
import de.lorbevik.business.android.aldi_at_ahead.utils.AdobeConfigUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.AppleAccountUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.NavigationLinkResolver;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class EntryActivity extends BaseActivity<EntryPresenter> implements EntryView, EntryEvents {

	/**
	 * createIntentWithFlags writes the first four keys and onCreate reads them back as booleans;
	 * the confirmation-email key is read only from a registration result, and RESULT_LOGGED_IN is
	 * written only by finishWithResult.
	 */
	private static final String EXTRA_SHOW_GUEST_BUTTON = "extra_show_guest_button";
	private static final String EXTRA_SHOW_CLOSE_BUTTON = "extra_show_close_button";
	private static final String EXTRA_IS_FROM_CHECKOUT = "extra_from_checkout";
	private static final String EXTRA_IS_FROM_EXPIRED_TOKEN = "extra_from_tokenexpired";
	private static final String EXTRA_REGISTRATION_CONFIRMATION_EMAIL_TAG = "extra_registration_confirmation_email_tag";
	private static final String RESULT_LOGGED_IN = "result_logged_in";

	/**
	 * onActivityResult switches on these request codes, and they sit in one switch as case labels,
	 * so they must stay distinct; request code 140 is also routed to the Twitter client after that
	 * switch.
	 */
	private static final int LOGIN_RESULT_CODE = 1001;
	private static final int REGISTRATION_RESULT_CODE = 1002;
	private static final int SOCIAL_LOGIN_RESULT_CODE = 1003;
	private static final int CONFIRMATION_EMAIL_RESULT_CODE = 1024;

	@Inject EntryPresenter presenter;

	@Inject TwitterAuthClient twitterClient;

	/**
	 * Assigned in onCreate before any button is bound; the view methods use it without a null
	 * check.
	 */
	private SocialLoginBinding binding;

	/**
	 * Created by initFacebookLogin; onActivityResult passes Facebook SDK results to it, which
	 * reach the callback registered there.
	 */
	private CallbackManager facebookCallbacks;
    /**
     * Reassigned on every startGoogleSignIn call and read nowhere else.
     */
    private FirebaseAuth firebaseAuth;

	/**
	 * True while the top-divider banner is slid in, so show and hide can skip the animation when
	 * the banner is already in that state.
	 */
	private boolean loaderShowing = false;

	/**
	 * Every click forwards to a presenter method, so what each button does is decided by the
	 * presenter; this must run after binding is set.
	 */
	private void bindButtonActions() {
		ViewClickBinder.setOnClickAction(binding.arrowImage, () -> presenter.proceedAsGuest());
		ViewClickBinder.setOnClickAction(binding.helpLink, () -> presenter.openSettings());
		ViewClickBinder.setOnClickAction(binding.registerButton, () -> presenter.openSettings());
		ViewClickBinder.setOnClickAction(binding.guestButton, () -> presenter.openSettings());
		ViewClickBinder.setOnClickAction(binding.loginButton, () -> presenter.onSkip());
		ViewClickBinder.setOnClickAction(binding.forgotLink, () -> presenter.onLaterClick());
		ViewClickBinder.setOnClickAction(binding.twitterButton, () -> presenter.showWelcome());

		ViewClickBinder.setOnClickAction(binding.facebookButton, () -> presenter.openNextScreen());
		ViewClickBinder.setOnClickAction(binding.appleButton, () -> presenter.goToMain());

	}

	/**
	 * Default launch: guest button hidden, close button shown, and neither the checkout nor the
	 * expired-session title.
	 */
	public static Intent createIntent(Context context){
		return createIntentWithFlags(context, false, true, false, false);
	}

	public static Intent createIntentWithButtons(Context context, boolean showGuestButton, boolean showCloseButton){
		return createIntentWithFlags(context, showGuestButton, showCloseButton, false, false);
	}

	/**
	 * All four extras are always written, so the defaults in onCreate only matter for Intents
	 * built some other way.
	 */
	public static Intent createIntentWithFlags(Context context, boolean showGuestButton, boolean showCloseButton,
			boolean isCheckoutFlow, boolean isFromTokenExpired){
		Intent intent = new Intent(context, EntryActivity.class);
		intent.putExtra(EXTRA_SHOW_GUEST_BUTTON, showGuestButton);
		intent.putExtra(EXTRA_SHOW_CLOSE_BUTTON, showCloseButton);
		intent.putExtra(EXTRA_IS_FROM_CHECKOUT, isCheckoutFlow);
		intent.putExtra(EXTRA_IS_FROM_EXPIRED_TOKEN, isFromTokenExpired);
		return intent;
	}

    /**
     * Returns the text before the last AppleAccountUtils.atSymbol, so when the symbol appears
     * twice the first one is kept; a null email, or one without the symbol, gives an empty string
     * rather than null.
     */
    private String removeDomainFromEmail(String email) {
	    if (email != null) {
            if (email.contains(AppleAccountUtils.atSymbol)) {
                return email.substring(0, email.lastIndexOf(AppleAccountUtils.atSymbol));
            }
        }
		return "";
	}

	/**
	 * Sets the spoken label of the dismiss arrow, then sends a focused accessibility event from
	 * the root view 1000 ms later.
	 */
	private void announceDismissButton(){
		AccessibilityUtils
				.setContentDescriptionText(binding.arrowImage, getString(R.string.accessibility_dismissaction_label));

		binding.getRoot().postDelayed(() -> binding.getRoot().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED), 1000);
	}

	/**
	 * This function sets the callbacks for facebook login.
	 */
	private void initFacebookLogin() {
		CallbackManager callbackManager = facebookCallbacks = CallbackManager.Factory.create();

		LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
			@Override
			public void onSuccess(LoginResult loginResult) {
				AccessToken accessToken = loginResult.getAccessToken();
				// A success without a token only logs a warning; the presenter is never told, so
				// the screen stays as it is.
				if (accessToken != null) {
					presenter.loginWithFacebook(accessToken.getUserId(), accessToken.getToken());
				} else {
					Timber.w("Facebook auth token retrieved is null");
				}
			}

			@Override
			public void onCancel() {
				// no work to do.
			}

			@Override
			public void onError(FacebookException exception) {
				// Errors are only logged at debug level and the user sees no dialog.
				Timber.d(exception);
			}
		});
	}

	@Override
	public void startSocialLogin(@NonNull String uid, @NonNull String fullName, @NonNull String email,
			@NonNull String pictureUrl, boolean isFacebookLogin, boolean isAppleLogin, boolean isFromTwitter)
			 {
		// The seven arguments go to SocialLoginActivity in the order received; its RESULT_OK
		// returns under SOCIAL_LOGIN_RESULT_CODE and leads to presenter.login.
		startActivityForResult(SocialLoginActivity
						.createIntent(this, uid, fullName, email, pictureUrl, isFacebookLogin, isAppleLogin, isFromTwitter),
				SOCIAL_LOGIN_RESULT_CODE);

		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}

	@Override
	public void trackEntryViewed() {
		LoginAnalytics.trackRegistrationStart();
	}

	@Override
	public void showOfflineBanner() {
		// The early return keeps repeated offline notices from replaying the slide-in animation.
		if (loaderShowing) {
			return;
		}
		loaderShowing = true;
		ViewAnimations.slideDownIn(binding.topDivider);
	}

	@Override
	public void hideOverlay() {
		ViewAnimations.hideLoader(binding.bottomDivider, binding.loader);

	}

	@Override
	public void trackGuestStart() {
		LoginAnalytics.trackLoginError();
	}

	@Override
	public void showErrorDialog() {
		DialogFactory.createMessageFragmentDialog(this, getString(R.string.servererror_title_label),
				getString(R.string.servererror_description_label), getString(R.string.alert_dismiss_button), null);
	}

	@Override
	public void startGoogleSignIn() {
		// Shows loading and clears the current user through AppleAccountUtils, then builds a
		// Firebase OAuth provider for AppleAccountUtils.appleDomain that asks for the email and
		// name scopes.
		presenter.showLoading();
		AppleAccountUtils.deleteCurrentUser();
		firebaseAuth = FirebaseAuth.getInstance();
		OAuthProvider.Builder allowedTenants = OAuthProvider.newBuilder(AppleAccountUtils.appleDomain);
		List<String> scopes = new ArrayList<>();
		scopes.add(AppleAccountUtils.emailKey);
		scopes.add(AppleAccountUtils.nameKey);
		allowedTenants.setScopes(scopes);

		// On success the flow continues to the token request; the failure listener below hides the
		// loader and logs the error.
		Task<AuthResult> pending = firebaseAuth.startActivityForSignInWithProvider(this, allowedTenants.build());

		pending.addOnSuccessListener(new OnSuccessListener<AuthResult>() {
			@Override
			public void onSuccess(AuthResult authResult) {
				presenter.showLoading();
				// Sign-in successful!
				FirebaseUser user = authResult.getUser();
				// Passing true forces Firebase to fetch a fresh ID token instead of returning a
				// cached one.
				user.getIdToken(true)
						.addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
							@Override
							public void onComplete(@NonNull Task<GetTokenResult> task) {
								// If this check fails, the loading is hidden and the error is logged.
								if (task.isSuccessful()) {
									String idToken = task.getResult().c();

									String name = user.n();
									String email = user.s();
                                    String pushToken = null;

									// without a display name the user name is taken from the e-mail address
									if (name != null) {
                                        // Spaces become "|", so "A B C" gives "A|B|C"; the same
                                        // string is stored with setPushToken and passed to
                                        // loginWithApple as its second argument.
                                        pushToken = name.replace(" ", "|");
                                    } else {
                                        // A null email yields an empty string here, not null.
                                        pushToken = removeDomainFromEmail(email);
                                    }


									presenter.setPushToken(pushToken);
									presenter.loginWithApple(idToken, pushToken );
								} else {
									// Loading stays visible through the token step, so this branch
									// has to hide it.
									presenter.hideLoading();
									Timber.d(task.getException());
								}
							}
						});
			}
		});

		pending.addOnFailureListener(new OnFailureListener() {
			@Override
			public void onFailure(@NonNull Exception error) {
                if (presenter != null) {
                    presenter.hideLoading();
                }
				Timber.d(error);
			}
		});

    }

	@Override
	public void startTwitterLogin() {
		// The authorization result comes back through onActivityResult, which forwards request
		// code 140 to twitterClient; on success the two fields of the auth token are passed to
		// loginWithTwitter.
		twitterClient.authorize(this, new Callback<TwitterSession>() {
			@Override
			public void success(Result<TwitterSession> result) {
				TwitterAuthToken session = result.data.getAuthToken();
				if (session != null) {
					presenter.loginWithTwitter(session.k, session.l);
				} else {
					Timber.w("Twitter auth token retrieved is null");
				}
			}

			@Override
			public void failure(TwitterException e) {
				Timber.d(e);
			}
		});
	}

	@Override
	public void showMessage(@NonNull FlagsModel style) {
		binding.setSocialStyle(style);
	}

	@Override
	public void openRegistration() {
		// When no navigation sections are loaded yet, the presenter is asked to load them from the
		// Adobe config file; the registration screen starts right away and nothing here waits for
		// that load.
		if (CollectionUtils.isEmpty(NavigationLinkResolver.getInstance().getSections())) {
			presenter.loadUserProfile(AdobeConfigUtils.getAtConfigFileName(this));
		}
		startActivityForResult(RegistrationActivity.createIntent(this, false), REGISTRATION_RESULT_CODE);
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}

	@NonNull
	@Override
	protected EntryPresenter getPresenter() {
		return presenter;
	}

	@Override
	public void showOverlay() {
		ViewAnimations.showLoader(binding.bottomDivider, binding.loader);
	}

	@Override
	public void onForeground() {
		// The session is checked only once a presenter has been injected.
		if (presenter != null) {
			presenter.checkSession();
		}
	}

	@Override
	public void showWelcomeText(boolean isFromCheckout, boolean isFromTokenExpired) {
		// Checkout takes precedence, so showWelcomeText(true, true) shows the sign-in-for-checkout
		// title; the title text and its content description always get the same string.
		if (isFromCheckout) {
			binding.titleText.setText(getString(R.string.welcome_signincheckout_label));
			AccessibilityUtils
					.setContentDescriptionText(binding.titleText, getString(R.string.welcome_signincheckout_label));
		} else if (isFromTokenExpired) {
			binding.titleText.setText(getString(R.string.welcome_sessionexpired_label));
			AccessibilityUtils
					.setContentDescriptionText(binding.titleText, getString(R.string.welcome_sessionexpired_label));
		} else {
			binding.titleText.setText(getString(R.string.welcome_haveaccount_label));
			AccessibilityUtils
					.setContentDescriptionText(binding.titleText, getString(R.string.welcome_haveaccount_label));
		}
	}

	@Override
	public void hideOfflineBanner() {
		if (!loaderShowing) {
			return;
		}
		loaderShowing = false;
		ViewAnimations.slideUpOut(binding.topDivider);
	}

	@Override
	public void startFacebookLogin() {
		// Any current Facebook profile is logged out before the new login asks for public_profile
		// and email; the result reaches the callback from initFacebookLogin through
		// onActivityResult.
		if (com.facebook.Profile.getCurrentProfile() != null){
			LoginManager.getInstance().logOut();
		}
		LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @NonNull Intent data) {
		// The app's own request codes are handled only for RESULT_OK or RESULT_CANCELED, while the
		// SDK forwarding at the end runs for every result.
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case SOCIAL_LOGIN_RESULT_CODE:
					// Reads the email, access token and device token that SocialLoginActivity
					// returned, plus a registration-tracking flag that defaults to false, and logs
					// in with the third argument set to true.
					String email = data.getStringExtra(StringUtils.emailPrefKey);
					String accessToken = data.getStringExtra(StringUtils.accessTokenPrefKey);
					String deviceToken = data.getStringExtra(StringUtils.networkPrefKey);
					boolean trackRegistration = data.getBooleanExtra(StringUtils.trackRegistrationPrefKey, false);

					presenter.login(email, accessToken, true, deviceToken, trackRegistration);

					break;

				case REGISTRATION_RESULT_CODE:

					// A registration result without the confirmation tag shows nothing.
					if (data.hasExtra(EXTRA_REGISTRATION_CONFIRMATION_EMAIL_TAG)) {
						presenter.showMessage(data.getStringExtra(EXTRA_REGISTRATION_CONFIRMATION_EMAIL_TAG));
					}
					break;

				case CONFIRMATION_EMAIL_RESULT_CODE:
					presenter.showErrorDialog();
					break;

				case LOGIN_RESULT_CODE:
					presenter.showErrorDialog();
					break;

				default:
					break;
			}
		} else if (resultCode == RESULT_CANCELED) {
			// Cancelling the confirmation-email screen continues as guest; cancelling any other
			// child screen is ignored.
			if (requestCode == CONFIRMATION_EMAIL_RESULT_CODE) {
				presenter.proceedAsGuest();
			}
		}

		// facebookCallbacks exists from onCreate, so Facebook request codes can always be
		// forwarded; request code 140 goes to the Twitter client only when it isn't a Facebook
		// code.
		if (FacebookSdk.isFacebookRequestCode(requestCode)) {
			facebookCallbacks.onActivityResult(requestCode, resultCode, data);
		} else if (requestCode == 140) {
			twitterClient.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		// Back doesn't finish the activity directly; the presenter continues as guest instead.
		presenter.proceedAsGuest();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The theme is applied before super.onCreate so that views inflated afterwards use it.
		setTheme(R.style.AppTheme);
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_entry);
		setStatusBarColor(R.color.white);
		boolean showGuestButton = true;
		boolean showCloseButton = true;
		boolean isFromCheckout = false;
		boolean isFromTokenExpired = false;
		// Without extras the defaults above stay in place; with extras, a missing key falls back
		// to the same defaults (both buttons shown, neither flag set).
		if (getIntent() != null &&
				getIntent().getExtras() != null) {
			showGuestButton = getIntent().getBooleanExtra(EXTRA_SHOW_GUEST_BUTTON, true);
			showCloseButton = getIntent().getBooleanExtra(EXTRA_SHOW_CLOSE_BUTTON, true);
			isFromCheckout = getIntent().getBooleanExtra(EXTRA_IS_FROM_CHECKOUT, false);
			isFromTokenExpired = getIntent().getBooleanExtra(EXTRA_IS_FROM_EXPIRED_TOKEN, false);
		}

		// The button bindings and the accessibility label need binding, so they come after
		// setContentView; initFacebookLogin runs before presenter.initialize receives the launch
		// flags.
		bindButtonActions();

		announceDismissButton();

		binding.setRegisterLabel(getString(R.string.welcome_signin_link));
		binding.setErrorMessage(getString(R.string.button_continuefacebook_label));
		binding.setFootnote(getString(R.string.button_continuetwitter_label));
		binding.setHeadline(getString(R.string.button_continueapple_label));
		binding.setBody(getString(R.string.welcome_createaccount_label));
		binding.setLoginLabel(getString(R.string.welcome_continueguest_link));

		binding.messageText.setText(getString(R.string.welcome_title_label));

		initFacebookLogin();

		presenter.initialize(showGuestButton, showCloseButton, isFromCheckout, isFromTokenExpired);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, including a return from a child screen, so the presenter refreshes
		// each time the screen becomes visible.
		presenter.refreshData();
	}

	@Override
	public void trackLogin(@NonNull String providerId, @NonNull String email) {
		LoginAnalytics.trackLogin(providerId, email);
	}

	@Override
	public void trackSignUp(@NonNull String providerId, @NonNull String email) {
		LoginAnalytics.trackLogin(providerId, email);
	}

	@Override
	public void finishWithResult(boolean isLoggedIn) {
		// The result is always RESULT_OK, with the login state in RESULT_LOGGED_IN;
		// finishWithResult(false) still reports RESULT_OK.
		Intent data = new Intent();
		data.putExtra(RESULT_LOGGED_IN, isLoggedIn);
		setResult(RESULT_OK, data);
		finish();
	}

	@Override
	public void openLogin() {
		// LoginActivity's RESULT_OK comes back under LOGIN_RESULT_CODE and leads to
		// presenter.showErrorDialog.
		startActivityForResult(LoginActivity.createIntent(this, false), LOGIN_RESULT_CODE);
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}

	@Override
	public void openConfirmationEmail(@NonNull String email) {
		// RESULT_OK from this screen calls presenter.showErrorDialog, and RESULT_CANCELED
		// continues as guest.
		startActivityForResult(
				ConfirmationEmailActivity.createIntent(this, email), CONFIRMATION_EMAIL_RESULT_CODE);

		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}

	@Override
	public void cancelEntry() {
		// RESULT_CANCELED is set without a data Intent, so callers get no extras.
		setResult(RESULT_CANCELED);
		finish();
	}
}

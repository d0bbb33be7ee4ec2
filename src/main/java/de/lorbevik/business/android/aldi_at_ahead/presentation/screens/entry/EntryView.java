/*
 * Declares what the entry presenter can ask its screen to do: show content, open child screens,
 * start provider sign-ins, and finish with or without a result; EntryActivity implements it.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.summary.FlagsModel;

public interface EntryView extends BaseView {

	void showMessage(@NonNull FlagsModel message);

	void openRegistration();

	/**
	 * EntryActivity gives these seven positions different names and forwards them in this order to
	 * SocialLoginActivity.createIntent, so the arguments bind by position only.
	 */
	void startSocialLogin(@NonNull String uid, @NonNull String email, @NonNull String firstName,
			@NonNull String lastName, boolean isNewEmailAssigned, boolean isPrivacyPolicyUpdateAvailable, boolean isNewsLetterUpdateAvailable ) ;

	void startTwitterLogin();

	void showWelcomeText(boolean isFromCheckout, boolean isFromTokenExpired);

	void startGoogleSignIn();
	void startFacebookLogin();

	void trackSignUp(@NonNull String network, @NonNull String email);
	/**
	 * finishWithResult reports RESULT_OK together with the login flag, while cancelEntry reports
	 * RESULT_CANCELED.
	 */
	void finishWithResult(boolean isLoggedIn);

	void openLogin();

	void openConfirmationEmail(@NonNull String email);

	void cancelEntry();
}

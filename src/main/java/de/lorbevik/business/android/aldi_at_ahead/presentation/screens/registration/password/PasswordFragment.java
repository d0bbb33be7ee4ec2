/*
 * Shows the password input of registration, configured from fragment arguments, and forwards every
 * edit and editor action straight to its hosting context. onCreate copies the arguments into
 * fields. onCreateView builds the binding, applies those fields and asks PasswordPresenter whether
 * the input is shown; the answer comes back through setPasswordVisible. Unlike the email screen,
 * text changes bypass the presenter. Methods such as setErrorText and validatePassword need the
 * binding, so they work only after onCreateView.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.password;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.dialog.KeyboardUtils;
import de.lorbevik.business.android.aldi_at_ahead.databinding.PasswordStrengthBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.resetpassword.ResetPasswordActivity;

import javax.inject.Inject;

public class PasswordFragment extends Fragment implements PasswordView {

  /**
   * Keys shared by both factory methods and onCreate.
   */
  private static final String REGISTRATION_SECRET = "argument_registration_secret";
  private static final String REGISTRATION_SOCIAL_EMAIL = "argument_registration_social_email";
  private static final String REGISTRATION_SOCIAL = "argument_registration_social";
  private static final String REGISTRATION_LASTSTEP = "argument_registration_laststep";

  @Inject
  PasswordPresenter presenter;

  private PasswordFragmentListener listener;

  private PasswordStrengthBinding binding;

  /**
   * Copied from the arguments in onCreate; it is empty for fragments built by newInstance, which
   * does not store it.
   */
  private String socialEmail;
  private String secret;
  private boolean social;
  private boolean lastStep;

  public static PasswordFragment newInstance(@NonNull String secret, boolean social, boolean lastStep) {
    PasswordFragment fragment = new PasswordFragment();
    Bundle bundle = new Bundle();
    bundle.putString(REGISTRATION_SECRET, secret);
    bundle.putBoolean(REGISTRATION_SOCIAL, social);
    bundle.putBoolean(REGISTRATION_LASTSTEP, lastStep);
    fragment.setArguments(bundle);

    return fragment;
  }

  /**
   * Same as newInstance, plus the email passed to the reset-password screen from the
   * forgot-password link.
   */
  public static PasswordFragment newSocialInstance(@NonNull String secret, boolean social, boolean lastStep, String socialEmail) {
    PasswordFragment fragment = new PasswordFragment();
    Bundle bundle = new Bundle();
    bundle.putString(REGISTRATION_SECRET, secret);
    bundle.putBoolean(REGISTRATION_SOCIAL, social);
    bundle.putString(REGISTRATION_SOCIAL_EMAIL, socialEmail);
    bundle.putBoolean(REGISTRATION_LASTSTEP, lastStep);
    fragment.setArguments(bundle);

    return fragment;
  }

  public interface PasswordFragmentListener {
    void onPasswordChanged(@NonNull String password);

    void onDone();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    AndroidSupportInjection.inject(this);
    // A host that does not implement PasswordFragmentListener fails here; injection has already
    // run, so presenter is set before onCreateView.
    if (!(context instanceof PasswordFragmentListener)) {
      throw new IllegalStateException(context.toString() + " must implement OnRegistrationPasswordListener");
    }
    listener = (PasswordFragmentListener) context;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      // Read once per fragment here, not in onCreateView, so the values stay the same when the
      // view is recreated.
      secret = getArguments().getString(REGISTRATION_SECRET, "");
      social = getArguments().getBoolean(REGISTRATION_SOCIAL, false);
      lastStep = getArguments().getBoolean(REGISTRATION_LASTSTEP, false);
      socialEmail = getArguments().getString(REGISTRATION_SOCIAL_EMAIL, "");
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    LayoutInflater newInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppTheme));
    binding = DataBindingUtil.inflate(newInflater, R.layout.fragment_registration_password, container, false);
    setupFields();
    setupListeners();
    // The presenter answers through setPasswordVisible, which needs the binding assigned just
    // above.
    presenter.checkPasswordState();
    binding.setPassword(getString(R.string.login_forgotpassword_link));

    // The social flag picks the social wording for hint and title; otherwise the registration
    // wording is used.
    if (social) {
      binding.inputLayout.setHint(getString(R.string.social_password_placeholder));
      binding.inputLayout.setTitle(getString(R.string.social_password_label));
    } else {
      binding.inputLayout.setHint(getString(R.string.registration_password_placeholder));
      binding.inputLayout.setTitle(getString(R.string.registration_password_label));
    }

    return binding.getRoot();
  }

  private void openResetPassword(String email) {
    startActivity(ResetPasswordActivity.createIntentWithEmail(requireContext(), email));
    getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
  }

  private void setupFields() {
    // Prefills with the secret argument, which is empty when none was stored.
    binding.inputLayout.setText(secret);

    // On the last step the keyboard shows Done instead of Next; either way the editor listener
    // reports onDone.
    binding.inputLayout.setImeOptions(lastStep ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NEXT);
    binding.inputLayout.post(() -> {
      binding.inputLayout.requestInputFocus();
      binding.inputLayout.showKeyboard();
    });
    // This sets the binding variable, not this class's setPasswordVisible, which toggles the whole
    // input.
    binding.setPasswordVisible(social);
  }

  public void clearError() {
    binding.inputLayout.clearError();
  }

  private void setupListeners() {
    binding.inputLayout.setListener(new EditTextLayout.EditTextListener() {
      @Override
      public void onTextChanged(String text) {
        if (listener != null) {
          listener.onPasswordChanged(text);
        }
      }

      @Override
      public void onFocusChanged(boolean hasFocus) {
      }

      @Override
      public void onClear() {
      }
    });
    // Any editor action reports onDone and is consumed only while a listener is attached.
    binding.inputLayout.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
      if (listener != null) {
        listener.onDone();
        return true;
      }
      return false;
    });
    // Clicks go through handleLinkClick, which wraps onForgotPasswordClick; the link starts
    // hidden.
    binding.link.setOnClickListener(view -> handleLinkClick(this, view));
    binding.link.setVisibility(View.GONE);
  }

  public void setRequirementVisible(boolean visible) {
    binding.strengthFinder.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void setPasswordVisible(boolean visible) {
    binding.inputLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  private void onForgotPasswordClick(View view) {
    // Passes socialEmail, which is empty unless the fragment came from newSocialInstance.
    openResetPassword(socialEmail);
  }

  // Runs the click handler between the enter and exit callbacks
  private static void handleLinkClick(PasswordFragment fragment, View view) {
    b.g.a.b.a_2.g(view);
    try {
      fragment.onForgotPasswordClick(view);
    } finally {
      // The finally block makes this closing call run even when the click handler throws.
      b.g.a.b.a_2.h();
    }
  }

  public void setInputEnabled(boolean enabled) {
    binding.inputLayout.setClearEnabled(enabled);
  }

  public void setErrorText(@StringRes int resId) {
    binding.inputLayout.showError(getString(resId));
  }

  /**
   * A true argument shows the not-valid message, applies the error style, reveals the requirement
   * area and hides the keyboard; false restores the requirement text and clears the error but
   * leaves the area's visibility as it is.
   */
  public void validatePassword(boolean valid) {
    if (valid) {
      binding.strengthFinder.setDisplayedMessage(getString(R.string.registration_passworderror_label_notvalid));
      binding.inputLayout.applyErrorStyle();
      binding.strengthFinder.setVisibility(View.VISIBLE);
      hideKeyboard();
    } else {
      binding.strengthFinder.setDisplayedMessage(getString(R.string.registration_passwordrequirement_label));
      binding.inputLayout.clearError();
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Cleared so callbacks arriving after detach skip the host.
    listener = null;
  }

  public void hideKeyboard() {
    // Hides the keyboard only when there is an activity and a focused view.
    if (getActivity() != null && getActivity().getCurrentFocus() != null) {
      KeyboardUtils.hideKeyboard(getActivity(), getActivity().getCurrentFocus());
    }
  }
}

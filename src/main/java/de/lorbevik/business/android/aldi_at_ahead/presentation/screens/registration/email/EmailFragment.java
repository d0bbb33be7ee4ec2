/*
 * Shows the email input of the registration flow, prefilled from fragment arguments, and passes
 * each edit and editor action on to the hosting context. onAttach injects the presenter and
 * requires the context to implement EmailFragmentListener. onCreateView reads the arguments, wires
 * the input, then asks EmailPresenter to push the prefill and the missing-email label back through
 * the EmailView methods. A text change goes from the fragment to presenter.updateEmail, then to
 * notifyEmailEntered, then to the listener. The binding exists only after onCreateView, so every
 * public method except trimInput assumes the view has been created.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.registration.email;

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
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.dialog.KeyboardUtils;
import de.lorbevik.business.android.aldi_at_ahead.databinding.EditTextCounterBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout;

import javax.inject.Inject;

public class EmailFragment extends Fragment implements EmailView {

  /**
   * Bundle keys shared by newInstance and onCreateView; both sides must use the same strings, or
   * the values read back as their defaults.
   */
  private static final String REGISTRATION_EMAIL = "argument_registration_email";
  private static final String REGISTRATION_EMAIL_SOCIAL_NETWORK = "argument_registration_email_social_network";
  private static final String REGISTRATION_EMAIL_SOCIAL = "argument_registration_email_social";

  @Inject
  EmailPresenter presenter;

  /**
   * Set in onAttach and cleared in onDetach, so each callback checks it for null before calling.
   */
  private EmailFragmentListener listener;

  private EditTextCounterBinding binding;

  /**
   * Either string may be null; onCreateView reads a missing or null value back as an empty string.
   */
  public static EmailFragment newInstance(@Nullable String email, @Nullable String socialNetwork, boolean social) {
    EmailFragment fragment = new EmailFragment();
    Bundle bundle = new Bundle();
    bundle.putString(REGISTRATION_EMAIL, email);
    bundle.putString(REGISTRATION_EMAIL_SOCIAL_NETWORK, socialNetwork);
    bundle.putBoolean(REGISTRATION_EMAIL_SOCIAL, social);
    fragment.setArguments(bundle);

    return fragment;
  }

  public interface EmailFragmentListener {

    void onEmailEntered(@NonNull String email);

    void onDone();

  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection runs before the listener check, so presenter is set before onCreateView uses it; a
    // host that does not implement the interface fails here with IllegalStateException.
    AndroidSupportInjection.inject(this);
    if (!(context instanceof EmailFragmentListener)) {
      throw new IllegalStateException(context.toString() + " must implement OnRegistrationPasswordListener");
    }
    listener = (EmailFragmentListener) context;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Wraps the activity in R.style.AppTheme so the layout is inflated with that theme, whatever
    // theme the container carries.
    LayoutInflater newInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppTheme));
    binding = DataBindingUtil.inflate(newInflater, R.layout.fragment_registration_email, container, false);
    // Visibility comes from the screen configuration that the presenter looks up, so presenter
    // must already be injected at this point.
    binding.inputLayout.setVisibility(presenter.getEmailState().isDisplay() ? View.VISIBLE : View.GONE);

    String registrationEmail = "";
    String socialNetwork = "";
    boolean isSocial = false;

    if (getArguments() != null) {
      registrationEmail = getArguments().getString(REGISTRATION_EMAIL, "");
      socialNetwork = getArguments().getString(REGISTRATION_EMAIL_SOCIAL_NETWORK, "");
      isSocial = getArguments().getBoolean(REGISTRATION_EMAIL_SOCIAL, false);
    }

    // The presenter call comes after setupInput and setupListeners, so the binding is fully wired
    // when it calls back into setEmail or showEmailMissingLabel.
    setupInput();
    setupListeners();
    presenter.showRegistrationEmail(registrationEmail, socialNetwork, isSocial);
    binding.inputLayout.setTitle(getString(R.string.textfield_email_label));
    binding.inputLayout.setHint(getString(R.string.textfield_email_placeholder));

    return binding.getRoot();
  }

  private void setupInput() {
    binding.inputLayout.setImeOptions(EditorInfo.IME_ACTION_NEXT);
    // Posting defers disabling clear, focusing and showing the keyboard until the view has been
    // attached.
    binding.inputLayout.post(() -> {
      binding.inputLayout.setClearEnabled(false);
      binding.inputLayout.requestInputFocus();
      binding.inputLayout.showKeyboard();
    });
  }

  private void setupListeners() {
    binding.inputLayout.setListener(new EditTextLayout.EditTextListener() {
      @Override
      public void onTextChanged(String text) {
        presenter.updateEmail(text);
      }

      @Override
      public void onFocusChanged(boolean hasFocus) {
      }

      @Override
      public void onClear() {
      }
    });
    // Any editor action reports onDone, not only IME_ACTION_NEXT; it is consumed only while a
    // listener is attached, and otherwise default handling runs.
    binding.inputLayout.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
      if (listener != null) {
        listener.onDone();
        return true;
      }
      return false;
    });
  }

  public void setInputEnabled(boolean enabled) {
    binding.inputLayout.setClearEnabled(enabled);
  }

  public void showError(String errorMessage, boolean hideKeyboard) {
    binding.inputLayout.showError(errorMessage);
    if (hideKeyboard) {
      hideKeyboard();
    }
  }

  /**
   * The null check makes this a no-op before onCreateView; otherwise the text is replaced by its
   * trimmed form, e.g. " text " becomes "text".
   */
  public void trimInput() {
    if (binding != null) {
      binding.inputLayout.setText(binding.inputLayout.getText().toString().trim());
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    listener = null;
  }

  @Override
  public void showEmailMissingLabel(@NonNull String socialNetwork) {
    // Only the three known names set label text; any other name keeps the earlier text but still
    // makes the label visible.
    if ("Facebook".equals(socialNetwork)) {
      binding.counterText.setText(getString(R.string.social_emailmissing_label_facebook));
    } else if ("Twitter".equals(socialNetwork)) {
      binding.counterText.setText(getString(R.string.social_emailmissing_label_twitter));
    } else if ("AndroidApple".equals(socialNetwork)) {
      binding.counterText.setText(getString(R.string.social_emailmissing_label_apple));
    }
    binding.counterText.setVisibility(View.VISIBLE);
  }

  @Override
  public void notifyEmailEntered(String email) {
    // Reached from presenter.updateEmail on every text change; the event is dropped while the
    // fragment is detached.
    if (listener != null) {
      listener.onEmailEntered(email);
    }
  }

  @Override
  public void setEmail(@NonNull String email) {
    binding.inputLayout.setText(email);
  }

  public void hideKeyboard() {
    // Hides the keyboard only when there is an activity and some view in it holds focus; otherwise
    // nothing happens.
    if (getActivity() != null && getActivity().getCurrentFocus() != null) {
      KeyboardUtils.hideKeyboard(getActivity(), getActivity().getCurrentFocus());
    }
  }
}

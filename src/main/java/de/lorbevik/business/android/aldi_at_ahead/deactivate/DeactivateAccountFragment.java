/*
 * Shows the account deactivation information screen and hands its only button to the injected
 * presenter, which chooses between a confirmation dialog and the password step. The presenter
 * answers through the DeactivateAccountView methods here. The confirm action of showConfirmDialog
 * calls submitDeactivation, and a successful submission leads to showDeactivatedDialog and then,
 * when that dialog is closed, to goHome. The binding is stored by setBinding and read by
 * bindListeners and bindTexts, so it must be set before either of them runs.
 */
package de.lorbevik.business.android.aldi_at_ahead.deactivate;

import android.view.View;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.TextGroupBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.TabContainerFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DialogFactory;
import de.lorbevik.business.android.aldi_at_ahead.dialog.NavigationTab;

import javax.inject.Inject;


/**
 * This class is responsible for handling the deactivation of the user's account.
 */
public class DeactivateAccountFragment extends BaseFragment<TextGroupBinding> implements DeactivateAccountView {

    /**
     * Package-private rather than private so the members injector in this package can assign it
     * directly; it stays null until injection has run.
     */
    @Inject
    DeactivateAccountPresenter presenter;

    private TextGroupBinding binding;

    /**
     * Method to handle the deactivate click from button.
     *
     * @param view button asking for deactivation
     */
    private void onDeactivateClick(View view) {
        presenter.deactivate();
    }

    public static DeactivateAccountFragment newInstance() {
        return new DeactivateAccountFragment();
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void bindListeners() {
        super.bindListeners();
        // The caption view serves as the deactivate button, and bindTexts gives it the deactivate
        // button text.
        binding.caption.setOnClickListener(view -> onDeactivateClickTraced(this, view));
    }

    @Override
    public void goHome() {
        // The second argument is null. The tab stack is popped only when the parent fragment is a
        // TabContainerFragment; otherwise only the home link is handled.
        handleLink(NavigationTab.HOME.getLink(), null);
        if (getParentFragment() instanceof TabContainerFragment) {
            ((TabContainerFragment) getParentFragment()).popToRoot();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_deactivate_account;
    }

    @Override
    protected void bindTexts() {
        super.bindTexts();
        binding.title.setText(getString(R.string.deactivateaccount_information1title_label));
        binding.subtitle.setText(getString(R.string.deactivateaccount_information1text_label));
        binding.label.setText(getString(R.string.deactivateaccount_information2title_label));
        binding.value.setText(getString(R.string.deactivateaccount_information2text_label));
        binding.caption.setText(getString(R.string.deactivateacount_deactivate_button));

        ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
        builder.setSubtitle(getString(R.string.deactivateaccount_screentitle_label));
        builder.setLeftIcon(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button));
        showToolbar(builder.build());
    }

    @Override
    protected void setBinding(@NonNull TextGroupBinding binding) {
        this.binding = binding;
    }

    @Override
    public void showConfirmDialog() {
        // The dialog's confirm action starts the actual deactivation request through the
        // presenter.
        DialogFactory.createCloseAccountDialog(requireActivity(), () -> presenter.submitDeactivation()).show();
    }

    @Override
    public void showPasswordConfirmation() {
        // The tag is the class's simple name written as a literal, so renaming the class does not
        // change it.
        addFragment(DeactivatePasswordConfirmationFragment.newInstance(), "DeactivatePasswordConfirmationFragment");
    }

    @Override
    public void showDeactivatedDialog() {
        DialogFactory.createDeactivateAccountDialog(requireActivity(), this::goHome).show();
    }

    /**
     * Runs the deactivate click inside the click tracer.
     */
    private static void onDeactivateClickTraced(DeactivateAccountFragment fragment, View view) {
        // Because of the finally block, every g(view) call that returns is matched by h(), even
        // when the click handling throws.
        b.g.a.b.a_2.g(view);
        try {
            fragment.onDeactivateClick(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }
}

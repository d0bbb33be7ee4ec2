/*
 * Provides the shared flow for info dialogs: a Builder fills an InfoDialogViewModel, stores it in
 * the fragment's arguments under the key viewModel, and onCreateView later reads it back, inflates
 * a themed layout and binds texts and listeners. Click listeners live in fields and are read only
 * during binding, so they must be set before the view is created to take effect. The dialog is
 * frameless and not cancelable.
 */
package de.lorbevik.business.android.aldi_at_ahead.dialog;

import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ImageTextButtonsBinding;

/**
 * This is the base class for all the info dialogs.
 */
public abstract class BaseInfoDialogFragment extends DialogFragment {

    private ImageTextButtonsBinding binding;
    protected OnClickListener primaryClickListener;
    protected OnClickListener secondaryClickListener;

    @SuppressWarnings("WeakerAccess")
    public static class Builder {

        @NonNull
        private final InfoDialogViewModel viewModel;
        /**
         * Always an InfoDialogFragment, created along with the Builder; build returns this same
         * instance.
         */
        private BaseInfoDialogFragment infoDialogFragment;

        /**
         * The constructor to build an info dialog.
         *
         * @param title             the title for the dialog
         * @param primaryButtonText the primary button name
         */
        public Builder(@DrawableRes int drawable, @NonNull String title, @NonNull String primaryButtonText) {
            viewModel = new InfoDialogViewModel(title, primaryButtonText);
            infoDialogFragment = new InfoDialogFragment();
        }

        public BaseInfoDialogFragment build() {
            // The view model travels in the arguments bundle so onCreateView can read it back
            // under the same key.
            Bundle bundle = new Bundle();
            bundle.putParcelable("viewModel", viewModel);
            infoDialogFragment.setArguments(bundle);

            return infoDialogFragment;
        }

        public Builder setMessage(@NonNull String message) {
            viewModel.message = message;
            return this;
        }

    }

    /**
     * Needs binding to be assigned first; the secondary button is shown only when its text is
     * non-empty, otherwise it is removed from layout with GONE, and the icon is visible only when
     * a footer is set.
     */
    private void bindViewModel(@NonNull InfoDialogViewModel viewModel) {
        binding.subtitle.setText(viewModel.getMessage());
        binding.title.setText(viewModel.getTitle());
        binding.primaryButton.setText(viewModel.getPrimaryButtonText());
        binding.primaryButton.setOnClickListener(primaryClickListener);

        if (viewModel.getSecondaryButtonText() != null && !viewModel.getSecondaryButtonText().isEmpty()) {
            binding.secondaryButton.setText(viewModel.getSecondaryButtonText());
            binding.secondaryButton.setOnClickListener(secondaryClickListener);
        } else {
            binding.secondaryButton.setVisibility(View.GONE);
        }
        binding.icon.setVisibility(viewModel.getFooter() != null ? View.VISIBLE : View.GONE);
    }

    //region Public Method
    public void setPrimaryClickListener(OnClickListener primaryClickListener) {
        this.primaryClickListener = primaryClickListener;
    }

    public void setSecondaryClickListener(OnClickListener secondaryClickListener) {
        this.secondaryClickListener = secondaryClickListener;
    }

    //endregion

    //region Override Methods
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the no-frame overlay style is in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.aldi_overlay);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        InfoDialogViewModel viewModel = getArguments().getParcelable("viewModel");
        if (viewModel != null) {
            // Back presses and outside touches cannot dismiss the dialog.
            setCancelable(false);
            // Inflating through a clone of the inflater wrapped in AppTheme makes the layout
            // resolve theme attributes from that theme rather than from the overlay dialog style.
            Context theme = new ContextThemeWrapper(getActivity(), R.style.AppTheme);
            binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()).cloneInContext(theme), R.layout.dialog_base_aldi, null, false);
            bindViewModel(viewModel);
            DialogFactory.removeTitleDivider(getActivity(), getDialog());
            return binding.getRoot();
        } else {
            throw new IllegalArgumentException("No ViewModel present");
        }

    }
    //endregion
}

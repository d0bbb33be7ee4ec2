/*
 * Shows a bottom sheet with cancel, remove-all and remove-selected buttons and reports the chosen
 * action to a RemoveSheetListener. A click goes to a RemoveSheetPresenter created in onCreateView,
 * which calls back into this fragment as its RemoveSheetView, and that callback notifies the
 * listener. newInstance puts the remove-selected visibility flag in the arguments bundle and sets
 * the listener, which is held only in a field.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.removesheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RemoveSheetBinding;

public class RemoveSheetFragment extends BottomSheetDialogFragment implements RemoveSheetView {

    private RemoveSheetBinding binding;
    private RemoveSheetPresenter presenter;
    @NonNull
    private RemoveSheetListener listener;


    // Each click is reported to the tracer before and after it is handled.
    private void bindClickListeners() {
        // The finally block makes the closing tracer call run even when the handler throws. Traced
        // through the presenter, this button ends in listener.onCancel.
        binding.cancelButton.setOnClickListener(v -> {
            b.g.a.b.a_2.g(v);
            try {
                onRemoveSelectedClicked(v);
            } finally {
                b.g.a.b.a_2.h();
            }
        });
        // Ends in listener.onRemoveAllConfirmed.
        binding.removeAllButton.setOnClickListener(v -> {
            b.g.a.b.a_2.g(v);
            try {
                onRemoveAllClicked(v);
            } finally {
                b.g.a.b.a_2.h();
            }
        });
        // Ends in listener.onRemoveSelectedConfirmed.
        binding.removeSelectedButton.setOnClickListener(v -> {
            b.g.a.b.a_2.g(v);
            try {
                onCancelClicked(v);
            } finally {
                b.g.a.b.a_2.h();
            }
        });
    }

    private void onRemoveSelectedClicked(final View v) {
        presenter.dispatchCancel();
    }

    private void onRemoveAllClicked(final View v) {
        presenter.dispatchRemoveAll();
    }

    private void onCancelClicked(final View v) {
        presenter.dispatchRemoveSelected();
    }

    public static RemoveSheetFragment newInstance(@NonNull final RemoveSheetListener listener,
                                                  final boolean removeSelectedVisible) {
        final RemoveSheetFragment fragment = new RemoveSheetFragment();
        final Bundle args = new Bundle();
        args.putBoolean("ARGUMENT_SHOW_REMOVE_SELECTED_BUTTON", removeSelectedVisible);
        fragment.setArguments(args);
        fragment.setListener(listener);
        return fragment;
    }

    @Override
    public void hideRemoveSelectedButton() {
        binding.removeSelectedButton.setVisibility(View.GONE);
    }

    @Override
    public void onRemoveAllRequested() {
        listener.onRemoveAllConfirmed();
    }

    public void setListener(@NonNull final RemoveSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public void showRemoveSelectedButton() {
        binding.removeSelectedButton.setVisibility(View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Inflates through a clone of the inflater wrapped in R.style.AppTheme, so the sheet's
        // views get the app theme rather than the dialog's.
        final LayoutInflater localInflater = inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppTheme));
        binding = DataBindingUtil.inflate(localInflater, R.layout.fragment_remove_sheet, container, false);
        // Called after inflating; its return value is not used, and the binding's root is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);
        // Created before bindClickListeners and the visibility call below, both of which need it.
        presenter = new RemoveSheetPresenter(this);
        if (getArguments() != null) {
            // A missing key counts as false, which hides the button; with no arguments at all the
            // layout's own visibility is kept.
            boolean showRemoveSelectedButton = getArguments().getBoolean("ARGUMENT_SHOW_REMOVE_SELECTED_BUTTON", false);
            presenter.setRemoveSelectedVisible(showRemoveSelectedButton);
        }
        bindClickListeners();
        binding.removeSelectedButton.setText(getString(R.string.shoppinglist_removeselected_label));
        binding.removeAllButton.setText(getString(R.string.shoppinglist_removeall_label));
        binding.titleText.setText(getString(R.string.shoppinglist_removealerttitle_label));
        binding.cancelButton.setText(getString(R.string.shoppinglist_cancel_button));
        return binding.getRoot();
    }

    @Override
    public void onRemoveSelectedRequested() {
        listener.onRemoveSelectedConfirmed();
    }

    @Override
    public void onCancelRequested() {
        listener.onCancel();
    }

    public interface RemoveSheetListener {

        void onRemoveAllConfirmed();

        void onRemoveSelectedConfirmed();

        void onCancel();

    }
}

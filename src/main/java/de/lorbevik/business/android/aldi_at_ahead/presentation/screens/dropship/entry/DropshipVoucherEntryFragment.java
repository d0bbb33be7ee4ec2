/*
 * Hosts a single PIN input field for dropship voucher redemption and reports its text to the host
 * activity. The activity must implement PinSubmitListener, which onAttach checks before any view
 * exists. Every text change is forwarded to onPinSubmitted, and a clear sends an empty string.
 * setInputEnabled may be called before the view exists: it records the wanted state in
 * disableOnCreate, which onCreateView applies once and then resets.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropship.entry;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.EditTextDividerBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.edittextlayout.EditTextLayout;

public class DropshipVoucherEntryFragment extends Fragment {

    /**
     * Implemented by the host activity. It receives the current field text on every edit and on
     * clear, not only a final submitted value.
     */
    public interface PinSubmitListener {
        void onPinSubmitted(@NonNull String pin);
    }

    private EditTextDividerBinding binding;
    private PinSubmitListener listener;
    /**
     * A one-shot flag raised by setInputEnabled(false). It is package-private, and onCreateView
     * reads it and clears it.
     */
    boolean disableOnCreate = false;

    public static Fragment newInstance() {
        return new DropshipVoucherEntryFragment();
    }

    private void setupListeners() {
        // listener is already set at this point, because onAttach runs before onCreateView and
        // throws if the activity lacks the interface.
        binding.inputLayout.setListener(new EditTextLayout.EditTextListener() {
            @Override
            public void onTextChanged(String text) {
                listener.onPinSubmitted(text);
            }

            @Override
            public void onClear() {
                listener.onPinSubmitted("");
            }

            @Override
            public void onFocusChanged(boolean hasFocus) {
                // do nothing
            }
        });
    }

    /**
     * Unlike setInputEnabled, this dereferences binding without a check, so it throws
     * NullPointerException if called before onCreateView.
     */
    public void setPinText(@NonNull String pin) {
        binding.inputLayout.showError(pin);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Failing here turns a host that does not implement the interface into an immediate crash
        // on attach, instead of a null listener on the first keystroke.
        if (context instanceof PinSubmitListener) {
            listener = (PinSubmitListener) context;
        } else {
            throw new IllegalStateException(context.toString() +
                    " must implement DropshipVoucherEntryFragment.LandingScreenAdapterListener");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppTheme)),
                R.layout.fragment_dropship_voucher_entry, container, false);
        setupListeners();

        // Example: setInputEnabled(false) is called before inflation and sets the flag. The field
        // then starts disabled and the flag resets. A later recreation of the view therefore
        // starts enabled unless setInputEnabled(false) is called again.
        if (disableOnCreate) {
            binding.inputLayout.setEnabled(false);
            disableOnCreate = false;
        } else {
            binding.inputLayout.setEnabled(true);
        }

        binding.inputLayout.setHint(getString(R.string.redeemdropship_pin_placeholder));
        binding.inputLayout.setTitle(getString(R.string.redeemdropship_pin_label));
        binding.hint.setText(getString(R.string.redeemdropship_instructions_label));

        return binding.getRoot();
    }

    public void setInputEnabled(boolean enabled) {
        // The flag is updated even when the view already exists, so a view created after this call
        // still picks up a disabled state.
        disableOnCreate = !enabled;

        // Skips the direct update while no view has been inflated; onCreateView applies the flag
        // instead.
        if (binding != null && binding.inputLayout != null) {
            binding.inputLayout.setEnabled(enabled);
        }
    }

}

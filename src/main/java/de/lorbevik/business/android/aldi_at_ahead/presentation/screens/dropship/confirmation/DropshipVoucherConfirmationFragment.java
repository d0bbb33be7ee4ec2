/*
 * Shows a read-only confirmation screen for a redeemed dropship voucher, with the product's name,
 * price and image. Callers create it through newInstance, which stores the three strings in the
 * fragment's arguments bundle. onCreate reads them back into fields and falls back to an empty
 * string for any missing key. onCreateView then inflates the layout and fills the views from those
 * fields. Because the values live in the arguments, they are available again when the system
 * recreates the fragment.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.dropship.confirmation;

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
import de.lorbevik.business.android.aldi_at_ahead.databinding.DropshipVoucherConfirmationBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ImageUtils;

public class DropshipVoucherConfirmationFragment extends Fragment {

    /**
     * These keys are shared by newInstance, which writes them, and onCreate, which reads them.
     * Renaming one side only would leave that field empty.
     */
    private static final String ARGUMENT_PRODUCT_NAME = "argument_product_name";
    private static final String ARGUMENT_PRODUCT_IMAGE = "argument_product_image";
    private static final String ARGUMENT_PRODUCT_PRICE = "argument_product_price";

    private DropshipVoucherConfirmationBinding binding;
    /**
     * The fields start as empty strings, and getString with a default also yields an empty string
     * for a missing key. So populateViews never hands null to the views.
     */
    private String productName = "";
    private String productImage = "";
    private String productPrice = "";

    /**
     * Dereferences binding, so it must run only after inflation in onCreateView. The title and
     * body text come from string resources, not from the arguments.
     */
    private void populateViews() {
        binding.productName.setText(productName);
        binding.productPrice.setText(productPrice);
        binding.confirmationTitle.setText(getString(R.string.redeemdropship_confirmationtitle_label));
        binding.confirmationText.setText(getString(R.string.redeemdropship_confirmationtext_label));
        // If no image argument was supplied, productImage is still the empty string here.
        ImageUtils.loadCenterCroppedImage(binding.productImage, productImage);
    }

    public static Fragment newInstance(@NonNull String productName,
                                       @NonNull String imageUrl,
                                       @NonNull String productPrice) {
        Bundle args = new Bundle();

        args.putString(ARGUMENT_PRODUCT_NAME, productName);
        args.putString(ARGUMENT_PRODUCT_IMAGE, imageUrl);
        args.putString(ARGUMENT_PRODUCT_PRICE, productPrice);

        Fragment fragment = new DropshipVoucherConfirmationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            productName = getArguments().getString(ARGUMENT_PRODUCT_NAME, "");
            productImage = getArguments().getString(ARGUMENT_PRODUCT_IMAGE, "");
            productPrice = getArguments().getString(ARGUMENT_PRODUCT_PRICE, "");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with an inflater cloned onto a ContextThemeWrapper, so the layout is styled
        // with AppTheme whatever the host activity's theme. attachToRoot is false because the
        // fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater.cloneInContext(new ContextThemeWrapper(getActivity(), R.style.AppTheme)),
                R.layout.fragment_dropship_voucher_confirmation, container, false);
        populateViews();
        return binding.getRoot();
    }

}

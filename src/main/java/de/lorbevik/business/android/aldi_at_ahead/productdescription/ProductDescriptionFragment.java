/*
 * Shows a product's description, id, badge grid and legal text. newInstance copies the inputs into
 * an arguments bundle, loadArguments reads them back and passes them to the presenter, and the
 * presenter calls back into the show methods. Each show method makes its section visible and fills
 * it. When the legal flag is set, showing the legal text also schedules an animated scroll down to
 * that section after a delay.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdescription;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.NestedScrollBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Link;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductDescriptionFragment extends BaseFragment<NestedScrollBinding> implements ProductDescriptionView {

    @Inject
    ProductDescriptionPresenter presenter;
    /**
     * newInstance writes under these keys and loadArguments reads under them.
     */
    private static final String ARGUMENT_PRODUCT_DESCRIPTION = "ARGUMENT_PRODUCT_DESCRIPTION";
    private static final String ARGUMENT_PRODUCT_ID = "ARGUMENT_PRODUCT_ID";
    private static final String ARGUMENT_PRODUCT_NUTRIENTS = "ARGUMENT_PRODUCT_NUTRIENTS";
    private static final String ARGUMENT_PRODUCT_BADGES = "ARGUMENT_PRODUCT_BADGES";
    private static final String ARGUMENT_PRODUCT_LEGAL_LIST = "ARGUMENT_PRODUCT_LEGAL_LIST";
    private static final String ARGUMENT_PRODUCT_LEGAL = "ARGUMENT_PRODUCT_LEGAL";
    private NestedScrollBinding binding;
    /**
     * Set from the arguments in loadArguments and false when there is no bundle or no such key;
     * scrollToLegal animates only when it is true.
     */
    boolean hasLegalText;

    /**
     * The lists are copied into new ArrayLists because the Bundle list setters take ArrayList; a
     * null list would throw in the ArrayList constructor. Link must be Parcelable for the
     * nutrients call to compile.
     */
    public static ProductDescriptionFragment newInstance(@Nullable final String productDescription,
                                                         @Nullable final String productId,
                                                         @NonNull final List<Link> nutrients,
                                                         @NonNull final List<String> badges,
                                                         @NonNull final List<String> legalTexts, @NonNull boolean legalText) {

        final ProductDescriptionFragment fragment = new ProductDescriptionFragment();
        final Bundle args = new Bundle();
        args.putString(ARGUMENT_PRODUCT_DESCRIPTION, productDescription);
        args.putString(ARGUMENT_PRODUCT_ID, productId);
        args.putParcelableArrayList(ARGUMENT_PRODUCT_NUTRIENTS, new ArrayList<>(nutrients));
        args.putStringArrayList(ARGUMENT_PRODUCT_BADGES, new ArrayList<>(badges));
        args.putStringArrayList(ARGUMENT_PRODUCT_LEGAL_LIST, new ArrayList<>(legalTexts));
        args.putBoolean(ARGUMENT_PRODUCT_LEGAL, legalText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_description;
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter;
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();

        final ButtonViewModel.ButtonBuilder buttonBuilder = ButtonViewModel.newBuilder();
        buttonBuilder.setBackgroundColor(R.color.midBlue);
        buttonBuilder.setTextColor(R.color.white);
        buttonBuilder.setSubtitle(getString(R.string.productdetail_productdescriptiontitle_label));
        buttonBuilder.setLeftIcon(R.drawable.icon_arrow_left_white,
                getString(R.string.accessibility_back_button));

        showToolbar(buttonBuilder.build());
        // Reads binding, so setBinding must already have run when the base class calls this
        // method.
        binding.actionView.setText(getString(R.string.productdetail_productreferencetitle_label));
    }

    @Override
    protected void setBinding(@NonNull NestedScrollBinding binding) {
        this.binding = binding;
    }

    @Override
    protected void loadArguments() {

        // The locals start as null, so with no arguments bundle the presenter is still called,
        // with every value null.
        String productDescription = null;
        String productId = null;
        ArrayList<Link> nutrients = null;
        ArrayList<String> badges = null;
        ArrayList<String> legalList = null;

        if (getArguments() != null) {
            productDescription = getArguments().getString(ARGUMENT_PRODUCT_DESCRIPTION);
            productId = getArguments().getString(ARGUMENT_PRODUCT_ID);
            nutrients = getArguments().getParcelableArrayList(ARGUMENT_PRODUCT_NUTRIENTS);
            badges = getArguments().getStringArrayList(ARGUMENT_PRODUCT_BADGES);
            legalList = getArguments().getStringArrayList(ARGUMENT_PRODUCT_LEGAL_LIST);
            hasLegalText = getArguments().getBoolean(ARGUMENT_PRODUCT_LEGAL,false);
        }
        presenter.loadProduct(productDescription, productId, nutrients, badges, legalList);
    }

    @Override
    public void showDescription(@NonNull String productDescription) {

        binding.subtitleView.setVisibility(View.VISIBLE);
        // FROM_HTML_MODE_COMPACT parses the text as HTML and separates block elements with single
        // line breaks.
        final Spanned text = HtmlCompat.fromHtml(productDescription, HtmlCompat.FROM_HTML_MODE_COMPACT);
        binding.subtitleView.setText(text);
    }

    @Override
    public void showProductId(@NonNull String productId) {

        binding.group.setVisibility(View.VISIBLE);
        binding.detailView.setText(productId);
    }

    @Override
    public void showBadges(@NonNull List<String> badges) {
        binding.recyclerView.setVisibility(View.VISIBLE);
        // Three badges per row; e.g. 7 badges fill 3 rows, the last holding one.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(new ProductDescriptionAdapter(badges));
        binding.topDivider.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLegal(@NonNull String legalText) {

        binding.titleView.setVisibility(View.VISIBLE);
        final Spanned text = HtmlCompat.fromHtml(legalText, HtmlCompat.FROM_HTML_MODE_COMPACT);
        binding.titleView.setText(text);
        // The legal section is already visible here, and its top position is read later inside the
        // delayed runnable.
        scrollToLegal();
    }

    private void scrollToLegal(){


        if (hasLegalText){

            // The 500 ms delay on the main looper gives the layout pass time to run after the
            // visibility changes, so the height and top read inside are measured values rather
            // than zero.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(() -> {
                final int textHeight = binding.subtitleView.getHeight();
                final int duration = calculateScrollDuration(textHeight);
                // Animates the scroll view's scrollY property from its current value to the legal
                // title's top.
                android.animation.ObjectAnimator.ofInt(binding.scrollView, "scrollY", binding.titleView.getTop()).setDuration(duration).start();

            },500);

        }
    }


    /**
     * The duration is twice the description height in pixels, clamped to 600–1200 ms. E.g. height
     * 100 gives 200, raised to 600; height 450 gives 900; height 1000 gives 2000, capped at 1200.
     */
    private int calculateScrollDuration(final int textHeight) {

        final int BASE_DURATION = 600;
        final int multiplier = 2; // Adjust to be faster or slower
        final int MAX_EXTRA_DURATION = 600;

        final int minDuration = Math.max(textHeight * multiplier, BASE_DURATION);

        return Math.min(minDuration, BASE_DURATION + MAX_EXTRA_DURATION);
    }
    @Override
    public void onResumeView() {
        super.onResumeView();
        // Sets the status bar to the same midBlue as the toolbar background each time the screen
        // resumes.
        setStatusBarColor(R.color.midBlue, false);

    }

    @Override
    public void onHide() {
        super.onHide();
        // The same color is applied on hide as on resume.
        setStatusBarColor(R.color.midBlue, false);
    }

}

/*
 * Android fragment for the review list screen. onLoad reads the product id, source tag, rating and
 * review count from the arguments set in newInstance and passes them to the presenter's
 * initProduct. The fragment implements RatingView, so the presenter calls back into it to show the
 * summary, report inserted rows, open dialogs and start other screens. The star listener callbacks
 * and the click and scroll listeners forward user actions to the presenter by review index. The
 * adapter only exists after showRatingSummary has run.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.g.a.b.a_2;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.listeners.RecyclerScrollListener;
import de.lorbevik.business.android.aldi_at_ahead.rating.ReviewSection;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Product;
import de.lorbevik.business.android.aldi_at_ahead.dialog.AccessibilityUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.AppBarUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ReviewSortOrder;
import de.lorbevik.business.android.aldi_at_ahead.dialog.PageType;
import de.lorbevik.business.android.aldi_at_ahead.databinding.CollapsingHeaderBinding;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.stars.StarRatingListener;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.rating.write.WriteReviewFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.sorting.SortingItemsActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The type Rating fragment.
 */
public class ReviewsFragment extends BaseFragment<CollapsingHeaderBinding> implements
        RatingView, StarRatingListener {
    /**
     * Request code that connects the sorting screen started in showSortingOptions to the check in
     * onActivityResult.
     */
    private static final int SORT_ACTIVITY_CODE = 1012;
    /**
     * Package-private so RatingFragmentMembersInjector.injectPresenter can assign it.
     */
    @Inject
    RatingPresenter presenter;
    /**
     * Created in showRatingSummary on the summary's review list, and replaced each time that
     * method runs.
     */
    private ReviewsAdapter adapter;
    private CollapsingHeaderBinding binding;

    /**
     * These keys must match between newInstance and onLoad.
     */
    private static final String ARG_PRODUCT_ID = "arg_product_id";
    private static final String ARG_SOURCE_TAG = "arg_source_tag";
    private static final String ARG_AVERAGE_RATING = "arg_average_rating";
    private static final String ARG_NUMBER_OF_REVIEWS = "arg_number_of_reviews";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reviews;
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void setBinding(@NonNull CollapsingHeaderBinding binding) {
        this.binding = binding;
    }

    @Override
    protected void onLoad() {
        // If the fragment has no arguments, a null id and zero values go to the presenter, which
        // then shows the empty state.
        String productId = null;
        PageType sourceTag = null;
        double averageRating = 0;
        int numberOfReviews = 0;
        if (getArguments() != null) {
            productId = getArguments().getString(ARG_PRODUCT_ID);
            // The source tag was stored as a Serializable in newInstance, so it is cast back to
            // PageType here.
            sourceTag = (PageType) getArguments().getSerializable(ARG_SOURCE_TAG);
            averageRating = getArguments().getDouble(ARG_AVERAGE_RATING);
            numberOfReviews = getArguments().getInt(ARG_NUMBER_OF_REVIEWS);
        }
        presenter.initProduct(productId, sourceTag, averageRating, numberOfReviews);
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
        builder.setLeftIcon(R.drawable.icon_arrow_left_white, getString(R.string.accessibility_back_button));
        builder.setBackgroundColor(R.color.midBlue);
        builder.setTextColor(R.color.white);
        builder.setSubtitle(getString(R.string.ratingreview_title_label));
        showToolbar(builder.build());

        // The banner's footer link is the retry entry point, and it leads to onRetry.
        BannerViewModel.BannerBuilder bannerBuilder = BannerViewModel.newBuilder();
        bannerBuilder.setIconRes(R.drawable.ic_purple_alert);
        bannerBuilder.setBodyText(getString(R.string.servererror_title_label));
        bannerBuilder.setHeaderText(getString(R.string.servererror_description_label));
        bannerBuilder.setFooterLink(getString(R.string.servererror_tryagain_button));
        showBanner(bannerBuilder.build());
    }

    @Override
    public void onRetry() {
        presenter.retry();
    }

    @Override
    protected void setUpListeners() {
        super.setUpListeners();
        binding.header.actionButton.setOnClickListener(v -> onWriteReviewClickTracked(this, v));
        binding.footer.getRoot().setOnClickListener((v) -> onSortClickTracked(this, v));
        binding.list.addOnScrollListener(new RecyclerScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Zero or negative dy means no downward movement, so paging is checked only while
                // scrolling down.
                if (dy <= 0) return;
                // The list is assumed to use a LinearLayoutManager. The last visible position
                // drives the presenter's 65 percent threshold.
                presenter.loadMoreIfNeeded(((LinearLayoutManager) binding.list.getLayoutManager())
                        .findLastVisibleItemPosition());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for the sort request that carries the selected option is handled.
        // Other results and cancellations are ignored.
        if (data != null
                && resultCode == Activity.RESULT_OK
                && SORT_ACTIVITY_CODE == requestCode
                && data.hasExtra("EXTRA_SELECTED_SORTING_OPTION")) {

            Product product = data.getParcelableExtra("EXTRA_SELECTED_SORTING_OPTION");
            presenter.applySort(product);
        }
    }

    @Override
    public void scrollToTop() {
        // Posted to the list so the check runs after pending layout, when the visible positions
        // reflect the newly inserted rows.
        binding.list.post(() -> {
            // True when there are no rows, or when the last row is completely on screen, so all
            // content fits. For example, with 3 items and position 2 completely visible, the app
            // bar's scroll behavior and outline are removed before the list scrolls to position 0.
            if (adapter.getItemCount() == 0 ||
                    isLastItemVisible(binding.list, adapter.getItemCount() - 1)) {
                AppBarUtils.removeScrollBehavior(binding.collapsingToolbar, binding.appBar);
                AppBarUtils.disableOutline(binding.appBar);
            }
            binding.list.smoothScrollToPosition(0);
        });
    }

    /**
     * The star listener callbacks map onto review actions: selecting reports, focusing opens
     * options, checking votes and a range change opens photos.
     */
    @Override
    public void onStarSelected(int reviewIndex) {
        presenter.reportReview(reviewIndex);
    }

    @Override
    public void onStarRemoved(int starIndex) {
        // not implemented
    }

    @Override
    public void onStarFocused(int reviewIndex) {
        presenter.showReviewOptions(reviewIndex);
    }

    @Override
    public void setStarChecked(int starIndex, boolean isChecked) {
        presenter.voteReview(starIndex, isChecked);
    }

    @Override
    public void onStarRangeChanged(int reviewIndex, int photoIndex) {
        presenter.openPhotos(reviewIndex, photoIndex);
    }

    /**
     * Stores the values under the keys read back in onLoad. productId may be null, and that
     * leads to the empty state.
     */
    public static ReviewsFragment newInstance(@Nullable String productId, PageType sourceTag, double averageRating,
                                              int numberOfReviews) {
        ReviewsFragment fragment = new ReviewsFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_PRODUCT_ID, productId);
        arguments.putSerializable(ARG_SOURCE_TAG, sourceTag);
        arguments.putDouble(ARG_AVERAGE_RATING, averageRating);
        arguments.putInt(ARG_NUMBER_OF_REVIEWS, numberOfReviews);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void notifyItemsInserted(int index, int size) {
        // Inserts that arrive before showRatingSummary has created the adapter are skipped.
        if (adapter != null) {
            adapter.notifyItemRangeInserted(index, size);
        }
    }

    private void onWriteReviewClicked(View view) {
        presenter.writeReview();
    }

    private void onSortClicked(View view) {
        presenter.onSortClicked();
    }

    // Wraps the click handler with the monitoring callbacks.
    private static void onWriteReviewClickTracked(ReviewsFragment fragment, View view) {
        a_2.g(view);
        // The finally block makes sure h runs even if the click handler throws.
        try {
            fragment.onWriteReviewClicked(view);
        } finally {
            a_2.h();
        }
    }

    // Wraps the click handler with the monitoring callbacks.
    private static void onSortClickTracked(ReviewsFragment fragment, View view) {
        a_2.g(view);
        try {
            fragment.onSortClicked(view);
        } finally {
            a_2.h();
        }
    }

    /**
     * findLastCompletelyVisibleItemPosition returns -1 when no row is fully visible, so this is
     * false unless the given index is exactly the last fully visible row.
     */
    private boolean isLastItemVisible(RecyclerView list, int index) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) list.getLayoutManager();
        return layoutManager.findLastCompletelyVisibleItemPosition() == index;
    }

    @Override
    public void showSortingOptions(ReviewSortOrder sortOrder) {
        // The four options are listed in a fixed order. Each carries its sort code so the returned
        // Product can be turned back into a ReviewSortOrder.
        List<Product> list = new ArrayList<>();
        list.add(new Product(ReviewSortOrder.MOST_RECENT.getCode(),
                getString(R.string.review_sortingmostrecent_label), false));
        list.add(new Product(ReviewSortOrder.MOST_HELPFUL.getCode(),
                getString(R.string.review_sortingmosthelpful_label), false));
        list.add(new Product(ReviewSortOrder.DESCENDANT_RATING.getCode(),
                getString(R.string.review_sortinghighlowrating_label), false));
        list.add(new Product(ReviewSortOrder.ASCENDANT_RATING.getCode(),
                getString(R.string.review_sortinglowhighrating_label), false));

        // At most one option is marked active: the first one whose code matches the current sort.
        for (Product product : list) {
            if (product.getCode().equals(sortOrder.getCode())) {
                product.setActive(true);
                break;
            }
        }

        startActivityForResult(SortingItemsActivity.createFloatingIntent(getActivity(), list, true), SORT_ACTIVITY_CODE);
        // The fade-in transition is applied only while the fragment is attached to an activity.
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.fade_in, 0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContainerTheme(R.style.AppTheme2);
    }

    @Override
    public void onShow() {
        super.onShow();
        // onShow and onViewShown both set the same status bar color, so it is applied on either
        // path.
        setStatusBarColor(R.color.midBlue, false);
    }

    @Override
    public void onViewShown() {
        super.onViewShown();
        setStatusBarColor(R.color.midBlue, false);
    }

    @Override
    public void showRatingSummary(ReviewSection section) {
        binding.setModel(section);
        // The adapter shares the section's review list with the presenter, which appends to it and
        // then sends range notifications.
        adapter = new ReviewsAdapter(section.getReviews(), this);
        binding.list.setAdapter(adapter);
        // The title uses the product label when the section's author info equals PageType.PRODUCT,
        // and the recipe label for any other value.
        binding.setTitle(PageType.PRODUCT.equals(section.getAuthorInfo()) ? getString(R.string.ratingreview_product_button) :
                getString(R.string.ratingreview_recipe_button));
    }

    @Override
    public void showReviewOptions(int index, boolean isExpanded, boolean isLiked) {
        // A review that is both expanded and liked has no actions left, so only an accessibility
        // announcement is made.
        if (isLiked && isExpanded) {
            binding.getRoot().announceForAccessibility(getString(R.string.accessibility_noactionsavailable_label_android));
        } else {
            // The titles and actions lists stay index-aligned, so the dialog runs the action at
            // the same position as the chosen title. For example, expanded but not liked gives a
            // single report entry.
            List<String> titles = new ArrayList<>();
            List<Runnable> actions = new ArrayList<>();
            if (!isExpanded) {
                titles.add(getString(R.string.review_accessibilityhelpful_button));
                actions.add(() -> presenter.voteReview(index, true));
                titles.add(getString(R.string.review_accessibilitynothelpful_button));
                actions.add(() -> presenter.voteReview(index, false));
            }
            if (!isLiked) {
                titles.add(getString(R.string.review_accessibilityreport_label));
                actions.add(() -> presenter.reportReview(index));
            }
            AccessibilityUtils.createActionsDialog(getActivity(), titles, actions).show();
        }
    }

    @Override
    public void refreshReviews() {
        // Used after the presenter has cleared the list for a new sort, so a full rebind replaces
        // the earlier range notifications.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void openWriteReview(String productId, PageType sourceTag) {
        // The write-review screen is added on top of this one under a fixed tag, with the product
        // id and source tag.
        addFragment(WriteReviewFragment.newInstance(productId, sourceTag, null),
                "WriteRatingFragment");
    }

    @Override
    public void openPhotoViewer(List<String> photos, int startIndex) {
        // The URLs are copied into an ArrayList to build the viewer intent, which opens at
        // startIndex.
        ArrayList<String> list = new ArrayList<>(photos);
        startActivity(ReviewPhotoViewPagerActivity.createIntent(requireContext(), list, startIndex));
    }
}

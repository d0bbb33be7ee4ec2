/*
 * Rating and review screen under key bazaarvoice-toggle. ratingDialogMode makes each switch change
 * open a dialog instead of saving directly; dialogPending then swallows the next change, which is
 * the revert the dialog triggers on cancel.
 */
package de.lorbevik.business.android.aldi_at_ahead.settings.permission;

import de.lorbevik.business.android.aldi_at.R;

public class RatingReviewToggleFragment extends PermissionToggleFragment {
    public static RatingReviewToggleFragment newInstance() {
        return new RatingReviewToggleFragment();
    }

    // rating & review has custom handling in it's own.
    {
        this.ratingDialogMode = true;
    }

    @Override
    public String getToggleKey() {
        return "bazaarvoice-toggle";
    }

    @Override
    public String getToggleLabel() {
        return getString(R.string.label_ratingreview_title);
    }

    @Override
    public String getScreenTitle() {
        return getString(R.string.label_ratingreview_title);
    }
}

/*
 * Recipe list for one category. newInstance stores the list id and name under the base class
 * argument keys, which onLoad reads back to load the list, and this subclass supplies the toolbar
 * and its own no-results text.
 */
package de.lorbevik.business.android.aldi_at_ahead.recipe.list;

import android.os.Bundle;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.BannerViewModel;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;

public class CategoryRecipeListFragment extends BaseRecipeListFragment {

    public static CategoryRecipeListFragment newInstance(@NonNull String listId, @NonNull String listName) {
        CategoryRecipeListFragment categoryRecipeListFragment = new CategoryRecipeListFragment();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_LIST_ID, listId);
        args.putString(ARGUMENT_CATEGORY_NAME, listName);
        categoryRecipeListFragment.setArguments(args);
        return categoryRecipeListFragment;
    }

    @Override
    protected void showToolbarTitle(@NonNull String toolbarTitle) {
        // The title is shown as a subtitle on a white toolbar with a back arrow whose
        // accessibility label is the back-button string.
        ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
        builder.setBackgroundColor(R.color.white);
        builder.setSubtitle(toolbarTitle);
        builder.setLeftIcon(R.drawable.ic_arrow_left,getString(R.string.accessibility_back_button));
        setToolbar(builder.build());
    }


    @Override
    public void showEmptyMessage(String searchText, boolean error) {
        if (!error) {
            BannerViewModel.BannerBuilder bannerBuilder = BannerViewModel.newBuilder();
            bannerBuilder.setIconRes(R.drawable.ic_no_results);
            bannerBuilder.setBodyText(getString(R.string.recipelist_norecipesfound_header));
            bannerBuilder.setHeaderText(getString(R.string.recipelist_norecipesfound_label, searchText));
            showBanner(bannerBuilder.build());
        } else {
            showServerError();
            showToolbarTitle("");
        }
    }

}

/*
 * Declares the home screen's navigation and sheet actions on top of the list operations from
 * ContentListView; each method names only a target and its data, leaving how it opens to the
 * implementing view.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.favorites;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.ContentListView;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.StoreOption;

import java.util.Map;
import java.util.Set;

/**
 * Screen contract used by HomeScreenPresenter. Calls arrive through runOnView, so the view may be
 * absent.
 */
public interface HomeScreenView extends ContentListView {

    void openSpecialBuys();

    /**
     * Unlike the two strings, stores carries no nullness annotation.
     */
    void openThemeProducts(@NonNull String themeType, @NonNull String id, StoreOption stores);

    void openArticle(String title);

    void openThemeList(@NonNull String themeType, @NonNull String title, @NonNull Set<Map.Entry<String, String>> entries);

    void openBannerPage();

    void showEnergyRatingSheet(String energyRatingSheetLink);

    void showEnergyLabelImage(String energyLabelImage);
}

/*
 * Callbacks the language presenter invokes on its screen: showing the list, marking the chosen
 * row, and the close, back and locale steps of the save chain.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.basket.ProductInfo;

import java.util.List;

public interface LanguageSelectionView extends BaseView {

    void showLanguageList(List<ProductInfo> languages, String currentLanguage);

    void onCloseClicked();

    void onLocaleRequested();

    void showSelectedLanguage(ProductInfo language);

    void onBackRequested();

    void showLanguages(List<ProductInfo> languages);
}

/*
 * Holds the language list plus two codes: current, which is what was loaded, and selected, which
 * is what the user tapped. It drives a repository for loading and for a multi-step save. Loading
 * fetches regions first, then the current code. Saving compares the two codes ignoring case. When
 * they differ, it chains saveLanguage, saveOption and clearCredentials, then a round trip through
 * the view to updateLocale, savePhone and clearSession. Failures after saveLanguage still lead to
 * the view closing, while a saveLanguage failure only hides the overlay.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.basket.ProductInfo;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.SharedAppPreferences;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.SettingsPresenter;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import com.annimon.stream.Stream;

public class LanguageSelectionPresenter extends BasePresenter<LanguageSelectionView, SettingsPresenter> {

    /**
     * Replaced by the region load and empty until then, which makes selectLanguageAt do nothing.
     */
    List<ProductInfo> languages = new ArrayList<>();
    private String currentLanguageCode = "";
    /**
     * Equal to currentLanguageCode after a load, so saving without a tap closes without calling
     * the repository.
     */
    private String selectedLanguageCode = "";

    @Inject
    protected LanguageSelectionPresenter(@NonNull LanguageSelectionView view, @NonNull SettingsPresenter repository) {
        super(view, repository);
    }

    public void loadLanguages() {
        repository.loadLanguages(languageCode -> {
            // Fall back to "de" when no language code is set
            if (!TextFormatter.isNotEmpty(languageCode)) {
                languageCode = "de";
            }
            currentLanguageCode = languageCode;
            selectedLanguageCode = languageCode;
            runOnView(view -> view.showLanguageList(languages, currentLanguageCode));
        }, error -> {
            // Same fallback as an empty code, so the list still shows
            currentLanguageCode = "de";
            selectedLanguageCode = "de";
            runOnView(view -> view.showLanguageList(languages, currentLanguageCode));
        });
    }

    public void markSelectedLanguage() {
        Stream.of(languages).forEach(language -> {
            // Each entry whose identifier matches ignoring case is sent to the view; no match
            // sends nothing, and duplicates send several.
            if (language.getIdentifier().equalsIgnoreCase(currentLanguageCode)) {
                runOnView(view -> view.showSelectedLanguage(language));
            }
        });
    }

    public void updateLocale(String appVersionName) {
        // Both outcomes of savePhone continue to clearSession, and both outcomes of that hide the
        // overlay and close the view.
        repository.savePhone(appVersionName,
                this::loadCurrentLanguage,
                throwable -> {
                    loadCurrentLanguage();
                });
    }

    private void loadCurrentLanguage() {
        repository.clearSession(this::notifyLanguageLoaded,
                throwable -> notifyLanguageLoaded());
    }

    private void notifyLanguageLoaded() {
        runOnView(BaseView::hideOverlay);
        runOnView(LanguageSelectionView::onCloseClicked);
    }

    private void notifyLocaleDetected() {
        runOnView(LanguageSelectionView::onLocaleRequested);
    }

    private void notifyLanguageChanged() {
        runOnView(BaseView::hideOverlay);
        runOnView(LanguageSelectionView::onBackRequested);
    }

    public void loadAvailableLanguages() {
        // On failure nothing reaches the view and the previous list stays.
        repository.loadRegions(languages -> {
            this.languages = languages;
            runOnView(view -> view.showLanguages(this.languages));
        }, throwable -> {
        });
    }

    public void selectLanguageAt(int selectedPosition) {
        if (CollectionUtils.isNotEmpty(languages)) {
            // Example: with a list of de and en and a tap on position 1, selected becomes en; it
            // differs from a current de, so the next save takes the repository branch.
            selectedLanguageCode = languages.get(selectedPosition).getIdentifier();
            runOnView(view -> view.showSelectedLanguage(languages.get(selectedPosition)));
        }
    }

    public void saveSelectedLanguage() {
        runOnView(BaseView::showOverlay);
        // Example: current de with selected DE counts as unchanged and only closes.
        if (currentLanguageCode.equalsIgnoreCase(selectedLanguageCode)) {
            runOnView(view -> {
                view.hideOverlay();
                view.onCloseClicked();
            });
        } else {
            repository.saveLanguage(selectedLanguageCode,
                    this::fetchLastModified,
                    error -> {
                        // Only the overlay is hidden; the screen stays open.
                        error.printStackTrace();
                        runOnView(BaseView::hideOverlay);
                    });
        }
    }

    private void fetchLastModified() {
        // Success moves on to clearCredentials; failure skips the remaining steps and goes back
        // through onBackRequested.
        repository.saveOption(SharedAppPreferences.TimestampKey.LAST_MODIFIED_LOCALIZABLE,
                this::loadLocale,
                error -> notifyLanguageChanged());
    }

    private void loadLocale() {
        // Success hands over to the view, whose onLocaleRequested calls updateLocale with the app
        // version name.
        repository.clearCredentials(this::notifyLocaleDetected,
                error -> notifyLanguageChanged());
    }
}

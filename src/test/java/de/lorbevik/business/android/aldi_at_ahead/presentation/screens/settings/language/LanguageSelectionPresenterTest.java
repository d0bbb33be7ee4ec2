/*
 * Builds a LanguageSelectionPresenter over a SettingsPresenter that is backed by a
 * LanguageRepositoryImpl on plain SharedPreferences. Every scheduler is trampoline, so all work
 * runs synchronously on the test thread. The view records each callback in calls. The test checks
 * the exact order: loading reports the list with "en" as the current language, and saving the
 * unchanged pick closes the screen. The stored token must still read "en" afterwards.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.language;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

import de.lorbevik.business.android.aldi_at_ahead.basket.ProductInfo;
import de.lorbevik.business.android.aldi_at_ahead.messaging.SchedulerProvider;
import de.lorbevik.business.android.aldi_at_ahead.presentation.SettingsPresenter;
import de.lorbevik.business.android.aldi_at_ahead.repository.LanguageRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ClearSessionUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FetchLocationUseCase;
import de.lorbevik.business.android.aldi_at_ahead.utils.SharedPreferencesStore;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The language screen loads the stored language and, when the pick is unchanged, closes without saving. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LanguageSelectionPresenterTest {

    /**
     * Each view callback appends a short tag, so the whole sequence can be compared as one string.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void loadsStoredLanguageAndClosesOnUnchangedPick() {
        LanguageRepositoryImpl languages = new LanguageRepositoryImpl(new SharedPreferencesStore(
                RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)));
        // Seeds "en" as the value the load must report and the save must keep.
        languages.refreshToken("en");
        // Trampoline on io, main and ui runs each step at once on the test thread, so calls is
        // complete as soon as loadLanguages and saveSelectedLanguage return.
        SettingsPresenter repository = new SettingsPresenter(new SchedulerProvider() {
            @Override public Scheduler io() { return Schedulers.trampoline(); }
            @Override public Scheduler main() { return Schedulers.trampoline(); }
            @Override public Scheduler ui() { return Schedulers.trampoline(); }
        }, new CompositeDisposable(), null, new FetchLocationUseCase(languages), new ClearSessionUseCase(languages),
                null, null, null, null);
        LanguageSelectionPresenter presenter = new LanguageSelectionPresenter(new LanguageSelectionView() {
            @Override public void showLanguageList(List<ProductInfo> list, String current) { calls.add("list " + current); }
            @Override public void onCloseClicked() { calls.add("close"); }
            @Override public void onLocaleRequested() { calls.add("locale"); }
            @Override public void showSelectedLanguage(ProductInfo language) { calls.add("selected"); }
            @Override public void onBackRequested() { calls.add("back"); }
            @Override public void showLanguages(List<ProductInfo> list) { calls.add("languages"); }
            // The overlay callbacks record nothing, so they never appear in the compared order.
            @Override public void showOverlay() { }
            @Override public void hideOverlay() { }
        }, repository);
        // The expected "[list en, close]" allows exactly one list callback from the load and one
        // close from the save, with no selected, back or languages callback in between.
        presenter.loadLanguages();
        presenter.saveSelectedLanguage();
        assertEquals("[list en, close]", calls.toString());
        // blockingGet reads the stored value after the save, showing that "en" was kept.
        assertEquals("en", languages.getStoredToken().blockingGet());
    }
}

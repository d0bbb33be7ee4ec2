/*
 * Drives the walkthrough: it loads the page list through the preferences use case, keeps the page
 * count to choose between the skip and start labels, and turns next, skip and back into view
 * calls. On first run, skip subscribes to notifications and asks the view to read the permission.
 * Any skip or next also calls saveWalkthroughShown, which only logs the outcome. The notification
 * choice reported by the view is saved only when the use case reports it enabled, and the main
 * screen is opened in every case.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.walkthrough;

import androidx.annotation.NonNull;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import de.lorbevik.business.android.aldi_at_ahead.presentation.UserPreferencesUseCase;
import de.lorbevik.business.android.aldi_at_ahead.checkout.FilteredItem;
import de.lorbevik.business.android.aldi_at_ahead.checkout.SectionList;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import timber.log.Timber;


public class WalkthroughPresenter extends BasePresenter<WalkthroughView, UserPreferencesUseCase> {

    /**
     * Starts empty and is replaced only by a non-empty loaded list, so a failed or empty load
     * keeps the previous list.
     */
    @NonNull
    private List<FilteredItem> pages = new ArrayList<>();

    @Inject
    WalkthroughPresenter(@NonNull WalkthroughView view,
            @NonNull UserPreferencesUseCase repository) {
        super(view, repository);
    }

    private void onWalkthroughSaved(@NonNull final Boolean result) {
        Timber.d("Walkthrough shown saved correctly");
    }

    private void saveWalkthroughShown() {
        repository.loadFlag(this::onWalkthroughSaved,
            error -> Timber.w("Failed saving walkthrough shown"));
    }

    private boolean hasNotificationPermission() {
        return repository.isEnabled();
    }

    private void subscribeNotifications(boolean subscribe) {
        repository.setNotified(subscribe, new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onComplete() {
                Timber.d("");
            }

            @Override
            public void onError(Throwable e) {
                Timber.d(e);
            }
        });

    }

    private void saveNotificationSetting(boolean enabled) {
        repository.setEnabled(enabled);
    }

    /**
     * proceedAfterPermission is requested whether fetchSettings succeeds or fails, so the flow
     * continues to the main screen either way; an error is only logged.
     */
    private void saveNotificationChoice() {
        repository.fetchSettings(
            () -> runOnView(WalkthroughView::proceedAfterPermission),
            error -> {
                Timber.e(error);
                runOnView(WalkthroughView::proceedAfterPermission);
            });
    }

    /**
     * Example: allowed true with the use case reporting enabled tracks on and saves true; if the
     * use case reports not enabled, nothing is tracked or saved, but openMainScreen still runs.
     */
    public void onNotificationChoice(boolean isAllowed) {
        if (isAllowed && hasNotificationPermission()) {
            runOnView(view -> view.setNotificationsToggle(true));
            saveNotificationSetting(true);
        } else if (!isAllowed && hasNotificationPermission()) {
            runOnView(view -> view.setNotificationsToggle(false));
            saveNotificationSetting(false);
        }

        runOnView(WalkthroughView::openMainScreen);
    }

    public void retryLoad() {
        runOnView(BaseView::showOverlay);
        // finishLoading runs on success and on error alike, so the overlay shown above is hidden
        // again in both cases.
        repository.updateSettings(this::finishLoading, error -> finishLoading());
    }

    public void onBackPage(int currentPage) {
        // Page 0 cancels the screen; any other page moves one page back.
        runOnViewEither(currentPage == 0, WalkthroughView::cancel, WalkthroughView::goToPreviousPage);
    }

    public void finishLoading() {
        runOnView(BaseView::hideOverlay);
    }

    void loadPages() {
        repository.loadPreferences(
            this::onPagesLoaded,
            error -> Timber.e("retrieving walkthrough items failed")
        );
        // Runs right after the request is issued, using whatever pages list is current at that
        // moment.
        updatePageIndicator(0);
    }

    public void onSkipClicked() {
        // On first run, skip subscribes to notifications, starts the settings fetch that leads to
        // the view's permission check, and opens the main screen; on later runs it tracks the skip
        // and finishes with OK.
        if (repository.isFirstRun()) {
            subscribeNotifications(true);
            saveNotificationChoice();
            runOnView(WalkthroughView::openMainScreen);
        }

        else {
            runOnView(view -> {
                view.trackSkip();
                view.finishWithOk();
            });
        }

        saveWalkthroughShown();
    }

    public void onNextClicked() {
        runOnView(WalkthroughView::finishWithOk);
        saveWalkthroughShown();
    }

    private void onPagesLoaded(@NonNull SectionList contents) {
        // The null checks tolerate a missing list, but the view still receives the contents as
        // given.
        if (contents != null && contents.getSections() != null && contents.getSections().size() > 0) {
            pages = contents.getSections();
        }
        runOnView(view -> view.showPages(contents));
        // A single page is also the last page, so the start label is shown straight away.
        if (pages.size() == 1) {
            view.showStartLabel();
        }
    }

    public void updatePageIndicator(int position) {
        // Example: with 3 pages, position 2 shows the start label, while positions 0 and 1 show
        // the skip label and button.
        runOnViewEither(position == (pages.size() - 1), WalkthroughView::showStartLabel, view -> {
            view.showSkipLabel();
            view.showSkipButton();
        });
    }
}

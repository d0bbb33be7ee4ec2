/*
 * Presenter behind the account screen. setProfileId, called on each fragment resume, stores the
 * base URL and runs loadProfile. loadProfile shows LOADING, records in socialLogin whether the
 * fetched account reports isAvailable, and fetches the account name. Only after the name arrives
 * does loadContent fetch page data, which may replace the base URL and the terms, privacy and
 * imprint paths. Link clicks fetch the session again and build the page URL from that stored
 * state, or open login when there is no token; socialLogin decides whether the email and password
 * rows open their screens or show an error dialog.
 */
package de.lorbevik.business.android.aldi_at_ahead.myaccount;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.presentation.LocaleViewModel;
import de.lorbevik.business.android.aldi_at_ahead.content.holder.CheckoutPageData;
import de.lorbevik.business.android.aldi_at_ahead.content.holder.NameHolder;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.BadgeMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.ProductMapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.RecipeMapper;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;

import javax.inject.Inject;
import timber.log.Timber;

public class MyAccountPresenter extends BasePresenter<MyAccountView, LocaleViewModel> {

    @NonNull
    private BadgeMapper badgeMapper;
    @NonNull
    private ProductMapper productMapper;
    @NonNull
    private RecipeMapper recipeMapper;
    /**
     * Prefix of every page URL. setProfileId sets it, and page data overwrites it when the data
     * carries a base URL.
     */
    private String profileId;
    /**
     * The paths start empty, so a link tapped before page data arrives opens profileId alone.
     */
    private String termsPath = "";
    private String privacyPath = "";
    private String imprintPath = "";
    /**
     * Stays false until fetchProfile delivers, so the change screens open if their rows are tapped
     * before that.
     */
    private boolean socialLogin = false;

    @Inject
    MyAccountPresenter(@NonNull MyAccountView view,
                       @NonNull LocaleViewModel repository,
                       @NonNull BadgeMapper badgeMapper,
                       @NonNull ProductMapper productMapper,
                       RecipeMapper recipeMapper) {
        super(view, repository);
        this.badgeMapper = badgeMapper;
        this.productMapper = productMapper;
        this.recipeMapper = recipeMapper;
    }

    private void loadContent() {
        // The page data is mapped by recipeMapper. Failures go through handleErrorWith with
        // onRetry.
        repository.fetchLocaleMapped(this::applyPageData, e -> handleErrorWith(e, this::onRetry), recipeMapper::map);
    }

    private void loadProfile() {

        // Both fetches start after LOADING is set. The profile fetch only updates socialLogin and
        // logs failures with Timber.w, while a failed account fetch ends in showEmpty.
        runOnView(view -> view.setViewState(BasePresenter.ViewState.LOADING));
        repository.fetchProfile(account -> socialLogin = account.isAvailable(), Timber::w);
        repository.fetchAccountMapped(this::showContent, e -> handleErrorWith(e, this::showEmpty), badgeMapper::map);
    }

    private void applyPageData(@NonNull CheckoutPageData data) {
        // A field is replaced only when the data holds a non-null value, so a missing value keeps
        // the earlier one; for profileId that is the build config base URL.
        if (data.getBaseUrl() != null) {
            profileId = data.getBaseUrl();
        }
        if (data.getTermsPath() != null) {
            termsPath = data.getTermsPath();
        }
        if (data.getPrivacyPath() != null) {
            privacyPath = data.getPrivacyPath();
        }
        if (data.getImprintPath() != null) {
            imprintPath = data.getImprintPath();
        }
        // Section visibility is applied again on every page data delivery.
        runOnView(view -> view.setSectionVisible(data.isSectionVisible()));
    }

    private void showEmpty() {
        runOnView(view -> view.setViewState(ViewState.EMPTY));
    }

    private void showContent(@NonNull NameHolder model) {
        runOnView(view -> {
            view.showName(model);
            view.setViewState(ViewState.CONTENT);
        });
        // Page data loads only after the name succeeds, so a failed account fetch leaves the paths
        // at their previous values.
        loadContent();
    }

    protected void handleError(@NonNull Throwable e) {
        // Errors of the session lookup are not shown.
    }

    private void onRetry() {
        // Retrying the page data load does nothing further.
    }

    public void onDeactivateClick() {
        runOnView(MyAccountView::openDeactivateAccount);
    }

    public void onChangeEmailClick() {
        // Accounts marked as social login get an error dialog instead of the change-email screen.
        if (socialLogin) {
            runOnView(MyAccountView::showEmailChangeError);
        } else {
            runOnView(MyAccountView::openChangeEmail);
        }
    }

    public void refresh() {
        loadProfile();
    }

    public void onPrivacyClick() {
        repository.fetchProfileMapped(session -> {
                    // A null, empty or whitespace-only token counts as signed out and leads to
                    // openLogin.
                    if (session.getToken() != null && session.getToken().trim().length() > 0) {
                        // When TextFormatter.matchesPath reports that the path matches "%s", the
                        // language tag is formatted into it. For example, profileId "base" with
                        // privacyPath "/%s/privacy" and tag "de" gives "base/de/privacy";
                        // otherwise the path is appended unchanged.
                        boolean isPlaceholder = TextFormatter.matchesPath(privacyPath, "%s");
                        runWhenOnline(() -> runOnView(view -> view.openPrivacyPage(
                                profileId + (isPlaceholder ? String.format(privacyPath, repository.getLanguageTag()) : privacyPath))));
                    } else {
                        runOnView(MyAccountView::openLogin);
                    }
                },
                this::handleError,
                productMapper::map,
                () -> runOnView(BaseView::hideOverlay));
    }

    public void onChangePasswordClick() {
        if (socialLogin) {
            runOnView(MyAccountView::showPasswordChangeError);
        } else {
            runOnView(MyAccountView::openChangePassword);
        }
    }

    public void onTermsClick() {
        repository.fetchProfileMapped(session -> {
                    // Unlike privacy and imprint, terms show the overlay first, skip the
                    // runWhenOnline wrapper, and append termsPath without formatting the language
                    // tag into it.
                    if (session.getToken() != null && session.getToken().trim().length() > 0) {
                        runOnView(BaseView::showOverlay);
                        runOnView(view -> view.openTermsPage(profileId + termsPath));
                    } else {
                        runOnView(MyAccountView::openLogin);
                    }
                },
                this::handleError,
                productMapper::map,
                () -> runOnView(BaseView::hideOverlay));
    }

    public void onImprintClick() {
        repository.fetchProfileMapped(session -> {
                    if (session.getToken() != null && session.getToken().trim().length() > 0) {
                        boolean isPlaceholder = TextFormatter.matchesPath(imprintPath, "%s");
                        // The imprint URL is built the same way as the privacy URL and is opened
                        // through openPrivacyPage.
                        runWhenOnline(() -> runOnView(view -> view.openPrivacyPage(
                                profileId + (isPlaceholder ? String.format(imprintPath, repository.getLanguageTag()) : imprintPath))));
                    } else {
                        runOnView(MyAccountView::openLogin);
                    }
                },
                this::handleError,
                productMapper::map,
                () -> runOnView(BaseView::hideOverlay));
    }


    /**
     * Every call starts loadProfile again, so each fragment resume reloads the name and then the
     * page data.
     */
    public void setProfileId(@NonNull String profileId) {
        this.profileId = profileId;
        loadProfile();
    }
}

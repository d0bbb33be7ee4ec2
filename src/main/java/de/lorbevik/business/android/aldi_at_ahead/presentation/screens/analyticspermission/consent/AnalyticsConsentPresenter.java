/*
 * Presenter for the consent fragment. It loads consent data through the inherited repository,
 * keeps the learn-more link from that data, and saves the user's answer. saveConsent writes the
 * consent and the crash report preference, switches crash reporting when configured to do so, and
 * then confirms to the view.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.analyticspermission.consent;

import androidx.annotation.NonNull;

import com.microsoft.appcenter.crashes.Crashes;

import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.AppPreferences;
import de.lorbevik.business.android.aldi_at_ahead.presentation.ProfilePresenter;
import de.lorbevik.business.android.aldi_at_ahead.presentation.common.mapper.config.SectionMapper;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;

import javax.inject.Inject;
import timber.log.Timber;

public class AnalyticsConsentPresenter extends BasePresenter<AnalyticsConsentView, ProfilePresenter> {

    @NonNull
    private SectionMapper consentUseCase;

    @NonNull
    private AppPreferences configuration;

    /**
     * Both stay null until loadConsentData succeeds, and openLearnMore forwards whatever they hold
     * at click time.
     */
    private String linkUrl;
    private String linkLabel;

    @Inject
    protected AnalyticsConsentPresenter(AppPreferences configuration,
                                        @NonNull AnalyticsConsentView view,
                                        @NonNull ProfilePresenter profilePresenter,
                                        @NonNull SectionMapper consentUseCase) {
        super(view, profilePresenter);
        this.consentUseCase = consentUseCase;
        this.configuration = configuration;
    }

    public void loadLinkText() {
        // On failure only the message is logged, so the link keeps its layout state.
        repository.fetchSessionId(
                linkText -> runOnView(v -> v.showLinkText(linkText)),
                error -> Timber.e(error.getMessage()));
    }

    public void saveConsent(final boolean isConfirmed, final boolean isAnalyticsEnabled) {
        repository.updateConsent(isConfirmed, isAnalyticsEnabled);
        // Crash reporting is switched at runtime only when always-send is configured; the
        // preference below is written in every case.
        if (configuration.isCrashReportAlwaysSend()) {
            Crashes.setEnabled(isConfirmed);
        }
        configuration.setCrashReportEnabled(isConfirmed);
        // This is the last step, so the host is told to continue only after the consent and the
        // preference are written.
        runOnView(AnalyticsConsentView::onConfirmed);
    }

    public void requestPermissions() {
        runOnView(AnalyticsConsentView::openPermissions);
    }

    public void openLearnMore(){
        runOnView(v -> v.openLearnMore(linkUrl, linkLabel));
    }

    public void loadConsentData() {
        repository.runWithResult(consentUseCase::map,
                data -> {
                    // The mapped item's id serves as the learn-more URL and its subtitle as the
                    // label. isVisible becomes the analytics flag, which is set before the data is
                    // shown.
                    linkUrl = data.getId();
                    linkLabel = data.getSubtitle();
                    runOnView(v -> v.setAnalyticsEnabled(data.isVisible()));
                    runOnView(v -> v.onConsentDataLoaded(data));
                },
                Timber::w);
    }
}

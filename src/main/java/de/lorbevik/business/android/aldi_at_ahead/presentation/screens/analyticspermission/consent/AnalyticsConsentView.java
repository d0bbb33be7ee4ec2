/*
 * Callbacks the consent presenter drives on AnalyticsConsentFragment. They cover the loaded data
 * and analytics flag, the link text, navigation to the learn-more and permissions screens, and the
 * confirmation that ends the screen.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.analyticspermission.consent;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.ui.promo.TeaserData;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

public interface AnalyticsConsentView extends BaseView {

    void onConfirmed();

    void setAnalyticsEnabled(boolean enabled);

    void showLinkText(String linkText);

    void openLearnMore(@NonNull String linkUrl, @NonNull String linkLabel);

    void openPermissions();

    void onConsentDataLoaded(@NonNull TeaserData tileData);
}

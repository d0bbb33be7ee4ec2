/*
 * Display operations that SettingsPresenter drives on the settings screen: loading, empty, error
 * and content states, the subscription switch, and the location, phone and share actions.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.store;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.review.ReviewDetail;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseView;

public interface SettingsView extends BaseView {

    void showPhone(@NonNull String phone);

    /**
     * The presenter passes either the avatar URL or an attribute label here.
     */
    void showMessage(@NonNull String avatarUrl);

    void showWarning(@NonNull String label);

    void shareStore(@NonNull String name, @NonNull String footer);

    /**
     * The second argument receives the content's isCompact value.
     */
    void setSwitchState(boolean subscription, boolean isAvailable);

    void setContentVisible(boolean visible);

    void showEmptyState();

    void hideDialog();

    void setToggleChecked(boolean subscribed);

    void setToggled(boolean toggled);

    void showContent(@NonNull ReviewDetail content);

    void showLoadError();

    /**
     * The presenter passes the content's min and max values here.
     */
    void showLocation(double latitude, double longitude, @NonNull String name);

    void navigateBack();
}

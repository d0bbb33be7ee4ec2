/*
 * Single callback that SettingsPresenter fires after a subscription change succeeds, with the
 * content's footer text and the new state.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.settings.store;

import androidx.annotation.NonNull;

public interface SettingsListener {

    void onSettingChanged(@NonNull String setting, boolean isChecked);

}

/*
 * Callbacks that MyAccountPresenter makes into the account screen; MyAccountFragment implements
 * them.
 */
package de.lorbevik.business.android.aldi_at_ahead.myaccount;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.content.holder.NameHolder;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

public interface MyAccountView extends BaseView {
    /**
     * Also used for the imprint page. The URL arrives fully built.
     */
    void openPrivacyPage(@NonNull String privacyPageUrl);

    void openTermsPage(@NonNull String termsPageUrl);

    void openLogin();

    void openChangePassword();

    void openChangeEmail();

    void showPasswordChangeError();

    void showEmailChangeError();

    void openDeactivateAccount();

    void showName(@NonNull NameHolder model);

    /**
     * Shows or hides the terms row.
     */
    void setSectionVisible(@NonNull boolean visible);
}

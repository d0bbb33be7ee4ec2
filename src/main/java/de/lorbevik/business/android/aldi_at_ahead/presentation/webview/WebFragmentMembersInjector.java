/*
 * Dagger members injector for BaseWebFragment. It sits in the same package so that injectPresenter
 * can assign the package-private webPresenter field.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.webview;

import dagger.MembersInjector;

import de.lorbevik.business.android.aldi_at_ahead.analytics.AdobeTracker;

public final class WebFragmentMembersInjector implements MembersInjector<BaseWebFragment> {

    public static void injectPresenter(BaseWebFragment instance, AdobeTracker webPresenter) {
        instance.webPresenter = webPresenter;
    }

    // Injection is done through injectPresenter.
    @Override
    public void injectMembers(BaseWebFragment instance) {
    }
}

/*
 * Dagger members injector for BaseWebActivity. It sits in the activity's package so that
 * injectPresenter can write the package-private webPresenter field directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.webview;

import dagger.MembersInjector;

import de.lorbevik.business.android.aldi_at_ahead.analytics.AdobeTracker;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;

public final class BaseWebActivityMembersInjector<P extends BasePresenter>
        implements MembersInjector<BaseWebActivity<P>> {

    public static <P extends BasePresenter> void injectPresenter(
            BaseWebActivity<P> instance, AdobeTracker webPresenter) {
        instance.webPresenter = webPresenter;
    }

    // Injection is done through injectPresenter.
    @Override
    public void injectMembers(BaseWebActivity<P> instance) {
    }
}

/*
 * Dagger members injector for BasketFragment. injectPresenter writes the package-private presenter
 * field directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.basket;

import dagger.MembersInjector;

public final class BasketFragmentMembersInjector implements MembersInjector<BasketFragment> {

    @Override
    public void injectMembers(BasketFragment instance) {

    }

    public static void injectPresenter(BasketFragment instance, CartPresenter presenter) {
        instance.presenter = presenter;
    }
}

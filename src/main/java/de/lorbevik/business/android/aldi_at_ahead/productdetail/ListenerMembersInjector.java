/*
 * Dagger members injector that sets ProductDetailsPageFragment's presenter field: injectMembers
 * asks the provider for a presenter on every call and passes it to injectF, which callers can also
 * use directly.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdetail;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class ListenerMembersInjector implements MembersInjector<ProductDetailsPageFragment> {

    public static void injectF(ProductDetailsPageFragment instance, ProductDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    private final Provider<ProductDetailPresenter> presenterProvider;

    public ListenerMembersInjector(Provider<ProductDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(ProductDetailsPageFragment instance) {
        injectF(instance, presenterProvider.get());
    }
}

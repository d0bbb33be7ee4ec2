/*
 * Dagger module that binds five named String values, each the text of a bundled JSON asset read
 * through DateAndAssetUtils.readMockJson with the injected AssetManager. The providers are static
 * and unscoped, so Dagger calls them on every request and each injection reads the asset again.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.datasource.local;

import android.content.res.AssetManager;

import dagger.Module;
import dagger.Provides;

import de.lorbevik.business.android.aldi_at_ahead.utils.DateAndAssetUtils;

import javax.inject.Named;

@Module
public abstract class AssetConfigModule {

    /**
     * Never instantiated, because Dagger invokes the static providers directly.
     */
    private AssetConfigModule() {
    }

    @Provides
    @Named("homescreenconfiguration")
    static String provideHomeScreenConfiguration(AssetManager assets) {
        return DateAndAssetUtils.readMockJson(assets, "homescreenconfiguration_all_components.json");
    }

    @Provides
    @Named("shopscreenconfiguration")
    static String provideShopScreenConfiguration(AssetManager assets) {
        return DateAndAssetUtils.readMockJson(assets, "shopscreenconfiguration_all_components.json");
    }

    @Provides
    @Named("specialbuyconfiguration")
    static String provideSpecialBuyConfiguration(AssetManager assets) {
        return DateAndAssetUtils.readMockJson(assets, "special_buys_preview.json");
    }

    @Provides
    @Named("filterconfiguration")
    static String provideFilterConfiguration(AssetManager assets) {
        return DateAndAssetUtils.readMockJson(assets, "filters_configuration.json");
    }

    @Provides
    @Named("navigationconfiguration")
    static String provideNavigationConfiguration(AssetManager assets) {
        return DateAndAssetUtils.readMockJson(assets, "navigation_response.json");
    }
}

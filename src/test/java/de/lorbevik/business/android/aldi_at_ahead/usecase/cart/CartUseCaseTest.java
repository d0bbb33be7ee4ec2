package de.lorbevik.business.android.aldi_at_ahead.usecase.cart;

import android.content.Context;

import de.lorbevik.business.android.aldi_at_ahead.data.ErrorMappingCallAdapterFactory;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.CartDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.local.AuthSessionStore;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.local.CartPreferences;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.CartDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.CartEntryDataMapperFactory;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.PriceDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.ProductPriceDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.StockDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.datalayer.model.mapper.CartMapper;
import de.lorbevik.business.android.aldi_at_ahead.datalayer.repository.cipher.StringCipher;
import de.lorbevik.business.android.aldi_at_ahead.k.f.events.EventBusFactory;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.CartProductEntry;
import de.lorbevik.business.android.aldi_at_ahead.repository2.CartRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.repository2.PreferenceStore;
import de.lorbevik.business.android.aldi_at_ahead.utils.SharedPreferencesStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CartUseCaseTest {

    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void productsAddedToTheGuestCartAddUp() throws Exception {
        PreferenceStore prefs = new SharedPreferencesStore(RuntimeEnvironment.getApplication()
                .getSharedPreferences("cart", Context.MODE_PRIVATE));
        StringCipher plain = new StringCipher() {
            @Override public String decrypt(String input) { return input; }
            @Override public String encrypt(String input) { return input; }
        };
        CartDataSource carts = new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ErrorMappingCallAdapterFactory.create())
                .build().create(CartDataSource.class);
        CartRepositoryImpl repository = new CartRepositoryImpl(carts, new CartPreferences(prefs),
                new AuthSessionStore(prefs, plain), EventBusFactory.provide(),
                new CartMapper(CartEntryDataMapperFactory.newInstance(new PriceDataMapper(), new StockDataMapper(), new ProductPriceDataMapper()), new PriceDataMapper()),
                new CartDataMapper(CartEntryDataMapperFactory.newInstance(new PriceDataMapper(), new StockDataMapper(), new ProductPriceDataMapper())));
        UpdateQuantityUseCase update = new UpdateQuantityUseCase(repository);

        update.load(new CartProductEntry("1001", 2, false))
                .n(first -> update.load(new CartProductEntry("1001", 1, false)))
                .n(second -> repository.getSelection())
                .test().awaitDone(10, TimeUnit.SECONDS)
                .assertValue(selection -> selection.getCount() == 3 && selection.getOptions().size() == 1);
    }
}

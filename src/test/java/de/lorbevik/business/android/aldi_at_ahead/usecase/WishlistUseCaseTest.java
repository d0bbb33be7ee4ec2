package de.lorbevik.business.android.aldi_at_ahead.usecase;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.lorbevik.business.android.aldi_at_ahead.data.ErrorMappingCallAdapterFactory;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.local.AuthSessionStore;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.wishlist.WishlistDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.wishlist.WishlistFileDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.PriceDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.RecipeDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.StockDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.product.ProductDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.product.mapper.BadgesMapper;
import de.lorbevik.business.android.aldi_at_ahead.datalayer.repository.cipher.StringCipher;
import de.lorbevik.business.android.aldi_at_ahead.k.e.request.ProductCodeRequest;
import de.lorbevik.business.android.aldi_at_ahead.k.f.events.EventBusFactory;
import de.lorbevik.business.android.aldi_at_ahead.repository2.WishlistRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.shoppinglist.mapping.ProductRecipeListMapper;
import de.lorbevik.business.android.aldi_at_ahead.utils.SharedPreferencesStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WishlistUseCaseTest {

    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = StandInServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private String post(String path, String json) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string();
    }

    @Test
    public void savedProductIsListedInTheUsersWishlist() throws Exception {
        post("user", "{\"uid\":\"eva@example.at\",\"password\":\"geheim123\",\"preferences\":[]}");
        JsonObject tokens = JsonParser.parseString(post("customer/login",
                "{\"username\":\"eva@example.at\",\"password\":\"geheim123\"}")).getAsJsonObject();
        String access = tokens.get("accessToken").getAsString();
        StringCipher plain = new StringCipher() {
            @Override public String decrypt(String input) { return input; }
            @Override public String encrypt(String input) { return input; }
        };
        AuthSessionStore session = new AuthSessionStore(new SharedPreferencesStore(RuntimeEnvironment.getApplication()
                .getSharedPreferences("wishlist", Context.MODE_PRIVATE)), plain);
        session.storeCredentials("eva@example.at", access, tokens.get("refreshToken").getAsString(), "l", "h", "bearer", false);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Authorization", "bearer " + access).build())).build();
        WishlistDataSource lists = new Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ErrorMappingCallAdapterFactory.create())
                .build().create(WishlistDataSource.class);
        BadgesMapper badges = new BadgesMapper();
        WishlistRepositoryImpl repository = new WishlistRepositoryImpl(
                new ProductRecipeListMapper(new ProductDataMapper(new PriceDataMapper(), badges, new StockDataMapper()), new RecipeDataMapper(badges)),
                lists, new WishlistFileDataSource(RuntimeEnvironment.getApplication().getFilesDir()), session, EventBusFactory.provide());

        new ProductCodeMapperUseCase(repository).run(new ProductCodeRequest("1001", "PRODUCT", true))
                .d(repository.searchStores("PRODUCT", true))
                .test().awaitDone(10, TimeUnit.SECONDS)
                .assertValue(products -> products.size() == 1 && "1001".equals(products.get(0).getName()));
    }
}

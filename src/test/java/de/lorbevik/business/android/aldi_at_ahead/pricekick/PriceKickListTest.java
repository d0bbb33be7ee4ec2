package de.lorbevik.business.android.aldi_at_ahead.pricekick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import de.lorbevik.business.android.aldi_at_ahead.data.ErrorMappingCallAdapterFactory;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.PreiskickListConfigurationDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.PriceDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.StockDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.product.ProductDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.model.ProductCatalogMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.product.mapper.BadgesMapper;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DateUtils;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;
import de.lorbevik.business.android.aldi_at_ahead.model.CatalogPromoRequest;
import de.lorbevik.business.android.aldi_at_ahead.repository.PreiskickRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ProductListUseCase2;

import java.util.List;

import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.StandInServer;

/** The price-kick list: the server's promotions become header, sub-type and product rows. */
public class PriceKickListTest {

    @Test
    public void promotionsComeAsHeaderAndSubTypeRowsOverTheirProducts() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            PreiskickListConfigurationDataSource source = new Retrofit.Builder().baseUrl(server.baseUrl())
                    .addCallAdapterFactory(ErrorMappingCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().registerTypeAdapter(i.b.a.g_2.class,
                            (JsonDeserializer<i.b.a.g_2>) (json, type, context) -> DateUtils.parseDateTime(json.getAsString())).create()))
                    .build().create(PreiskickListConfigurationDataSource.class);
            ProductCatalogMapper mapper = new ProductCatalogMapper(
                    new ProductDataMapper(new PriceDataMapper(), new BadgesMapper(), new StockDataMapper()));
            List<ProductPage> rows = new ProductListUseCase2(new PreiskickRepositoryImpl(source, mapper))
                    .load(new CatalogPromoRequest("preiskick", null, false)).blockingGet().getItems();
            // placeholder, then per promotion a header (its name), a sub-type row (the tag) and its products: 3 + 2
            assertEquals(10, rows.size());
            assertTrue(rows.get(1).isActive() && rows.get(1).getProductCode().endsWith("_Preiskick"));
            assertEquals("weekly", rows.get(2).getSummary());
            assertTrue(rows.get(6).isActive() && rows.get(7).isVisible() && "weekend".equals(rows.get(7).getSummary()));
        } finally {
            server.stop();
        }
    }
}

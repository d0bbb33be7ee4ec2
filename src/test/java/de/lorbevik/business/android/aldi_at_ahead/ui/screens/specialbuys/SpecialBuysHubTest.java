package de.lorbevik.business.android.aldi_at_ahead.ui.screens.specialbuys;

import static org.junit.Assert.assertEquals;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import de.lorbevik.business.android.aldi_at_ahead.data.ErrorMappingCallAdapterFactory;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SpecialBuysConfigurationDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.model.mapper.specialbuys.SpecialBuysCategoryDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.mapper.specialbuys.SpecialBuysDateDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.mapper.specialbuys.SpecialBuysMapper;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DateUtils;
import de.lorbevik.business.android.aldi_at_ahead.model.catalog.CatalogPage;
import de.lorbevik.business.android.aldi_at_ahead.repository.SpecialBuysRepository;

import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.StandInServer;

/** The special-buys hub: the server's special-buy tree becomes theme categories and sale dates split by now and soon. */
public class SpecialBuysHubTest {

    @Test
    public void themesBecomeCategoriesAndSaleDatesSplitIntoNowAndComingSoon() throws Exception {
        StandInServer server = StandInServer.start(0);
        try {
            SpecialBuysConfigurationDataSource source = new Retrofit.Builder().baseUrl(server.baseUrl())
                    .addCallAdapterFactory(ErrorMappingCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().registerTypeAdapter(i.b.a.g_2.class,
                            (JsonDeserializer<i.b.a.g_2>) (json, type, context) -> DateUtils.parseDateTime(json.getAsString())).create()))
                    .build().create(SpecialBuysConfigurationDataSource.class);
            CatalogPage page = new SpecialBuysRepository(source,
                    new SpecialBuysMapper(new SpecialBuysCategoryDataMapper(), new SpecialBuysDateDataMapper()))
                    .getRecommendations(true).blockingGet();
            assertEquals("Garten & Werkstatt", page.getSections().get(0).getName());
            assertEquals(2, page.getSections().size());
            // sale days -3 and 0 are on sale now, +3 is coming soon
            assertEquals(1, page.getItems().size());
            assertEquals(2, page.getExtras().size());
        } finally {
            server.stop();
        }
    }
}

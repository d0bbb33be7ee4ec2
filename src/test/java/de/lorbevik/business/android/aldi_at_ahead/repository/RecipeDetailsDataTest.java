package de.lorbevik.business.android.aldi_at_ahead.repository;

import static org.junit.Assert.assertEquals;

import de.lorbevik.business.android.aldi_at_ahead.data.ErrorMappingCallAdapterFactory;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.CatalogItemDetailsPageDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.PriceDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.RecipeDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.SocialChannelDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.StockDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.product.ProductDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.Attribute;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.Choice;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.ShelfProduct;
import de.lorbevik.business.android.aldi_at_ahead.data.product.mapper.BadgesMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.product.mapper.ImageDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.product.mapper.IngredientMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.product.mapper.NutrientMapper2;
import de.lorbevik.business.android.aldi_at_ahead.data.product.mapper.RecipeDetailMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.product.mapper.StepMapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.StandInServer;

/** Recipe details: the served recipe becomes its steps in order and its nutrition rows under the serving-size header. */
public class RecipeDetailsDataTest {

	@Test
	public void recipeComesWithOrderedStepsNutritionAndIngredientProducts() throws Exception {
		StandInServer server = StandInServer.start(0);
		try {
			BadgesMapper badges = new BadgesMapper();
			ItemDetailsRepositoryImpl details = new ItemDetailsRepositoryImpl(new Retrofit.Builder().baseUrl(server.baseUrl())
					.addCallAdapterFactory(ErrorMappingCallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
					.build().create(CatalogItemDetailsPageDataSource.class),
					new RecipeDetailMapper(new ImageDataMapper(), new ProductDataMapper(new PriceDataMapper(), badges, new StockDataMapper()),
							new IngredientMapper(), new RecipeDataMapper(badges), badges, new StepMapper(), new NutrientMapper2(),
							new SocialChannelDataMapper()));
			ShelfProduct recipe = details.getShelfProduct("R003").blockingGet();
			List<String> rows = new ArrayList<>();
			for (Choice step : recipe.getOptions()) rows.add(step.getPosition() + "");
			for (Attribute nutrient : recipe.getExtras()) rows.add(nutrient.getName() + ": " + nutrient.getLabel());
			assertEquals("[1, 2, 3, Serving Size: 1 Stück (150.0 g), Energie: 320.0 kcal, Fett: 12.0 g]", rows.toString());
			assertEquals(4, recipe.getBadges().size());
		} finally {
			server.stop();
		}
	}
}

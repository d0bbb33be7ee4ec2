package de.lorbevik.business.android.aldi_at_ahead.usecase;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import de.lorbevik.business.android.aldi_at_ahead.checkout.CheckoutState;
import de.lorbevik.business.android.aldi_at_ahead.data.ErrorMappingCallAdapterFactory;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.RecipeListDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.FacetMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.FacetValueDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.PaginationDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.RecipeDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.SortDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model2.ProductWithItems;
import de.lorbevik.business.android.aldi_at_ahead.data.product.mapper.BadgesMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.product.mapper.RecipeSearchResultMapper;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductSearchRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.promotion.PromotionProduct;
import de.lorbevik.business.android.aldi_at_ahead.repository.RecipeListRepositoryImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.StandInServer;

/** Recipe list of a category: the served recipes of that category, the saved ones marked by their code. */
public class RecipeListDataTest {

	@Test
	public void categoryListMarksTheSavedRecipe() throws Exception {
		StandInServer server = StandInServer.start(0);
		try {
			RecipeListRepositoryImpl lists = new RecipeListRepositoryImpl(new Retrofit.Builder().baseUrl(server.baseUrl())
					.addCallAdapterFactory(ErrorMappingCallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create())
					.build().create(RecipeListDataSource.class), new RecipeSearchResultMapper(new PaginationDataMapper(),
					new RecipeDataMapper(new BadgesMapper()), new SortDataMapper(), new FacetMapper(new FacetValueDataMapper())));
			ProductWithItems page = lists.loadProducts(new ProductSearchRequest("recipes-dessert", "", null, null, null)).blockingGet();
			RecipeListUseCase.markSavedItems(new Gson().fromJson("{}", CheckoutState.class), Collections.singletonList("r004"), page);
			List<String> rows = new ArrayList<>();
			for (PromotionProduct recipe : page.getItems()) rows.add(recipe.getName() + (recipe.isRedeemed() ? " saved" : ""));
			assertEquals("[R003, R004 saved]", rows.toString());
		} finally {
			server.stop();
		}
	}
}

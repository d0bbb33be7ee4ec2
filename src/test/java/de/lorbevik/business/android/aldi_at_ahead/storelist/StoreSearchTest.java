/*
 * Plain JUnit tests, with no Robolectric runner, check the store repository and the store use
 * cases against a server started for the class. The class setup writes the server's environment
 * config to a temporary file and loads it, then builds Retrofit on AppBuildConfig's base URL and
 * one StoreRepositoryImpl that every test shares. Tests that need stores in the repository first
 * load them through searchStores or findStores. Preference stores are dynamic proxies, either
 * backed by a map or answering null to every call.
 */
package de.lorbevik.business.android.aldi_at_ahead.storelist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import de.lorbevik.business.android.aldi_at_ahead.data.ErrorMappingCallAdapterFactory;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.StoreDetailsDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.StoreListDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.StoreListStockCheckDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.config.FileEnvironmentConfigSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.storedetailscache.InMemoryStoreDetailsDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.PropositionDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.SpecialDayOpeningDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.StockDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.Contact;
import de.lorbevik.business.android.aldi_at_ahead.data.store.StoreSearchApi;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.PreferenceStore;
import de.lorbevik.business.android.aldi_at_ahead.model.ProductLocationRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.StoreLocationRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.config.AppBuildConfig;
import de.lorbevik.business.android.aldi_at_ahead.model.store.StoreDetails;
import de.lorbevik.business.android.aldi_at_ahead.repository.StoreRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.repository.settings.SettingsRepositoryImpl;
import de.lorbevik.business.android.aldi_at_ahead.store.details.StoreDetailsMapper;
import de.lorbevik.business.android.aldi_at_ahead.usecase.FilterProductsUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.StoreDetailsUseCase;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.StandInServer;

/** The saved favourite is marked when a store is loaded. */
public class StoreSearchTest {
	/**
	 * Both fields are static and set once in start, so every test uses the same server and the
	 * same repository instance.
	 */
	private static StandInServer server;
	private static StoreRepositoryImpl stores;

	@BeforeClass public static void start() throws Exception {
		server = StandInServer.start(0);
		File files = Files.createTempDirectory("files").toFile();
		Files.write(new File(files, "environment_config.json").toPath(), server.environmentConfig().getBytes());
		// Loading the config must come before the Retrofit builder reads AppBuildConfig's base URL
		// on the next line.
		new FileEnvironmentConfigSource(files).load();
		Retrofit retrofit = new Retrofit.Builder().baseUrl(AppBuildConfig.getInstance().getBaseUrl())
				.addCallAdapterFactory(ErrorMappingCallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
		// One repository is built from Retrofit-created list, details and stock-check data
		// sources, a details mapper and an in-memory details data source.
		stores = new StoreRepositoryImpl(retrofit.create(StoreListDataSource.class),
				new StoreDetailsMapper(new PropositionDataMapper(), new SpecialDayOpeningDataMapper(), new StockDataMapper()),
				new InMemoryStoreDetailsDataSource(), retrofit.create(StoreDetailsDataSource.class), retrofit.create(StoreListStockCheckDataSource.class));
	}

	@AfterClass public static void stop() { server.stop(); }

	@Test public void marksTheSavedFavouriteStore() {
		Map<String, Object> prefs = new HashMap<>();
		// Calls whose name starts with "set" store their argument under the rest of the name; any
		// other call reads that key. For example, setStoreId(x) stores x under "StoreId" and
		// getStoreId() returns it, so a getter and setter pair up by their shared suffix.
		SettingsRepositoryImpl settings = new SettingsRepositoryImpl((PreferenceStore) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {PreferenceStore.class}, (proxy, method, args) -> method.getName().startsWith("set")
						? prefs.put(method.getName().substring(3), args[0]) : prefs.get(method.getName().substring(3))));
		// blockingAwait makes the saved store complete before the use case reads it.
		settings.search("S1100", "Wien Favoriten", "Favoritenstraße 200, 1100 Wien", "AT").blockingAwait();
		StoreDetailsUseCase details = new StoreDetailsUseCase(stores, settings);
		// Only the saved store's id, S1100, comes back marked selected; S4020 does not.
		assertTrue(details.load("S1100").blockingGet().isSelected());
		assertFalse(details.load("S4020").blockingGet().isSelected());
	}

	/** A favourite that can't be read fails the store's load through its result, not the call that asks for it. */
	@Test public void aFavouriteThatCantBeReadFailsTheLoadThroughItsResult() {
		// An anonymous StoreSearchApi whose search completes at once and whose getStoreDetails
		// fails with an IOException.
		StoreSearchApi unreadable = new StoreSearchApi() {
			@Override public Completable search(String query, String country, String promo, String language) { return Completable.complete(); }
			@Override public Single<Contact> getStoreDetails() { return Single.error(new IOException("unreadable")); }
		};
		// test() subscribes to the Single that load returns; the IOException must reach that
		// subscriber as its error, and a throw from load itself would fail the test before
		// assertError.
		new StoreDetailsUseCase(stores, unreadable).load("S1100").test().assertError(IOException.class);
	}

	/** The store list's stock filter, its selected codes passed as a fixed list, keeps the stores that have the product. */
	@Test public void theInStockFilterKeepsTheStoresWithTheProduct() {
		// This proxy returns null for every call, so no preference holds a value.
		SettingsRepositoryImpl settings = new SettingsRepositoryImpl((PreferenceStore) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] {PreferenceStore.class}, (proxy, method, args) -> null));
		// Loads the product's store search into the shared repository before filtering.
		stores.searchStores(new ProductLocationRequest(48.19, 16.35, "2001", "50")).blockingGet();
		FilterProductsUseCase filter = new FilterProductsUseCase(stores, settings);
		// The values taken from getAddress are compared with store codes below.
		List<String> ids = filter.load(List.of("InStock")).blockingGet().stream().map(StoreDetails::getAddress).collect(Collectors.toList());
		assertTrue(ids.toString(), ids.contains("S1070"));
		assertFalse(ids.toString(), ids.contains("S1100"));
	}

	@Test public void detailsOfAFoundStoreComeFromTheSavedListWhileTheBackendIsDown() {
		// findStores stores the list first, so S1100's details can be found without the server.
		stores.findStores(new StoreLocationRequest(48.1760, 16.3780, null, "10")).blockingGet();
		server.maintenance(true);
		try {
			assertNotNull(stores.getStoreDetails("S1100").blockingGet());
		} finally {
			// Turned off in finally, so the next test using the shared server gets it working
			// again even if the assert fails.
			server.maintenance(false);
		}
	}
}

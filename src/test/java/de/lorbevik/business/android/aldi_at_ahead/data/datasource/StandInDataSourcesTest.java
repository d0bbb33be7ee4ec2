package de.lorbevik.business.android.aldi_at_ahead.data.datasource;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import de.lorbevik.business.android.aldi_at_ahead.cart.Cart;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.aem.PageServiceDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.config.FileEnvironmentConfigSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.configuration.AppConfigurationDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.reminders.ReminderDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.model.QuantityResponse;
import de.lorbevik.business.android.aldi_at_ahead.data.model.auth.AuthToken;
import de.lorbevik.business.android.aldi_at_ahead.data.model.StoreEntity;
import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.SearchResult;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DateUtils;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.wishlist.WishlistDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.FacetValue;
import de.lorbevik.business.android.aldi_at_ahead.k.e.reminder.BackInStockReminderRequest;
import de.lorbevik.business.android.aldi_at_ahead.k.e.request.CartItemRequest;
import de.lorbevik.business.android.aldi_at_ahead.k.e.request.CartRequest;
import de.lorbevik.business.android.aldi_at_ahead.k.e.request.NamedTypeRequest;
import de.lorbevik.business.android.aldi_at_ahead.k.e.request.UserIdRequest;
import de.lorbevik.business.android.aldi_at_ahead.presentation.cart.RegistrationType;
import de.lorbevik.business.android.aldi_at_ahead.k.e.request.ClientInfoRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.CartUserInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.UserGuidInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.UserRef;
import de.lorbevik.business.android.aldi_at_ahead.model.dto.category.Category;
import de.lorbevik.business.android.aldi_at_ahead.model.EmailRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.LoginRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.PreferenceRegistrationRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.CartItemBase;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.CodedCartItem;
import de.lorbevik.business.android.aldi_at_ahead.model.cart.UserIdentity;
import de.lorbevik.business.android.aldi_at_ahead.model.config.AppBuildConfig;
import de.lorbevik.business.android.aldi_at_ahead.model.config.ConfigurationEntity;


import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.StandInServer;
import de.lorbevik.business.android.aldi_at_ahead.data.ErrorMappingCallAdapterFactory;
import de.lorbevik.business.android.aldi_at_ahead.data.model2.ServerErrorException;

/** The app's Retrofit data sources against the server stand-in, pointed at it through environment_config.json. */
public class StandInDataSourcesTest {
	private static final Gson GSON = new GsonBuilder().registerTypeAdapter(i.b.a.g_2.class,
			(JsonDeserializer<i.b.a.g_2>) (json, type, context) -> DateUtils.parseDateTime(json.getAsString())).create();
	private static StandInServer server;
	private static OkHttpClient client;
	private static String token = "";

	@BeforeClass public static void start() throws Exception {
		server = StandInServer.start(0);
		File files = Files.createTempDirectory("files").toFile();
		Files.write(new File(files, "environment_config.json").toPath(), server.environmentConfig().getBytes());
		new FileEnvironmentConfigSource(files).load();
		client = new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
				.header("Authorization", "bearer " + token).build())).build();
	}

	@AfterClass public static void stop() { server.stop(); }

	private static <T> T source(Class<T> type) {
		return new Retrofit.Builder().baseUrl(AppBuildConfig.getInstance().getBaseUrl()).client(client).addCallAdapterFactory(ErrorMappingCallAdapterFactory.create())
				.addConverterFactory(GsonConverterFactory.create(GSON)).build().create(type);
	}

	private static int status(Runnable call) {
		try {
			call.run();
			return 200;
		} catch (ServerErrorException e) {
			return e.getStatusCode();
		}
	}

	private static void register(String email) {
		source(CreateUserApiService.class).createUser(GSON.fromJson("{uid:'" + email + "',password:'secret123'}", PreferenceRegistrationRequest.class)).blockingAwait();
	}

	@Test public void aCartChangeComesBackWithItsTotal() {
		CartDataSource carts = source(CartDataSource.class);
		String guid = carts.createCart(new UserIdentity("anonymous", true), true).blockingGet().getGuid();
		carts.addCartEntry(guid, new CodedCartItem("anonymous", true, 2, "1003", null), true).blockingGet();
		QuantityResponse changed = carts.updateCartEntry(guid, 0, new CartItemBase("anonymous", true, 3, null), true).blockingGet();
		assertEquals(3, changed.getQuantity());
		Cart cart = carts.getCart(guid, new UserIdentity("anonymous", true)).blockingGet();
		assertEquals("€ 7,47", cart.getPrice().getFormattedValue());
	}

	@Test public void cartServicesAddUpAndStockLimitsTheQuantity() {
		CartDataSource carts = source(CartDataSource.class);
		String guid = carts.createCart(new UserIdentity("anonymous", true), true).blockingGet().getGuid();
		assertEquals(2, carts.addCartEntry(guid, new CodedCartItem("anonymous", true, 5, "2001-18", "SVC-WARRANTY"), true).blockingGet().getQuantityAdded());
		Cart cart = carts.getCart(guid, new UserIdentity("anonymous", true)).blockingGet();
		assertEquals("[1] SERVICE € 119,96", cart.getEntries().get(0).getRelatedEntries() + " " + cart.getEntries().get(1).getProduct().getProductType()
				+ " " + cart.getPrice().getFormattedValue());
		assertEquals(400, status(() -> carts.addCartEntry(guid, new CodedCartItem("anonymous", true, 1, "1005", null), true).blockingGet()));
		assertEquals(400, status(() -> carts.getCart("unknown", new UserIdentity("anonymous", true)).blockingGet()));
	}

	@Test public void aRegisteredCartTakesOverTheGuestCartAndChecksOut() {
		CartDataSource carts = source(CartDataSource.class);
		String guest = carts.createCart(new UserIdentity("anonymous", true), true).blockingGet().getGuid();
		carts.addCartEntry(guest, new CodedCartItem("anonymous", true, 2, "1003", null), true).blockingGet();
		register("dee@example.org");
		token = source(LoginApiService.class).login(new LoginRequest("dee@example.org", "secret123", false)).blockingGet().getAccessToken();
		Cart own = carts.createCart(new UserIdentity("dee@example.org", false), false).blockingGet();
		carts.addCartEntry(own.getCode(), new CodedCartItem("dee@example.org", false, 1, "1003", null), false).blockingGet();
		Cart merged = carts.mergeCarts(new UserGuidInfo("dee@example.org", false, guest, own.getGuid()), false).blockingGet();
		assertEquals("3 € 7,47", merged.getEntries().get(0).getQuantity() + " " + merged.getPrice().getFormattedValue());
		assertEquals(1, carts.getCarts(new UserRef("dee@example.org")).blockingGet().getCarts().size());
		carts.reserveUserCart(new CartUserInfo("dee@example.org", merged.getGuid(), merged.getCode(), false), false).blockingAwait();
		RedeemVoucherDataSource vouchers = source(RedeemVoucherDataSource.class);
		ClientInfoRequest client = new ClientInfoRequest("dee@example.org", "127.0.0.1", false);
		assertEquals(2500, (int) vouchers.getPinStatus(merged.getCode(), "4711-0002", client).blockingGet().getValue());
		assertEquals(400, status(() -> vouchers.getPinStatus(merged.getCode(), "4711-0002", client).blockingGet()));
	}

	@Test public void specialBuyDatesAndManualsComeFromTheCatalogue() throws Exception {
		List<Category> dates = source(SpecialBuysConfigurationDataSource.class).getSpecialBuys("products", "Online", "specialbuy", true).blockingGet()
				.getSubcategories().get(1).getSubcategories();
		assertEquals("OnSaleNow ComingSoon", dates.get(0).getSpecialbuyType() + " " + dates.get(dates.size() - 1).getSpecialbuyType());
		String manual = source(CatalogItemDetailsPageDataSource.class).retrieveCatalogItemDetails("2101").blockingGet().getPdfAssets().get(0).getUrl();
		assertEquals("%PDF", new String(source(PdfDataSource.class).downloadPDF(manual).blockingGet().body().bytes(), 0, 4));
	}

	@Test public void searchFiltersSortsAndCountsFacets() {
		SearchResult recipes = source(SearchResultsDataSource.class).retrieveProductList("name-desc", 0, "::contentType:RECIPE:course:Dessert").blockingGet();
		assertEquals("R004 2", recipes.getProducts().get(0).getCode() + " " + recipes.getPagination().getTotalResults());
		FacetValue main = recipes.getFacets().stream().filter(f -> f.getCode().equals("course")).findFirst().get().getValues().get(1);
		assertEquals("Hauptspeise 1 false", main.getCode() + " " + main.getCount() + " " + main.isSelected());
		SearchResult tools = source(ProductListDataSource.class).retrieveProductList("tools", "price-desc", 0, null, "brand:Werkprofi").blockingGet();
		assertEquals("2001 2", tools.getProducts().get(0).getCode() + " " + tools.getPagination().getTotalResults());
	}

	@Test public void eachFamilyReadsThroughTheDataSources() {
		ConfigurationEntity config = source(AppConfigurationDataSource.class).getAppConfiguration(null, "jcr:content").blockingGet();
		assertEquals("home", config.getConfigurationRuntime().getNavigation().get(0).getKey());
		assertEquals("1001", source(PageServiceDataSource.class).retrieveHomePageConfiguration("homescreen.infinity", "_preiskick").blockingGet()
				.getPage().getMobilePar().get(1).getItemPar().get(0).getCode());
		assertEquals(404, status(() -> source(PageServiceDataSource.class).retrievePageService("nothing.infinity").blockingGet()));
		assertEquals("1203", source(SearchResultsDataSource.class).retrieveProductList("price-desc", 0, "Tomaten::contentType:PRODUCT").blockingGet()
				.getProducts().get(0).getCode());
		assertEquals("2001-18", source(CatalogItemDetailsPageDataSource.class).retrieveCatalogItemDetails("2001").blockingGet().getVariantOptions().get(1).getCode());
		StoreEntity nearest = source(StoreListDataSource.class).retrieveStoreList(48.18, 16.375, "2001", "10").blockingGet().getStores().get(0);
		assertEquals("S1100 H", nearest.getId() + " " + nearest.getStoreStockInfo().getStockLevelStatus());
		ReminderDataSource reminders = source(ReminderDataSource.class);
		token = "unknown";
		assertEquals(401, status(() -> reminders.getCustomerReminders().blockingGet()));
		register("cy@example.org");
		LoginApiService login = source(LoginApiService.class);
		assertEquals(400, status(() -> login.login(new LoginRequest("cy@example.org", "wrong", false)).blockingGet()));
		AuthToken first = login.login(new LoginRequest("cy@example.org", "secret123", false)).blockingGet();
		token = login.refreshToken(first.getRefreshToken()).blockingGet().getAccessToken();
		assertEquals(400, status(() -> login.refreshToken(first.getRefreshToken()).blockingGet()));
		assertEquals("cy@example.org", source(UserDataSource.class).retrieveUserDetails(new EmailRequest("cy@example.org")).blockingGet().getUid());
		WishlistDataSource lists = source(WishlistDataSource.class);
		String id = lists.createWishlist(new NamedTypeRequest("cy@example.org", "MyRecipesList", "RECIPE")).blockingGet().getWishlistId();
		lists.addEntry(new CartItemRequest("cy@example.org", "R001"), id).blockingAwait();
		lists.addOfflineEntries(new CartRequest("cy@example.org", new ArrayList<>(List.of("R001", "R003")), "RECIPE")).blockingAwait();
		lists.removeEntry(id, 0, "cy@example.org").blockingAwait();
		assertEquals("R003", lists.retrieveWishlists(new UserIdRequest("cy@example.org")).blockingGet().getWishlists().get(0).getEntries().get(0).getProduct().getCode());
		reminders.createProductReminder("1005", new BackInStockReminderRequest(RegistrationType.REGISTER_ONLINE, "device")).blockingAwait();
		assertEquals(400, status(() -> reminders.deleteProductReminder("1005", "REGISTER_INSTORE").blockingAwait()));
		assertEquals(1, reminders.getCustomerReminders().blockingGet().getProductInterestsList().size());
	}
}

package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The server stand-in's rules over plain HTTP, for the paths whose data sources are not in the build yet and the rules behind them. */
public class StandInServerTest {
	private StandInServer server;
	private int status;

	@Before public void start() throws Exception { server = StandInServer.start(0); }

	@After public void stop() { server.stop(); }

	private JsonObject call(String method, String path, String body, String token) throws Exception {
		HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(server.baseUrl()).resolve(path + (path.contains("?") ? "&" : "?") + "locale=at-DE"))
				.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body))
				.header("Content-Type", "application/json").header("x-api-key", "k");
		if (token != null) b.header("Authorization", "bearer " + token);
		HttpResponse<String> r = HttpClient.newHttpClient().send(b.build(), HttpResponse.BodyHandlers.ofString());
		status = r.statusCode();
		return r.body().isEmpty() ? new JsonObject() : JsonParser.parseString(r.body()).getAsJsonObject();
	}

	private static String err(JsonObject o) { return o.getAsJsonArray("errors").get(0).getAsJsonObject().get("type").getAsString(); }

	@Test public void searchFiltersSortsAndCountsFacets() throws Exception {
		JsonObject r = call("GET", "product/search?sort=name-desc&currentPage=0&query=" + "::contentType:RECIPE:course:Dessert", null, null);
		JsonArray products = r.getAsJsonArray("products");
		assertEquals(2, products.size());
		assertEquals("Kaiserschmarrn", products.get(0).getAsJsonObject().get("name").getAsString());
		String course = r.getAsJsonArray("facets").toString();
		assertTrue(course, course.contains("{\"code\":\"Hauptspeise\",\"name\":\"Hauptspeise\",\"count\":1,\"selected\":false}"));
		JsonObject detail = call("GET", "/mabe/api/v2/product?product_code=2001", null, null);
		assertEquals("2001-18", detail.getAsJsonArray("variantOptions").get(1).getAsJsonObject().get("code").getAsString());
		JsonObject tools = call("GET", "product/catalog?catalogCode=tools&sort=price-desc&query=brand:Werkprofi", null, null);
		assertEquals(2, tools.getAsJsonObject("pagination").get("totalResults").getAsInt());
		assertEquals("2001", tools.getAsJsonArray("products").get(0).getAsJsonObject().get("code").getAsString());
	}

	@Test public void cartEntriesAddUpWithServicesAndLimits() throws Exception {
		String guid = call("POST", "carts?isAnonymous=true", "{\"userId\":\"anonymous\",\"isAnonymous\":true}", null).get("guid").getAsString();
		call("POST", "carts/" + guid + "/entries?isAnonymous=true", "{\"userId\":\"anonymous\",\"code\":\"1003\",\"qty\":2}", null);
		JsonObject q = call("POST", "carts/" + guid + "/entries?isAnonymous=true", "{\"code\":\"2001-18\",\"qty\":5,\"services\":\"SVC-WARRANTY\"}", null);
		assertEquals(2, q.get("quantityAdded").getAsInt()); // at most 2 an order
		String entries = "carts/" + guid + "/entries/";
		JsonObject cart = call("POST", "/mabe/api/v2/carts/" + guid, "{\"userId\":\"anonymous\",\"isAnonymous\":true}", null);
		assertEquals("€ 124,94", cart.getAsJsonObject("totalPriceWithTax").get("formattedValue").getAsString());
		assertEquals("[2]", cart.getAsJsonArray("entries").get(1).getAsJsonObject().get("relatedEntries").toString());
		call("PATCH", entries + "1?isAnonymous=true", "{\"qty\":1}", null);
		call("DELETE", entries + "0?isAnonymous=true", "{\"userId\":\"anonymous\",\"isAnonymous\":true}", null);
		cart = call("POST", "/mabe/api/v2/carts/" + guid, "{\"userId\":\"anonymous\",\"isAnonymous\":true}", null);
		assertEquals(59.98, cart.getAsJsonObject("totalPriceWithTax").get("value").getAsDouble(), 0.001);
		assertEquals(1, cart.get("totalUnitCount").getAsInt());
		assertEquals("InsufficientStockError", err(call("POST", entries.replace("/entries/", "/entries") + "?isAnonymous=true", "{\"code\":\"1005\",\"qty\":1}", null)));
		assertEquals("CartError", err(call("POST", "/mabe/api/v2/carts/nope", "{\"userId\":\"anonymous\",\"isAnonymous\":true}", null)));
	}

	@Test public void listsAndRemindersKeepWhatWasPutIn() throws Exception {
		call("POST", "user", "{\"uid\":\"bo@example.org\",\"password\":\"secret123\"}", null);
		String token = call("POST", "customer/login", "{\"username\":\"bo@example.org\",\"password\":\"secret123\"}", null).get("accessToken").getAsString();
		String id = call("POST", "wishlists", "{\"userId\":\"bo@example.org\",\"type\":\"RECIPE\",\"name\":\"MyRecipesList\"}", token).get("wishlistId").getAsString();
		call("POST", "wishlists/" + id, "{\"quantity\":1,\"userId\":\"bo@example.org\",\"productCode\":\"R001\"}", token);
		call("PATCH", "wishlists", "{\"userId\":\"bo@example.org\",\"type\":\"RECIPE\",\"productCode\":[\"R001\",\"R003\"]}", token);
		call("DELETE", "wishlists/" + id + "/entries/0?userId=bo@example.org", null, token);
		JsonArray lists = call("POST", "/mabe/api/v2/wishlists/all", "{\"userId\":\"bo@example.org\"}", token).getAsJsonArray("wishlists");
		assertEquals("R003", lists.get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject().getAsJsonObject("product").get("code").getAsString());
		call("POST", "productreminder/product/1005", "{\"reminderType\":\"Back-in-stock\",\"notificationType\":\"REGISTER_ONLINE\"}", token);
		call("DELETE", "productreminder/product/1005?actionType=REGISTER_INSTORE", null, token);
		assertEquals(400, status);
		assertEquals(1, call("GET", "productreminder", null, token).getAsJsonArray("productInterestsList").size());
		call("GET", "productreminder", null, null);
		assertEquals(401, status);
	}
}

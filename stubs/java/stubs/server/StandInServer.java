/*
 * Stand-in for the app's backend (the shop's mobile API) and for the review service's read/submit API: a small
 * local HTTP server (JDK com.sun.net.httpserver + Gson) over the data files in stubs/server (class path server/).
 * Start: StandInServer.start(0) in tests, or main() ("[port] [environment_config.json to write]"). The app's base
 * URL is baseUrl() = http://<host>:<port>/mabe/api/v2/ ; every path below is also served without the
 * /mabe/api/vN prefix. The headers and the locale parameter the app adds (locale, x-api-key, X-MOBILE-VERSION,
 * adobeTarget) are accepted; "Authorization: [Bearer ]<accessToken>" is checked where the app sends it.
 * Errors: status + {"errors":[{"code":status,"type","message","reason","subject"}]}; 401 for an unknown or
 * expired token.
 *   remote config: GET remoteconfig -> {"entries":{key:value}}, PUT remoteconfig {"entries":{...}} (the template);
 *     maintenance(true) makes every path but web/ answer 503 until switched off, and the remote config report maintenance
 *   web pages: GET web/<page>[?query] and web/<language>/<page> -> a small HTML page naming the page (WEB_PAGES)
 *   config/content: GET navigation-menu, GET page-service-mobile?page=<id>|localizable=true, GET deliveryandreturns,
 *     GET servertime, POST errormessage; the strings are strings_<language>.json by the locale's language, else strings.json
 *   catalogue: GET product/catalog?catalogCode&sort&currentPage&onSaleDate&query, GET product/search?sort&currentPage&
 *     query=<text>::contentType:PRODUCT|RECIPE[:facet:value...] (query tokens: free text, a sort code, facet:value
 *     pairs for code, contentType, theme (its name), category, brand, course, cuisine, difficultyLevel), GET product/suggestions?term,
 *     GET product?product_code, GET categories?categoryId (specialbuy -> themes/dates, a promotion id -> promotions, a sub-type -> its promotions,
 *     else the category tree), POST short-url-list, GET files/<name> (PDFs), GET media/<name> (placeholder image)
 *   stores: GET store?latitude&longitude&radius(km)&productCode, GET store/{id},
 *     GET product/{code}?latitude&longitude | ?storesList=id,id (stock)
 *   sign-in: POST customer/login|social-email|social-password|social-user, POST refresh-token/{rt},
 *     POST user (register), PATCH user (favourite store / newsletter), POST user/detail, PATCH user/login,
 *     PATCH user/password, POST user/deactivation, POST user/forgottenpasswordtokens
 *   carts: POST carts?isAnonymous (create), POST carts (list, body {userId}), POST carts/{code|guid} (get),
 *     POST carts/{id}/entries, PATCH|DELETE carts/{id}/entries/{n}, POST carts/mergecart, POST carts/checkout,
 *     POST user/carts/{id}/pinvoucher/{pin}
 *   wishlists: POST wishlists/all, POST wishlists/{id} (get; with productCode: add), POST wishlists (create),
 *     DELETE wishlists/{id}/entries/{n}, PATCH wishlists (upload); reminders: GET productreminder,
 *     POST|DELETE productreminder/product/{code}?actionType
 *   reviews: GET reviews?productId&sort=SubmissionTime|Helpfulness|Rating[:asc|desc]&offset&limit ->
 *     {totalResults,offset,limit,results:[{id,productId,rating,title,reviewText,userNickname,userLocation,
 *     submissionTime,isRecommended,positiveFeedback,negativeFeedback,clientResponses?:[{Date,Department,Name,Response}]}]};
 *     POST reviews {productId,rating,title,reviewText,userNickname,userEmail,isRecommended} -> {id,submissionId};
 *     POST data/authenticateuser.json (form: passkey, authtoken ...) -> {HasErrors, Authentication:{User}}
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInServer {
	static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

	/** One request: method, path segments (without the /mabe/api/vN prefix), query, JSON body, host. */
	static final class Req {
		final String method, host, auth;
		final List<String> seg = new ArrayList<>();
		final Map<String, String> q = new HashMap<>();
		final JsonObject body;

		Req(HttpExchange ex, byte[] raw) {
			method = ex.getRequestMethod().toUpperCase();
			String h = ex.getRequestHeaders().getFirst("Host");
			host = "http://" + (h != null ? h : "127.0.0.1:" + ex.getLocalAddress().getPort());
			auth = ex.getRequestHeaders().getFirst("Authorization");
			for (String s : ex.getRequestURI().getRawPath().split("/")) if (!s.isEmpty()) seg.add(dec(s));
			if (seg.size() >= 3 && seg.get(0).equals("mabe") && seg.get(1).equals("api")) seg.subList(0, 3).clear();
			String query = ex.getRequestURI().getRawQuery();
			if (query != null) for (String p : query.split("&")) {
				int i = p.indexOf('=');
				if (i > 0) q.put(dec(p.substring(0, i)), dec(p.substring(i + 1)));
				else if (!p.isEmpty()) q.put(dec(p), "");
			}
			JsonObject b = null;
			String text = new String(raw, StandardCharsets.UTF_8).trim();
			if (text.startsWith("{")) b = JsonParser.parseString(text).getAsJsonObject();
			else if (!text.isEmpty()) { // form bodies
				b = new JsonObject();
				for (String p : text.split("&")) { int i = p.indexOf('='); if (i > 0) b.addProperty(dec(p.substring(0, i)), dec(p.substring(i + 1))); }
			}
			body = b != null ? b : new JsonObject();
		}

		String s(int i) { return i < seg.size() ? seg.get(i) : ""; }
		String b(String k) { return str(body, k); }
		boolean is(String m, int n) { return method.equals(m) && seg.size() == n; }
		int qi(String k, int def) { try { return Integer.parseInt(q.get(k)); } catch (RuntimeException e) { return def; } }
		private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
	}

	/** An error answer in the app's shape. */
	static final class Fail extends RuntimeException {
		final int status;
		final String type, subject, reason;
		Fail(int status, String type, String message) { this(status, type, message, null); }
		Fail(int status, String type, String message, String subject) { this(status, type, message, subject, type); }
		Fail(int status, String type, String message, String subject, String reason) { super(message); this.status = status; this.type = type; this.subject = subject; this.reason = reason; }
	}

	private final HttpServer http;
	final Catalogue catalogue;
	final Shop shop;
	/** Written by the server's threads while a test reads it. */
	final List<String> errorLog = new CopyOnWriteArrayList<>();
	/** The remote config's template (key -> value) that the app's remote config fetches; PUT remoteconfig sets it. */
	private final Map<String, String> remoteConfig = new LinkedHashMap<>();
	/** The shop's web pages (path under web/ -> the page's name): config.json's, pages.json's, deliveryandreturns.json's and the maintenance page. */
	private static final Map<String, String> WEB_PAGES = map("help", "Hilfe &amp; Kontakt", "flyer", "Flugblatt", "shop", "Online-Shop",
			"warranty", "Garantieportal", "delivery", "Lieferung", "delivery-bulky", "Speditionslieferung", "maintenance", "Wartungsarbeiten",
			"my-profile", "Meine Daten", "my-profile/my-settings", "Meine Einstellungen", "checkout/payment", "Zahlungsarten",
			"checkout/checkout-page", "Kasse", "review-terms", "Nutzungsbedingungen für Bewertungen");
	/** While set, every path but the web pages answers 503 (maintenance), as the backend does during maintenance. */
	private volatile boolean maintenance;

	private StandInServer(int port) throws IOException {
		catalogue = new Catalogue();
		shop = new Shop(catalogue);
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", this::handle);
		http.start();
	}

	/** Starts on the given port (0 = a free one). */
	public static StandInServer start(int port) throws IOException { return new StandInServer(port); }

	public int port() { return http.getAddress().getPort(); }

	public String baseUrl() { return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port() + "/mabe/api/v2/"; }

	/** What the app's files folder needs in environment_config.json to talk to this server. */
	public String environmentConfig() {
		JsonObject o = new JsonObject();
		o.addProperty("baseUrl", baseUrl());
		o.addProperty("webviewBaseUrl", baseUrl().replace("/mabe/api/v2/", "/"));
		o.addProperty("serviceApiKey", "stand-in");
		// under another name of the host: the app leaves the locale and its key off the review service's requests by host
		o.addProperty("bvAuthenticateUrl", "http://localhost:" + port() + "/data/authenticateuser.json");
		return GSON.toJson(o);
	}

	public void stop() { http.stop(0); }

	/** Switches the backend's maintenance on or off. */
	public void maintenance(boolean on) { maintenance = on; }


	private JsonObject remoteConfig(Req r) {
		synchronized (remoteConfig) {
			if (r.method.equals("PUT")) {
				remoteConfig.clear();
				r.body.getAsJsonObject("entries").entrySet().forEach(e -> remoteConfig.put(e.getKey(), e.getValue().getAsString()));
			}
			JsonObject o = obj("entries", remoteConfig);
			// in maintenance the config says so too, with the page to show: what the app reads on a (cold) start
			if (maintenance) {
				o.getAsJsonObject("entries").addProperty("isMaintenance", "true");
				o.getAsJsonObject("entries").addProperty("maintenanceUrl", "@HOST@/web/maintenance");
			}
			return o;
		}
	}

	public static void main(String[] args) throws IOException {
		StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		if (args.length > 1) Files.write(Paths.get(args[1]), s.environmentConfig().getBytes(StandardCharsets.UTF_8));
		System.out.println("Stand-in server at " + s.baseUrl());
		System.out.println("environment_config.json: " + s.environmentConfig());
	}

	private void handle(HttpExchange ex) throws IOException {
		byte[] out;
		int status = 200;
		String type = "application/json;charset=UTF-8";
		try (InputStream in = ex.getRequestBody()) {
			Req r = new Req(ex, in.readAllBytes());
			Object res;
			try {
				res = route(r);
			} catch (Fail f) {
				status = f.status;
				res = error(f);
			} catch (RuntimeException e) {
				status = 400;
				res = error(new Fail(400, "BadRequestError", String.valueOf(e.getMessage())));
			}
			if (res instanceof String) {
				out = ((String) res).getBytes(StandardCharsets.UTF_8);
				type = "text/html;charset=UTF-8";
			} else if (res instanceof byte[]) {
				out = (byte[]) res;
				type = ex.getRequestURI().getPath().endsWith(".pdf") ? "application/pdf" : "image/png";
			} else {
				out = res == null ? new byte[0] : GSON.toJson((JsonElement) res).replace("@HOST@", r.host).getBytes(StandardCharsets.UTF_8);
			}
		}
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
		try (OutputStream os = ex.getResponseBody()) { os.write(out); }
	}

	static JsonObject error(Fail f) {
		JsonObject e = new JsonObject();
		e.addProperty("code", f.status);
		e.addProperty("type", f.type);
		e.addProperty("errorCode", f.type);
		e.addProperty("message", f.getMessage());
		e.addProperty("reason", f.reason);
		if (f.subject != null) e.addProperty("subject", f.subject);
		JsonObject o = new JsonObject();
		o.add("errors", arr(e));
		return o;
	}

	private Object route(Req r) {
		if (r.s(0).equals("remoteconfig")) return remoteConfig(r); // the remote config's own service
		if (r.s(0).equals("web")) return webPage(r); // the shop's web pages, the maintenance page among them
		if (maintenance) throw new Fail(503, "MaintenanceError", "Die App wird gewartet. Bitte versuchen Sie es später erneut.", null, "Wartungsarbeiten");
		switch (r.s(0)) {
			case "navigation-menu": return resource("config.json");
			case "page-service-mobile": return page(r);
			case "deliveryandreturns": return resource("deliveryandreturns.json");
			case "servertime": return obj("statusCode", "200", "timestamp", utc("dd.MM.yyyy HH:mm:ss", new Date())); // the PIN lock's form
			case "errormessage": errorLog.add(r.b("errorstring")); return null;
			case "product": case "categories": case "short-url-list": case "files": case "media": case "store":
				return catalogue.route(r);
			default: return shop.route(r);
		}
	}

	/** A small HTML page for each of the shop's web pages that the data and this server link to; a language segment
	 * before the page's path (web/de/checkout/...) names the same page. */
	private static String webPage(Req r) {
		String path = String.join("/", r.seg.subList(1, r.seg.size()));
		String name = WEB_PAGES.get(path.replaceFirst("^[a-z]{2}/", ""));
		if (name == null) throw new Fail(404, "UnknownResourceError", "No web page " + path);
		return "<!DOCTYPE html><html lang=\"de\"><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>" + name
				+ "</h1><p>Die Seite „" + name + "“ des Online-Shops.</p></body></html>";
	}

	private JsonElement page(Req r) {
		if (r.q.containsKey("localizable")) return strings(r.q.getOrDefault("locale", ""));
		JsonElement p = resource("pages.json").getAsJsonObject().get(r.q.getOrDefault("page", ""));
		if (p == null) throw new Fail(404, "UnknownResourceError", "No page " + r.q.get("page"));
		JsonObject o = new JsonObject();
		o.add("page", catalogue.expand(p));
		return o;
	}

	/** The strings in the language the app asks for (locale=<country>-<language>); the German set where none is of that language. */
	private static JsonElement strings(String locale) {
		String name = "strings_" + locale.substring(locale.indexOf('-') + 1).toLowerCase(java.util.Locale.ROOT) + ".json";
		return StandInServer.class.getClassLoader().getResource("server/" + name) != null ? resource(name) : resource("strings.json");
	}

	// ---- small JSON helpers shared by the parts
	static JsonElement resource(String name) {
		return JsonParser.parseString(new String(bytes(name), StandardCharsets.UTF_8));
	}

	static byte[] bytes(String name) {
		try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("server/" + name)) {
			if (in == null) throw new Fail(404, "UnknownResourceError", "No file " + name);
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			in.transferTo(b);
			return b.toByteArray();
		} catch (IOException e) {
			throw new Fail(500, "ServerError", e.getMessage());
		}
	}

	static String str(JsonObject o, String k) {
		JsonElement e = o == null ? null : o.get(k);
		return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
	}

	static double num(JsonObject o, String k, double def) {
		JsonElement e = o == null ? null : o.get(k);
		return e == null || e.isJsonNull() ? def : e.getAsDouble();
	}

	static JsonObject obj(Object... kv) {
		JsonObject o = new JsonObject();
		for (int i = 0; i < kv.length; i += 2) {
			Object v = kv[i + 1];
			o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
		}
		return o;
	}

	static JsonArray arr(JsonElement... items) {
		JsonArray a = new JsonArray();
		Arrays.stream(items).forEach(a::add);
		return a;
	}

	static JsonArray arr(List<? extends JsonElement> items) {
		JsonArray a = new JsonArray();
		items.forEach(a::add);
		return a;
	}

	/** A price in the app's shape (value, formatted "€ 1,99", currency). */
	static JsonObject price(double value) {
		return obj("value", value, "amount", value, "formattedValue", String.format(java.util.Locale.GERMANY, "€ %.2f", value),
				"currencyIso", "EUR", "currency", "EUR", "taxIncluded", true);
	}

	static String now() { return utc("yyyy-MM-dd'T'HH:mm:ss'Z'", new Date()); }

	static String utc(String pattern, Date d) {
		SimpleDateFormat f = new SimpleDateFormat(pattern);
		f.setTimeZone(TimeZone.getTimeZone("UTC"));
		return f.format(d);
	}

	static Map<String, String> map(Object... kv) {
		Map<String, String> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], (String) kv[i + 1]);
		return m;
	}
}

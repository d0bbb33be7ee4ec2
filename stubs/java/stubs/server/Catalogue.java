/*
 * Stand-in for the backend's catalogue, search, category, store and review services (part of StandInServer; see
 * there for the paths). Reads server/catalogue.json, server/stores.json and server/reviews.json and builds the
 * app's product, search-result, category and store shapes from them.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import static stubs.server.StandInServer.Fail;
import static stubs.server.StandInServer.Req;
import static stubs.server.StandInServer.arr;
import static stubs.server.StandInServer.num;
import static stubs.server.StandInServer.obj;
import static stubs.server.StandInServer.price;
import static stubs.server.StandInServer.str;

final class Catalogue {
	static final List<String> FACETS = List.of("category", "brand", "course", "cuisine", "difficultyLevel", "priceValue", "rating");
	/** How the app shows a facet: one category at a time, a price range, a star rating; the rest as checkboxes. */
	static final Map<String, String> FACET_TYPES = Map.of("category", "RADIO", "priceValue", "SLIDER", "rating", "RATING_REVIEW");
	/** The name a facet is shown under. */
	static final Map<String, String> FACET_NAMES = Map.of("category", "Kategorie", "brand", "Marke", "course", "Gang", "cuisine", "Küche", "difficultyLevel", "Schwierigkeit", "priceValue", "Preis", "rating", "Bewertung");
	static final List<String> SORTS = List.of("relevance", "price-asc", "price-desc", "name-asc", "name-desc", "newest");
	static final int PAGE_SIZE = 10;
	private static final java.util.regex.Pattern CONTENT = java.util.regex.Pattern.compile("(\\d+(?:,\\d+)?) (kg|g|ml|l)$");

	private final JsonObject data = StandInServer.resource("catalogue.json").getAsJsonObject();
	private final Map<String, JsonObject> raw = new LinkedHashMap<>();
	private final Map<String, String> categoryNames = new LinkedHashMap<>();
	private final Map<String, String> categoryParents = new LinkedHashMap<>();
	private final List<JsonObject> stores = new ArrayList<>();
	final Map<String, List<JsonObject>> reviews = new LinkedHashMap<>();
	private final LocalDate today = LocalDate.now();

	Catalogue() {
		for (JsonElement e : data.getAsJsonArray("products")) raw.put(str(e.getAsJsonObject(), "code"), e.getAsJsonObject());
		for (JsonElement e : data.getAsJsonArray("categories")) {
			categoryNames.put(str(e.getAsJsonObject(), "code"), str(e.getAsJsonObject(), "name"));
			categoryParents.put(str(e.getAsJsonObject(), "code"), str(e.getAsJsonObject(), "parent"));
		}
		for (JsonElement e : StandInServer.resource("stores.json").getAsJsonArray()) stores.add(e.getAsJsonObject());
		for (JsonElement e : StandInServer.resource("reviews.json").getAsJsonArray())
			reviews.computeIfAbsent(str(e.getAsJsonObject(), "productId"), k -> new ArrayList<>()).add(e.getAsJsonObject());
	}

	Object route(Req r) {
		String a = r.s(0), b = r.s(1);
		if (a.equals("product")) {
			if (r.seg.size() == 1) return detail(r.q.get("product_code"));
			if (b.equals("catalog")) return search(r, r.q.get("catalogCode"), false);
			if (b.equals("search")) return search(r, null, true);
			if (b.equals("suggestions")) return suggestions(r.q.getOrDefault("term", ""));
			return stock(r, b);
		}
		if (a.equals("categories")) return categories(r.q.getOrDefault("categoryId", ""));
		if (a.equals("short-url-list")) return shortUrls(r);
		if (a.equals("files")) return StandInServer.bytes("files/" + b);
		if (a.equals("media")) return placeholder(b);
		if (r.seg.size() == 2) return storeJson(store(b), null, Double.NaN, Double.NaN);
		return findStores(r);
	}

	/** A plain image per image address, in a colour of its own: the hue spread from the address's hash. */
	private static byte[] placeholder(String name) {
		BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
		int rgb = Color.HSBtoRGB(((name.hashCode() * 0x9E3779B9) >>> 24) / 256f, 0.6f, 0.9f);
		for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) image.setRGB(x, y, rgb);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ImageIO.write(image, "png", out);
		} catch (IOException e) {
			throw new Fail(500, "ServerError", e.getMessage());
		}
		return out.toByteArray();
	}

	// ---- products
	boolean exists(String code) { return item(code) != null; }

	/** The product (or variant, or recipe) in the app's product shape, or a 400 for an unknown code. */
	JsonObject product(String code) {
		JsonObject p = item(code);
		if (p == null) throw new Fail(400, "UnknownIdentifierError", "Product with code '" + code + "' not found", "product");
		return p;
	}

	private JsonObject item(String code) {
		if (code == null) return null;
		if (raw.containsKey(code)) return build(raw.get(code), null);
		for (JsonObject p : raw.values())
			if (p.has("variants")) for (JsonElement v : p.getAsJsonArray("variants"))
				if (code.equals(str(v.getAsJsonObject(), "code"))) return build(p, v.getAsJsonObject());
		return null;
	}

	private List<JsonObject> all() { return raw.values().stream().map(p -> build(p, null)).collect(Collectors.toList()); }

	private JsonObject build(JsonObject d, JsonObject variant) {
		String code = str(variant != null ? variant : d, "code");
		boolean recipe = "RECIPE".equals(str(d, "contentType"));
		JsonObject p = new JsonObject();
		String name = str(d, "name") + (variant != null ? " " + str(variant, "optionLabel") : "");
		p.addProperty("code", code);
		p.addProperty("name", name);
		p.addProperty("marketingName", name);
		p.addProperty("contentType", recipe ? "RECIPE" : "PRODUCT");
		p.addProperty("productType", recipe ? "RECIPE" : d.has("productType") ? str(d, "productType") : "PRODUCT"); // WINE, FLOWERS: the shop's minimum rules
		p.addProperty("description", str(d, "description"));
		p.addProperty("longDescription", str(d, "description"));
		p.addProperty("url", "/p/" + code);
		p.addProperty("mainImage", "@HOST@/media/" + code + ".png");
		JsonArray images = new JsonArray(); // the main image first, then the gallery ("images": how many the product has)
		for (int i = 0; i < num(d, "images", 1); i++)
			images.add(obj("url", "@HOST@/media/" + code + (i == 0 ? "" : "-" + (i + 1)) + ".png", "format", "product", "imageType", i == 0 ? "PRIMARY" : "GALLERY", "galleryIndex", i));
		p.add("images", images);
		p.add("assets", p.get("images"));
		String cat = str(d, "category");
		p.add("categories", arr(obj("code", cat, "name", categoryNames.get(cat), "url", "/c/" + cat)));
		for (String k : List.of("brand", "course", "cuisine", "difficultyLevel", "cookTime", "serving")) if (d.has(k)) p.add(k, d.get(k));
		if (d.has("brand")) p.add("manufacturerName", d.get("brand"));
		for (String k : List.of("energyRating", "energyLabelImage", "energyRatingSheetLink")) if (d.has(k)) p.add(k, d.get(k));
		List<JsonObject> rs = reviews.getOrDefault(str(d, "code"), List.of());
		p.addProperty("totalStarRating", rs.size());
		p.addProperty("averageStarRating", rs.stream().mapToDouble(x -> num(x, "rating", 0)).average().orElse(0));
		if (variant != null) p.addProperty("ancestorProduct", str(d, "code"));
		if (recipe) {
			p.addProperty("preparationTime", str(d, "prepTime"));
			p.addProperty("totalTime", String.valueOf((int) (num(d, "prepTime", 0) + num(d, "cookTime", 0))));
			return p;
		}
		double value = num(variant, "price", num(d, "price", 0));
		int stock = (int) num(variant, "stock", num(d, "stock", 0));
		p.add("price", price(value));
		double was = num(variant, "wasPrice", num(d, "wasPrice", 0)); // the price before, which the page shows struck through
		if (was > 0) {
			JsonObject before = price(was);
			p.getAsJsonObject("price").add("wasPrice", arr(List.of(before.get("value"))));
			p.getAsJsonObject("price").add("formattedWasPrice", arr(List.of(before.get("formattedValue"))));
		}
		// a product whose variants cost differently is priced "from" its own price
		boolean fromPrice = false;
		if (variant == null && d.has("variants")) for (JsonElement v : d.getAsJsonArray("variants")) fromPrice |= num(v.getAsJsonObject(), "price", value) != value;
		if (fromPrice) p.getAsJsonObject("price").addProperty("priceType", "FROM");
		java.util.regex.Matcher content = CONTENT.matcher(name);
		if (content.find()) { // the price per kilogram or litre, from the content the name gives
			double qty = Double.parseDouble(content.group(1).replace(',', '.')) / (content.group(2).equals("g") || content.group(2).equals("ml") ? 1000 : 1);
			String base = content.group(2).contains("g") ? "kg" : "l";
			p.getAsJsonObject("price").addProperty("unitReferenced", "1 " + base);
			p.getAsJsonObject("price").addProperty("formattedPriceReferenced", price(value / qty).get("formattedValue").getAsString());
		}
		p.add("stock", stock(stock));
		p.addProperty("purchasable", stock > 0);
		p.addProperty("online", true);
		p.addProperty("inStore", true);
		p.addProperty("maxOrderQuantity", (int) num(d, "max", 20));
		p.addProperty("minOrderQuantity", (int) num(d, "min", 1));
		boolean special = d.has("onSaleDay");
		p.addProperty("specialBuy", special);
		p.addProperty("productClass", special ? "Specialbuy" : "Core");
		p.addProperty("deliveryClass", d.has("deliveryClass") ? str(d, "deliveryClass") : "STANDARD"); // the delivery qualifiers that apply
		if (special) {
			LocalDate from = today.plusDays((long) num(d, "onSaleDay", 0));
			p.addProperty("onSaleDateFrom", from + "T00:00:00Z");
			p.addProperty("onSaleDateTo", from.plusDays(6) + "T00:00:00Z");
			p.addProperty("formattedOnSaleDateFrom", from.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")));
			p.addProperty("formattedOnSaleDateTo", from.plusDays(6).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")));
		}
		p.addProperty("hasVariant", d.has("variants"));
		p.addProperty("hasVariants", d.has("variants"));
		p.addProperty("hasVariantsOrAdditionalServices", d.has("variants") || d.has("services"));
		p.addProperty("hasSelectableServices", d.has("services"));
		return p;
	}

	static JsonObject stock(int level) {
		String status = level <= 0 ? "H" : level <= 5 ? "B" : "A";
		return obj("stockLevel", level, "stockLevelStatus", status, "stockLevelMessage", level <= 0 ? "Ausverkauft" : level <= 5 ? "Nur noch wenige" : "Verfügbar");
	}

	/** The services (warranty and the like) a product offers, by code. */
	Map<String, JsonObject> services(String code) {
		JsonObject d = raw.get(code);
		if (d == null) for (JsonObject p : raw.values()) if (p.has("variants") && p.get("variants").toString().contains("\"" + code + "\"")) d = p;
		Map<String, JsonObject> m = new LinkedHashMap<>();
		if (d != null && d.has("services")) for (JsonElement s : d.getAsJsonArray("services"))
			for (JsonElement x : data.getAsJsonArray("services"))
				if (s.getAsString().equals(str(x.getAsJsonObject(), "code"))) m.put(s.getAsString(), x.getAsJsonObject());
		return m;
	}

	private JsonObject detail(String code) {
		JsonObject p = product(code);
		JsonObject d = raw.get(p.has("ancestorProduct") ? str(p, "ancestorProduct") : code);
		List<JsonObject> related = all().stream().filter(x -> !str(x, "code").equals(str(d, "code")) && x.get("categories").equals(p.get("categories")))
				.limit(4).collect(Collectors.toList());
		JsonObject carousels = obj("relatedProducts", arr(related));
		if (d.has("variants")) {
			JsonArray vs = new JsonArray();
			for (JsonElement v : d.getAsJsonArray("variants")) {
				JsonObject x = item(str(v.getAsJsonObject(), "code"));
				vs.add(obj("code", str(x, "code"), "name", str(x, "name"), "optionLabel", str(v.getAsJsonObject(), "optionLabel"), "price", x.get("price"),
						"stock", x.get("stock"), "url", str(x, "url"), "variantType", str(d, "variantType"), "images", x.get("images"), "maxOrderQuantity", x.get("maxOrderQuantity"), "minOrderQuantity", 1));
			}
			p.add("variantOptions", vs);
		}
		JsonArray services = new JsonArray();
		services(str(d, "code")).values().forEach(s -> services.add(obj("code", str(s, "code"), "name", str(s, "name"), "description", str(s, "description"),
				"price", price(num(s, "price", 0)), "preselected", false)));
		p.add("additionalServices", services);
		if (d.has("ingredientText")) p.add("ingredients", d.get("ingredientText"));
		if (d.has("nutrition")) p.add("nutritionalInformation", d.get("nutrition"));
		if (d.has("pdf")) p.add("pdf_assets", arr(obj("code", "manual", "url", "@HOST@/files/" + str(d, "pdf"), "description", "Bedienungsanleitung")));
		if (d.has("pdf")) p.addProperty("instructionManual", "@HOST@/files/" + str(d, "pdf"));
		if (d.has("video")) p.addProperty("video", "@HOST@/files/" + str(d, "video"));
		if (d.has("threeSixty")) { // the 360 view's pictures, numbered around the product
			JsonArray set = new JsonArray();
			for (int i = 1; i <= num(d, "threeSixty", 0); i++) set.add(obj("url", str(d, "code") + "-360-" + i + ".png"));
			p.add("threeSixtyImageSet", obj("baseUrl", "@HOST@/media/", "images", set));
		}
		if (d.has("warranty")) { // the manufacturer's warranty terms, one attribute each
			JsonArray terms = new JsonArray();
			d.getAsJsonObject("warranty").entrySet().forEach(t -> terms.add(obj("code", t.getKey(), "value", t.getValue())));
			p.add("warranties", terms);
		}
		if (d.has("ingredients")) {
			JsonArray ing = new JsonArray();
			int i = 0;
			for (JsonElement e : d.getAsJsonArray("ingredients")) {
				JsonObject x = e.getAsJsonObject();
				ing.add(obj("name", str(x, "name"), "baseQuantity", num(x, "qty", 0), "baseQuantityDisplayed", str(x, "qty"), "UOM", str(x, "uom"), "displayOrder", ++i));
			}
			p.add("recipeIngredients", ing);
			JsonArray steps = new JsonArray();
			i = 0;
			for (JsonElement e : d.getAsJsonArray("steps")) steps.add(obj("stepOrder", ++i, "stepHeadline", "Schritt " + i, "stepDescription", e.getAsString()));
			p.add("recipeSteps", steps);
			if (d.has("nutrition")) p.add("nutritionalInformation", d.get("nutrition"));
			List<JsonObject> products = new ArrayList<>();
			if (d.has("products")) for (JsonElement c : d.getAsJsonArray("products")) products.add(product(c.getAsString()));
			carousels.add("ingredientProducts", arr(products));
		} else {
			carousels.add("relatedRecipes", arr(all().stream().filter(x -> "RECIPE".equals(str(x, "contentType"))
					&& String.valueOf(raw.get(str(x, "code")).get("products")).contains("\"" + str(d, "code") + "\"")).collect(Collectors.toList())));
		}
		p.add("carousels", carousels);
		p.addProperty("storeStockInfoAvailable", stores.stream().anyMatch(s -> s.getAsJsonObject("stock").has(code)));
		p.addProperty("shortUrl", "@HOST@/s/" + code);
		p.addProperty("nonFoodProduct", "nonfood".equals(categoryParents.get(str(d, "category"))));
		return p;
	}

	// ---- search: query = free text, a sort code and facet:value pairs, in any order, separated by ':'
	private JsonObject search(Req r, String requested, boolean textSearch) {
		String text = null, sort = r.q.get("sort");
		Map<String, Set<String>> filters = new LinkedHashMap<>();
		String[] t = r.q.getOrDefault("query", "").split(":", -1);
		for (int i = 0; i < t.length; i++) {
			String s = t[i].trim();
			if (s.isEmpty()) continue;
			if ((FACETS.contains(s) || s.equals("code") || s.equals("contentType") || s.equals("theme")) && i + 1 < t.length) filters.computeIfAbsent(s, k -> new LinkedHashSet<>()).add(t[++i]);
			else if (SORTS.contains(s)) sort = s;
			else if (text == null && textSearch) text = s;
		}
		if (sort == null || !SORTS.contains(sort)) sort = "relevance";
		// a catalog code that names no category, theme, promotion or sale date is the search list's term
		boolean term = requested != null && !categoryNames.containsKey(requested) && all().stream().noneMatch(p -> inCategory(p, requested));
		if (term) text = requested;
		String catalogCode = term ? null : requested;
		String words = text == null ? "" : text.toLowerCase(Locale.ROOT);
		String onSale = r.q.get("onSaleDate");
		List<JsonObject> base = all().stream()
				.filter(p -> catalogCode == null || inCategory(p, catalogCode))
				.filter(p -> onSale == null || onSale.isEmpty() || onSaleOn(p, onSale))
				.filter(p -> words.isEmpty() || List.of(words.split("\\s+")).stream().allMatch(w -> haystack(p).contains(w)))
				.collect(Collectors.toList());
		List<JsonObject> hits = base.stream().filter(p -> matches(p, filters, null)).collect(Collectors.toList());
		Comparator<JsonObject> byName = Comparator.comparing(p -> str(p, "name"));
		Comparator<JsonObject> byPrice = Comparator.comparingDouble(p -> num(p.getAsJsonObject("price"), "value", 0));
		switch (sort) {
			case "price-asc": hits.sort(byPrice); break;
			case "price-desc": hits.sort(byPrice.reversed()); break;
			case "name-asc": hits.sort(byName); break;
			case "name-desc": hits.sort(byName.reversed()); break;
			case "newest": hits.sort(Comparator.comparing((JsonObject p) -> String.valueOf(str(p, "onSaleDateFrom"))).reversed()); break;
			default: if (!words.isEmpty()) hits.sort(Comparator.comparing((JsonObject p) -> !str(p, "name").toLowerCase(Locale.ROOT).contains(words)));
		}
		int page = Math.max(0, r.qi("currentPage", 0)), total = hits.size();
		JsonArray facets = new JsonArray();
		for (String f : FACETS) {
			// the values in their order: ratings and prices as the numbers they are, the rest as text
			Map<String, Integer> counts = f.equals("rating") || f.equals("priceValue") ? new TreeMap<>(Comparator.comparingDouble(Double::parseDouble)) : new TreeMap<>();
			Map<String, String> names = new LinkedHashMap<>();
			for (JsonObject p : base) if (matches(p, filters, f)) for (String[] v : values(p, f)) { counts.merge(v[0], 1, Integer::sum); names.put(v[0], v[1]); }
			if (counts.isEmpty()) continue;
			JsonArray vals = new JsonArray();
			counts.forEach((c, n) -> vals.add(obj("code", c, "name", names.get(c), "count", n, "selected", filters.getOrDefault(f, Set.of()).contains(c))));
			facets.add(obj("code", f, "name", FACET_NAMES.get(f), "facetType", FACET_TYPES.getOrDefault(f, "CHECKBOX"), "values", vals));
		}
		JsonArray sorts = new JsonArray();
		for (String s : SORTS) sorts.add(obj("code", s, "name", s, "selected", s.equals(sort)));
		// "type" carries the searched term: the app shows it as the list's title and tracks it as the search term
		return obj("categoryCode", catalogCode, "categoryName", categoryNames.get(catalogCode), "name", categoryNames.get(catalogCode), "freeTextSearch", text,
				"type", text, "timestamp", StandInServer.now(), "facets", facets, "sorts", sorts,
				"pagination", obj("currentPage", page, "pageSize", PAGE_SIZE, "sort", sort, "totalPages", (total + PAGE_SIZE - 1) / PAGE_SIZE, "totalResults", total),
				"products", arr(hits.subList(Math.min(total, page * PAGE_SIZE), Math.min(total, (page + 1) * PAGE_SIZE))));
	}

	private boolean inCategory(JsonObject p, String code) {
		return code.isEmpty() || values(p, "category").stream().anyMatch(v -> v[0].equals(code))
				|| code.equals(str(raw.get(str(p, "code")), "theme"))
				|| code.equals("themes") && raw.get(str(p, "code")).has("theme") // the special buys' themes node
				|| code.equals("specialbuy") && p.get("specialBuy") != null && p.get("specialBuy").getAsBoolean()
				|| String.valueOf(str(p, "onSaleDateFrom")).startsWith(code);
	}

	private boolean onSaleOn(JsonObject p, String date) {
		String from = str(p, "onSaleDateFrom"), to = str(p, "onSaleDateTo");
		return from != null && from.substring(0, 10).compareTo(date) <= 0 && to.substring(0, 10).compareTo(date) >= 0;
	}

	private String haystack(JsonObject p) {
		return (str(p, "name") + " " + str(p, "description") + " " + str(p, "brand") + " " + values(p, "category").get(0)[1]).toLowerCase(Locale.ROOT);
	}

	/** All filters hold, except the facet `skip` (for counting that facet's values). */
	private boolean matches(JsonObject p, Map<String, Set<String>> filters, String skip) {
		for (Map.Entry<String, Set<String>> f : filters.entrySet())
			if (!f.getKey().equals(skip) && values(p, f.getKey()).stream().noneMatch(v -> f.getValue().stream().anyMatch(w -> w.equals(v[0]) || inRange(v[0], w)))) return false;
		return true;
	}

	/** A range value as the app sends it: "[min TO max]", bounds included. */
	private static boolean inRange(String value, String range) {
		if (!range.startsWith("[") || !range.endsWith("]")) return false;
		String[] b = range.substring(1, range.length() - 1).split(" TO ");
		double v = Double.parseDouble(value);
		return b.length == 2 && v >= Double.parseDouble(b[0]) && v <= Double.parseDouble(b[1]);
	}

	private List<String[]> values(JsonObject p, String facet) {
		List<String[]> out = new ArrayList<>();
		if (facet.equals("category")) for (JsonElement c : p.getAsJsonArray("categories")) out.add(new String[]{str(c.getAsJsonObject(), "code"), str(c.getAsJsonObject(), "name")});
		else if (facet.equals("code")) { out.add(new String[]{str(p, "code")}); if (p.has("ancestorProduct")) out.add(new String[]{str(p, "ancestorProduct")}); }
		// a theme by its name, as the themes list shows it
		else if (facet.equals("theme")) { for (JsonElement e : data.getAsJsonArray("themes")) if (str(e.getAsJsonObject(), "id").equals(str(raw.get(str(p, "code")), "theme"))) out.add(new String[]{str(e.getAsJsonObject(), "name")}); }
		else if (facet.equals("priceValue")) { if (p.has("price")) out.add(new String[]{String.valueOf(num(p.getAsJsonObject("price"), "value", 0)), str(p.getAsJsonObject("price"), "formattedValue")}); }
		// ratings in half stars as the app reads them ("8": four stars and above); a product counts under each it reaches
		else if (facet.equals("rating")) { for (int half = 2; half <= 10 && num(p, "totalStarRating", 0) > 0 && half <= 2 * num(p, "averageStarRating", 0); half += 2) out.add(new String[]{String.valueOf(half), String.valueOf(half)}); }
		else if (p.has(facet)) out.add(new String[]{str(p, facet), str(p, facet)});
		return out;
	}

	private JsonObject suggestions(String term) {
		String t = term.toLowerCase(Locale.ROOT);
		JsonArray out = new JsonArray();
		all().stream().map(p -> str(p, "name")).filter(n -> !t.isEmpty() && n.toLowerCase(Locale.ROOT).contains(t)).distinct().limit(10)
				.forEach(n -> out.add(obj("value", n)));
		return obj("suggestions", out);
	}

	// ---- categories: the special-buy tree (themes and on-sale dates from the catalogue), promotions, the category tree
	private JsonObject categories(String id) {
		if (id.equals("specialbuy")) {
			JsonArray themes = new JsonArray(), dates = new JsonArray();
			for (JsonElement e : data.getAsJsonArray("themes")) themes.add(obj("id", str(e.getAsJsonObject(), "id"), "name", str(e.getAsJsonObject(), "name")));
			all().stream().map(p -> str(p, "onSaleDateFrom")).filter(s -> s != null).distinct().sorted().forEach(d ->
					dates.add(obj("id", d.substring(0, 10), "name", d.substring(0, 10), "specialbuyDate", d,
							"specialbuyType", d.substring(0, 10).compareTo(today.toString()) <= 0 ? "OnSaleNow" : "ComingSoon")));
			return obj("id", "specialbuy", "subcategories", arr(obj("id", "themes", "name", "Themenwelten", "subcategories", themes),
					obj("id", "dates", "name", "Aktionstage", "subcategories", dates)));
		}
		for (JsonElement e : data.getAsJsonArray("promotions")) {
			JsonObject pr = e.getAsJsonObject();
			// a promotion's id asks for all its groups, a sub-type (a group's tag, as a home card asks) for its groups alone
			boolean all = id.equals(str(pr, "id"));
			JsonArray subs = new JsonArray();
			for (JsonElement g : pr.getAsJsonArray("groups")) {
				JsonObject x = g.getAsJsonObject();
				if (!all && !id.equals(str(x, "tag"))) continue;
				LocalDate from = today.plusDays((long) num(x, "fromDay", 0)), to = from.plusDays((long) num(x, "days", 7) - 1);
				List<JsonObject> ps = new ArrayList<>();
				for (JsonElement c : x.getAsJsonArray("codes")) { // the price-kick price: the product's own price, formatted as its price
					JsonObject p = product(c.getAsString()), price = p.getAsJsonObject("price");
					price.addProperty("formattedPreiskickPrice", str(price, "formattedValue"));
					ps.add(p);
				}
				subs.add(obj("id", str(pr, "id") + "_" + str(x, "tag") + "_" + str(x, "id") + "_" + from, "name", from + "_" + to + "_" + str(pr, "name"), "formattedDateFrom", from.format(DateTimeFormatter.ofPattern("dd.MM.")),
						"formattedDateTo", to.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")), "products", arr(ps)));
			}
			if (all || subs.size() > 0) return obj("id", id, "name", str(pr, "name"), "subcategories", subs);
		}
		if (!id.isEmpty() && !categoryNames.containsKey(id)) throw new Fail(400, "UnknownIdentifierError", "Category '" + id + "' not found", "category");
		JsonArray subs = new JsonArray();
		for (JsonElement e : data.getAsJsonArray("categories")) {
			JsonObject c = e.getAsJsonObject();
			if (!id.equals(String.valueOf(str(c, "parent")).replace("null", ""))) continue;
			JsonArray children = new JsonArray();
			for (JsonElement k : data.getAsJsonArray("categories"))
				if (str(c, "code").equals(str(k.getAsJsonObject(), "parent"))) children.add(obj("id", str(k.getAsJsonObject(), "code"), "name", str(k.getAsJsonObject(), "name")));
			subs.add(obj("id", str(c, "code"), "name", str(c, "name"), "children", children));
		}
		return obj("id", id, "name", categoryNames.getOrDefault(id, "Sortiment"), "type", "category", "url", "/c/" + id, "lastModified", StandInServer.now(),
				"propositionMessaging", obj("message", "Kategorien: ", "quantity", subs.size()), "subcategories", subs);
	}

	private JsonObject shortUrls(Req r) {
		JsonArray ok = new JsonArray(), errors = new JsonArray();
		for (JsonElement c : r.body.getAsJsonArray("productList")) {
			JsonObject p = item(c.getAsString());
			if (p == null) errors.add(obj("code", c.getAsString(), "message", "unknown product"));
			else ok.add(obj("code", str(p, "code"), "name", str(p, "name"), "shortUrl", "@HOST@/s/" + str(p, "code")));
		}
		return obj("data", ok, "errors", errors);
	}

	/** Replaces "itemCodes" lists in CMS pages by the products themselves ("itempar"). */
	JsonElement expand(JsonElement e) {
		if (e.isJsonArray()) { JsonArray a = new JsonArray(); e.getAsJsonArray().forEach(x -> a.add(expand(x))); return a; }
		if (!e.isJsonObject()) return e;
		JsonObject o = new JsonObject();
		for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
			if (!x.getKey().equals("itemCodes")) { o.add(x.getKey(), expand(x.getValue())); continue; }
			JsonArray items = new JsonArray();
			for (JsonElement c : x.getValue().getAsJsonArray()) items.add(product(c.getAsString()));
			o.add("itempar", items);
		}
		if (o.has("highlighted_theme")) highlight(o);
		return o;
	}

	/** The home page's highlighted special buys: today's date and the catalogue's on-sale dates as its calendar. */
	private void highlight(JsonObject h) {
		JsonArray calendar = new JsonArray();
		all().stream().map(p -> str(p, "onSaleDateFrom")).filter(s -> s != null).distinct().sorted()
				.forEach(d -> calendar.add(obj("id", d.substring(0, 10), "specialbuyDate", d)));
		h.addProperty("date", today + "T00:00:00Z");
		h.add("calendar", calendar);
	}

	// ---- stores
	JsonObject store(String id) {
		for (JsonObject s : stores) if (str(s, "id").equals(id)) return s;
		throw new Fail(400, "UnknownIdentifierError", "Store '" + id + "' not found", "store");
	}

	boolean storeExists(String id) { return stores.stream().anyMatch(s -> str(s, "id").equals(id)); }

	private JsonObject findStores(Req r) {
		double lat = Double.parseDouble(r.q.get("latitude")), lng = Double.parseDouble(r.q.get("longitude"));
		double radius = r.q.containsKey("radius") && !r.q.get("radius").isEmpty() ? Double.parseDouble(r.q.get("radius")) : 50;
		if (radius > 1000) radius /= 1000; // given in metres
		String product = r.q.get("productCode");
		if (product != null && !product.isEmpty()) product(product);
		return obj("stores", arr(near(lat, lng, radius, product)), "timestamp", StandInServer.now());
	}

	private List<JsonObject> near(double lat, double lng, double radiusKm, String product) {
		return stores.stream().filter(s -> distance(s, lat, lng) <= radiusKm).sorted(Comparator.comparingDouble(s -> distance(s, lat, lng)))
				.map(s -> storeJson(s, product, lat, lng)).collect(Collectors.toList());
	}

	private Object stock(Req r, String code) {
		if (r.q.containsKey("storesList")) {
			String list = r.q.get("storesList");
			product(code);
			List<JsonObject> out = new ArrayList<>();
			for (String id : list.split("[,;]")) if (!id.trim().isEmpty()) out.add(storeJson(store(id.trim()), code, Double.NaN, Double.NaN));
			return obj("sourceLatitude", null, "sourceLongitude", null, "stores", arr(out));
		}
		product(code);
		double lat = Double.parseDouble(r.q.get("latitude")), lng = Double.parseDouble(r.q.get("longitude"));
		return obj("stores", arr(near(lat, lng, 50, code)), "timestamp", StandInServer.now());
	}

	private static double distance(JsonObject s, double lat, double lng) {
		double dLat = Math.toRadians(num(s, "lat", 0) - lat), dLng = Math.toRadians(num(s, "lng", 0) - lng);
		double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(num(s, "lat", 0))) * Math.pow(Math.sin(dLng / 2), 2);
		return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	}

	/** The data's day keys, which are also the day names the app shows and matches today's (German short) name against. */
	private static final String[] DAYS = {"Mo", "Di", "Mi", "Do", "Fr", "Sa", "So"};

	JsonObject storeJson(JsonObject s, String product, double lat, double lng) {
		JsonArray week = new JsonArray();
		JsonObject hours = s.getAsJsonObject("hours");
		int first = LocalDate.now().getDayOfWeek().ordinal(); // the week starts with today, in the default zone (the app's, when in its JVM)
		for (int i = 0; i < 7; i++) {
			String day = DAYS[(first + i) % 7], h = str(hours, day);
			JsonObject d = obj("weekDay", day, "name", day, "closed", h == null);
			if (h != null) { d.add("openingTime", time(h.substring(0, 5))); d.add("closingTime", time(h.substring(6, 11))); }
			week.add(d);
		}
		JsonArray features = new JsonArray();
		for (JsonElement f : s.getAsJsonArray("services")) features.add(obj("key", f.getAsString()));
		JsonObject o = obj("id", str(s, "id"), "name", str(s, "name"), "displayName", str(s, "name"), "storeType", "STORE",
				"address", obj("formattedAddress", str(s, "address"), "phone", str(s, "phone"), "country", obj("isocode", "AT", "name", "Österreich")),
				"geoPoint", obj("latitude", num(s, "lat", 0), "longitude", num(s, "lng", 0)),
				"openingHours", obj("weekDayOpeningList", week, "specialDayOpeningList", new JsonArray()),
				"features", obj("entry", features), "timestamp", StandInServer.now());
		for (String k : new String[] {"closingDate", "displayBeforeClosingMessage"}) if (s.has(k)) o.add(k, s.get(k)); // a store that closes for good
		if (!Double.isNaN(lat)) o.addProperty("formattedDistance", String.format(Locale.GERMANY, "%.1f km", distance(s, lat, lng)));
		if (product != null && !product.isEmpty()) o.add("stockInfo", stock((int) num(s.getAsJsonObject("stock"), product, 0)));
		return o;
	}

	private static JsonObject time(String hm) {
		return obj("formattedHour", hm, "hour", Integer.parseInt(hm.substring(0, 2)), "minute", Integer.parseInt(hm.substring(3, 5)));
	}
}

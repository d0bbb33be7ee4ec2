/*
 * Stand-in for the backend's sign-in, account, cart, wishlist, back-in-stock reminder, PIN-voucher and review
 * services (part of StandInServer; see there for the paths). Keeps its state in memory: accounts that
 * registration created, the tokens issued to them, carts, lists and reminders.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.stream.Collectors;

import static stubs.server.StandInServer.Fail;
import static stubs.server.StandInServer.Req;
import static stubs.server.StandInServer.arr;
import static stubs.server.StandInServer.num;
import static stubs.server.StandInServer.obj;
import static stubs.server.StandInServer.price;
import static stubs.server.StandInServer.str;

final class Shop {
	/** Seconds an access token lives. */
	static long tokenLifetime = 3600;

	static final class User {
		String uid, password, name, handshake = UUID.randomUUID().toString(), favStore, resetToken;
		final Map<String, JsonObject> prefs = new LinkedHashMap<>();
		final Set<String> social = new LinkedHashSet<>();
		final List<Wishlist> wishlists = new ArrayList<>();
		final List<JsonObject> reminders = new ArrayList<>();
	}

	static final class Wishlist {
		final String id = UUID.randomUUID().toString().substring(0, 8), type, name;
		final List<String> codes = new ArrayList<>();
		Wishlist(String type, String name) { this.type = type; this.name = name; }
	}

	/** A cart line; service lines follow the line they belong to. */
	static final class Line {
		final String code;
		final Line main;
		int qty;
		String pin; // a redeemed drop-ship voucher's line: prepaid, its PIN kept
		Line(String code, Line main, int qty) { this.code = code; this.main = main; this.qty = qty; }
	}

	static final class Cart {
		final String code, guid = UUID.randomUUID().toString();
		final User owner;
		final List<Line> lines = new ArrayList<>();
		String timeStamp = StandInServer.now();
		int wrongPins;
		long pinLockedUntil;
		Cart(String code, User owner) { this.code = code; this.owner = owner; }
	}

	private final Catalogue cat;
	private final Map<String, User> users = new HashMap<>();
	private final Map<String, Object[]> access = new HashMap<>(); // token -> {user, expiry millis}
	private final Map<String, User> refresh = new HashMap<>();
	private final List<Cart> carts = new ArrayList<>();
	private final Map<String, JsonObject> vouchers = new LinkedHashMap<>();
	private final Set<String> redeemed = new TreeSet<>();
	private int nextCart = 100000;

	Shop(Catalogue cat) {
		this.cat = cat;
		for (JsonElement e : StandInServer.resource("vouchers.json").getAsJsonArray()) vouchers.put(str(e.getAsJsonObject(), "pin"), e.getAsJsonObject());
	}

	Object route(Req r) {
		String a = r.s(0), b = r.s(1);
		int n = r.seg.size();
		switch (a) {
			case "customer": return login(r, b);
			case "refresh-token": return renew(b);
			case "user":
				if (r.is("POST", 1)) return register(r);
				if (b.equals("forgottenpasswordtokens")) return forgotten(r);
				if (b.equals("carts")) return voucher(r, r.s(2), r.s(4));
				return account(r, user(r), b);
			case "carts":
				if (b.equals("mergecart")) return merge(r);
				if (b.equals("checkout")) return checkout(r);
				if (n == 1) return r.q.containsKey("isAnonymous") ? createCart(r) : listCarts(r);
				if (n == 2) return cartJson(cart(r, b));
				if (r.is("POST", 3)) return add(r, cart(r, b));
				return change(r, cart(r, b), Integer.parseInt(r.s(3)));
			case "wishlists": return wishlists(r, user(r), b);
			case "productreminder": return reminders(r, user(r));
			case "reviews": return r.method.equals("POST") ? submitReview(r) : reviews(r);
			case "data": return userAuthString(r);
			default: throw new Fail(404, "UnknownResourceError", "No resource at /" + String.join("/", r.seg));
		}
	}

	// ---- sign-in
	/** The user of a valid access token; 401 otherwise. */
	User user(Req r) {
		String t = r.auth == null ? "" : r.auth.substring(r.auth.lastIndexOf(' ') + 1);
		Object[] a = access.get(t);
		if (a == null || (long) a[1] < System.currentTimeMillis() || !users.containsValue(a[0]))
			throw new Fail(401, "invalid_token", a == null ? "Invalid access token" : "Access token expired");
		return (User) a[0];
	}

	private JsonObject tokens(User u) {
		String at = UUID.randomUUID().toString(), rt = UUID.randomUUID().toString();
		access.put(at, new Object[]{u, System.currentTimeMillis() + tokenLifetime * 1000});
		refresh.put(rt, u);
		return obj("accessToken", at, "tokenType", "bearer", "expiresIn", tokenLifetime, "refreshToken", rt, "loginToken", UUID.randomUUID().toString(),
				"mobileHandshake", u.handshake, "scope", "basic openid");
	}

	private User known(String email) {
		User u = email == null ? null : users.get(email.toLowerCase());
		if (u == null) throw new Fail(400, "UnknownIdentifierError", "No account for '" + email + "'", "userId");
		return u;
	}

	private User checked(String email, String password) {
		User u = email == null ? null : users.get(email.toLowerCase());
		if (u == null || !u.password.equals(password)) throw new Fail(400, "InvalidGrantError", "Bad credentials");
		return u;
	}

	/** A signed-in user's own password, asked again before an account change. */
	private User mismatch(User u, String password) {
		if (!u.password.equals(password)) throw new Fail(400, "PasswordMismatchError", "Wrong password", "password");
		return u;
	}

	private JsonObject login(Req r, String kind) {
		if (kind.equals("login")) return tokens(checked(r.b("username"), r.b("password")));
		String social = r.b("socialNetwork") + ":" + r.b("socialUid");
		if (r.b("socialUid") == null || r.b("socialAccessToken") == null) throw new Fail(400, "ValidationError", "Social sign-in needs uid and access token", "socialAccessToken");
		User u = users.values().stream().filter(x -> x.social.contains(social)).findFirst().orElse(null);
		if (u == null && kind.equals("social-password")) (u = checked(r.b("email"), r.b("password"))).social.add(social);
		if (u == null && kind.equals("social-email")) {
			r.body.addProperty("uid", r.b("email"));
			r.body.addProperty("password", r.b("socialAccessToken"));
			register(r);
			(u = users.get(r.b("email").toLowerCase())).social.add(social);
		}
		String email = u != null ? u.uid : r.b("email");
		JsonObject o = u != null ? tokens(u) : obj("accessToken", r.b("socialAccessToken"));
		o.add("customer", obj("isSocialUser", u != null, "isValidCustomer", u != null || email != null && users.containsKey(email.toLowerCase()), "email", email));
		o.add("social", obj("id", r.b("socialUid"), "type", r.b("socialNetwork"), "data", r.b("socialUid")));
		o.addProperty("message", u != null ? "LOGGED_IN" : email == null ? "CUSTOMER_EMAIL_REQUIRED" : users.containsKey(email.toLowerCase()) ? "STANDARD_PWD_REQUIRED" : "REGISTRATION_REQUIRED");
		return o;
	}

	private JsonObject renew(String rt) {
		User u = refresh.remove(rt);
		if (u == null || !users.containsValue(u)) throw new Fail(400, "invalid_token", "Invalid refresh token", "refreshToken");
		return tokens(u);
	}

	private Object register(Req r) {
		String uid = r.b("uid"), pw = r.b("password");
		if (uid == null || !uid.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "ValidationError", "Invalid e-mail address", "uid");
		if (pw == null || pw.length() < 8) throw new Fail(400, "ValidationError", "Password too short", "password");
		if (users.containsKey(uid.toLowerCase())) throw new Fail(400, "DuplicateUidError", "An account for '" + uid + "' exists", "uid");
		User u = new User();
		u.uid = uid.toLowerCase();
		u.password = pw;
		u.name = r.b("communityAccount") != null ? r.b("communityAccount") : uid.substring(0, uid.indexOf('@'));
		setPrefs(u, r.body.getAsJsonArray("preferences"));
		users.put(u.uid, u);
		return null;
	}

	private void setPrefs(User u, JsonArray prefs) {
		if (prefs != null) for (JsonElement p : prefs) {
			JsonObject x = p.getAsJsonObject();
			u.prefs.put(str(x, "preferenceID"), obj("preferenceID", str(x, "preferenceID"), "preferenceOptin", x.has("preferenceOptin") && x.get("preferenceOptin").getAsBoolean(),
					"source", str(x, "source")));
		}
	}

	private Object forgotten(Req r) {
		known(r.b("userId")).resetToken = UUID.randomUUID().toString();
		return null;
	}

	private Object account(Req r, User u, String what) {
		switch (what) {
			case "detail":
				if (!u.uid.equalsIgnoreCase(r.b("user"))) throw new Fail(403, "ForbiddenError", "Not your account", "user");
				JsonArray pos = new JsonArray();
				if (u.favStore != null) pos.add(obj("POS", cat.storeJson(cat.store(u.favStore), null, Double.NaN, Double.NaN)));
				return obj("uid", u.uid, "displayUid", u.uid, "name", u.name, "firstName", u.name, "communityAccount", u.name, "mobileHandshake", u.handshake,
						"crmPK", "CRM" + Math.abs(u.uid.hashCode()), "preferences", arr(new ArrayList<>(u.prefs.values())), "preferredPOSEntries", pos);
			case "":
				if (r.body.has("preferences")) {
					setPrefs(u, r.body.getAsJsonArray("preferences"));
					return obj("status_code", "200", "timestamp", StandInServer.now());
				}
				String store = r.b("preferredStoreId");
				if (store != null) cat.store(store);
				u.favStore = store;
				return null;
			case "login":
				mismatch(u, r.b("password"));
				String login = String.valueOf(r.b("newLogin")).toLowerCase();
				if (users.containsKey(login)) throw new Fail(400, "DuplicateUidError", "An account for '" + login + "' exists", "newLogin");
				users.remove(u.uid);
				u.uid = login;
				users.put(login, u);
				return null;
			case "password":
				mismatch(u, r.b("old"));
				if (r.b("new") == null || r.b("new").length() < 8) throw new Fail(400, "ValidationError", "Password too short", "new");
				u.password = r.b("new");
				u.handshake = UUID.randomUUID().toString();
				return obj("mobileHandshake", u.handshake);
			case "deactivation":
				users.remove(mismatch(u, r.b("password")).uid);
				access.values().removeIf(t -> t[0] == u);
				refresh.values().removeIf(x -> x == u);
				return null;
			default: throw new Fail(404, "UnknownResourceError", "No resource at /user/" + what);
		}
	}

	// ---- carts: anonymous ones addressed by guid, registered ones by code and their owner's token
	private boolean registered(Req r) {
		String q = r.q.get("isAnonymous");
		return q != null ? q.equals("false") : !"anonymous".equals(r.b("userId")) && !"true".equals(r.b("isAnonymous"));
	}

	private Cart cart(Req r, String id) {
		User u = registered(r) ? user(r) : null;
		for (Cart c : carts)
			if ((id.equals(c.guid) || id.equals(c.code)) && (c.owner == null || c.owner == u)) return c;
		throw new Fail(400, "CartError", "Cart '" + id + "' not found", "cartId");
	}

	private JsonObject createCart(Req r) {
		Cart c = new Cart(String.valueOf(nextCart++), registered(r) ? user(r) : null);
		carts.add(c);
		return cartJson(c);
	}

	private JsonObject listCarts(Req r) {
		User u = user(r);
		return obj("carts", arr(carts.stream().filter(c -> c.owner == u).map(this::cartJson).collect(Collectors.toList())));
	}

	private JsonObject add(Req r, Cart c) {
		String code = r.b("code");
		JsonObject p = cat.product(code);
		Set<String> services = new TreeSet<>();
		String s = r.b("services");
		if (s != null) for (String x : s.split(",")) if (!x.trim().isEmpty()) services.add(x.trim());
		if (!cat.services(code).keySet().containsAll(services)) throw new Fail(400, "UnknownIdentifierError", "Unknown service in " + services, "services");
		Line line = c.lines.stream().filter(l -> l.main == null && l.pin == null && l.code.equals(code) && serviceCodes(c, l).equals(services)).findFirst().orElse(null);
		int before = line == null ? 0 : line.qty;
		int qty = (int) num(r.body, "qty", 1);
		int added = Math.min(qty, limit(p) - before);
		if (qty <= 0 || added <= 0) throw new Fail(400, "InsufficientStockError", "Not enough stock for '" + code + "'", "qty");
		if (line == null) {
			c.lines.add(line = new Line(code, null, 0));
			for (String x : services) c.lines.add(new Line(x, line, 0));
		}
		setQty(c, line, before + added);
		return obj("entry", entryJson(c, line), "quantity", line.qty, "quantityAdded", added);
	}

	private Object change(Req r, Cart c, int number) {
		List<Line> ls = c.lines;
		if (number < 0 || number >= ls.size()) throw new Fail(400, "CartEntryError", "No entry " + number, "entryNumber");
		Line line = ls.get(number).main != null ? ls.get(number).main : ls.get(number);
		int qty = r.method.equals("DELETE") ? 0 : (int) num(r.body, "qty", 0);
		if (qty <= 0) {
			ls.removeIf(l -> l == line || l.main == line);
			c.timeStamp = StandInServer.now();
			return r.method.equals("DELETE") ? null : obj("entry", null, "quantity", 0, "quantityAdded", -line.qty);
		}
		int before = line.qty, now = Math.min(qty, limit(cat.product(line.code)));
		setQty(c, line, now);
		return obj("entry", entryJson(c, line), "quantity", now, "quantityAdded", now - before);
	}

	private static int limit(JsonObject p) {
		int stock = (int) num(p.getAsJsonObject("stock"), "stockLevel", 0);
		return p.get("purchasable").getAsBoolean() ? Math.min(stock, (int) num(p, "maxOrderQuantity", 99)) : 0;
	}

	private static void setQty(Cart c, Line line, int qty) {
		for (Line l : c.lines) if (l == line || l.main == line) l.qty = qty;
		c.timeStamp = StandInServer.now();
	}

	private static Set<String> serviceCodes(Cart c, Line main) {
		return c.lines.stream().filter(l -> l.main == main).map(l -> l.code).collect(Collectors.toCollection(TreeSet::new));
	}

	private double unitPrice(Line l) {
		return l.main == null ? num(cat.product(l.code).getAsJsonObject("price"), "value", 0) : num(cat.services(l.main.code).get(l.code), "price", 0);
	}

	private JsonObject entryJson(Cart c, Line l) {
		double unit = unitPrice(l), total = unit * l.qty, withServices = total;
		JsonArray related = new JsonArray();
		for (int i = 0; i < c.lines.size(); i++) if (c.lines.get(i).main == l) { related.add(i); withServices += unitPrice(c.lines.get(i)) * l.qty; }
		JsonObject product;
		if (l.main == null) {
			JsonObject p = cat.product(l.code);
			product = obj("code", l.code, "name", str(p, "name"), "marketingName", str(p, "name"), "productType", p.get("productType"), "contentType", "PRODUCT",
					"price", p.get("price"), "stock", p.get("stock"), "mainImage", str(p, "mainImage"), "assets", p.get("images"),
					"maxOrderQuantity", p.get("maxOrderQuantity"), "minOrderQuantity", p.get("minOrderQuantity"), "hasVariants", p.has("ancestorProduct"),
					"hasVariantsOrAdditionalServices", p.get("hasVariantsOrAdditionalServices"), "ancestorProduct", str(p, "ancestorProduct"));
		} else {
			JsonObject s = cat.services(l.main.code).get(l.code);
			product = obj("code", l.code, "name", str(s, "name"), "productType", "SERVICE", "price", price(unit));
		}
		return obj("entryNumber", c.lines.indexOf(l), "quantity", l.qty, "product", product, "basePrice", price(unit), "totalPrice", price(total),
				"totalWithServices", price(withServices), "relatedEntries", related, "PINcode", l.pin);
	}

	private static Fail pinFail(String code, String reason) {
		return new Fail(400, "VoucherError", code, "pin", reason);
	}

	JsonObject cartJson(Cart c) {
		JsonArray entries = new JsonArray();
		double total = 0;
		int units = 0, items = 0;
		for (Line l : c.lines) {
			entries.add(entryJson(c, l));
			if (l.pin == null) total += unitPrice(l) * l.qty;
			if (l.main == null) { items++; units += l.qty; }
		}
		return obj("code", c.code, "guid", c.guid, "entries", entries, "totalItems", items, "totalUnitCount", units, "totalPriceWithTax", price(Math.round(total * 100) / 100.0),
				"timeStamp", c.timeStamp, "amendmentMode", false);
	}

	private JsonObject merge(Req r) {
		User u = user(r);
		Cart guest = carts.stream().filter(c -> c.owner == null && c.guid.equals(r.b("guestGuid"))).findFirst()
				.orElseThrow(() -> new Fail(400, "CartError", "Guest cart '" + r.b("guestGuid") + "' not found", "guestGuid"));
		Cart target = carts.stream().filter(c -> c.owner == u && (r.b("loggedGuid") == null || r.b("loggedGuid").equals(c.guid) || r.b("loggedGuid").equals(c.code))).findFirst().orElse(null);
		if (target == null) carts.add(target = new Cart(String.valueOf(nextCart++), u));
		for (Line l : guest.lines) {
			if (l.main != null) continue;
			Set<String> services = serviceCodes(guest, l);
			Cart t = target;
			Line into = t.lines.stream().filter(x -> x.main == null && x.code.equals(l.code) && serviceCodes(t, x).equals(services)).findFirst().orElse(null);
			if (into == null) {
				t.lines.add(into = new Line(l.code, null, 0));
				for (String s : services) t.lines.add(new Line(s, into, 0));
			}
			setQty(t, into, Math.min(into.qty + l.qty, limit(cat.product(l.code))));
		}
		carts.remove(guest);
		return cartJson(target);
	}

	private Object checkout(Req r) {
		String id = r.b("cartId") != null ? r.b("cartId") : r.b("guid");
		Cart c = cart(r, String.valueOf(id));
		if (c.lines.isEmpty()) throw new Fail(400, "CartError", "Cart is empty", "cartId");
		for (Line l : c.lines)
			if (l.main == null && l.qty > limit(cat.product(l.code))) throw new Fail(400, "InsufficientStockError", "Not enough stock for '" + l.code + "'", l.code);
		c.timeStamp = StandInServer.now();
		return null;
	}

	// PIN errors carry the shop's code as message ("1" unknown PIN, "11" already redeemed, "7" locked); a lock's
	// reason is its remaining seconds. Three wrong PINs for a cart lock it for a day.
	private JsonObject voucher(Req r, String cartId, String pin) {
		Cart c = cart(r, cartId);
		long now = System.currentTimeMillis();
		if (c.pinLockedUntil > now) throw pinFail("7", String.valueOf((c.pinLockedUntil - now + 999) / 1000));
		JsonObject v = vouchers.get(pin);
		if (v == null) {
			if (++c.wrongPins >= 3) { c.wrongPins = 0; c.pinLockedUntil = now + 86400_000L; throw pinFail("7", "86400"); }
			throw pinFail("1", null);
		}
		if (!redeemed.add(pin)) throw pinFail("11", null);
		Line line = new Line(str(v, "productId"), null, 1);
		line.pin = pin;
		c.lines.add(line);
		c.timeStamp = StandInServer.now();
		double value = num(v, "value", 0);
		return obj("pin", pin, "name", str(v, "name"), "productId", str(v, "productId"), "price", (int) Math.round(value * 100), "value", (int) Math.round(value * 100),
				"formattedPrice", str(price(value), "formattedValue"), "status", 1, "statusMessage", "redeemed", "branch", 1, "store", 1,
				"image", "@HOST@/media/" + str(v, "productId") + ".png", "timestamp", StandInServer.now());
	}

	// ---- wishlists
	private Object wishlists(Req r, User u, String id) {
		if (r.is("POST", 2) && id.equals("all")) return obj("wishlists", arr(u.wishlists.stream().map(this::wishlistJson).collect(Collectors.toList())));
		if (r.is("POST", 1)) {
			// one list per type and user: creating it again hands back the one there is
			Wishlist w = u.wishlists.stream().filter(x -> x.type.equals(r.b("type"))).findFirst().orElse(null);
			if (w == null) u.wishlists.add(w = new Wishlist(r.b("type"), r.b("name")));
			return obj("wishlistId", w.id, "name", w.name);
		}
		if (r.is("PATCH", 1)) {
			Wishlist w = u.wishlists.stream().filter(x -> x.type.equals(r.b("type"))).findFirst().orElse(null);
			if (w == null) u.wishlists.add(w = new Wishlist(r.b("type"), "RECIPE".equals(r.b("type")) ? "MyRecipesList" : "MyWishlist"));
			for (JsonElement c : r.body.getAsJsonArray("productCode")) if (!w.codes.contains(c.getAsString())) w.codes.add(cat.product(c.getAsString()).get("code").getAsString());
			return null;
		}
		Wishlist w = u.wishlists.stream().filter(x -> x.id.equals(id)).findFirst().orElseThrow(() -> new Fail(400, "WishlistError", "Wishlist '" + id + "' not found", "wishlistId"));
		if (r.method.equals("DELETE")) {
			int n = Integer.parseInt(r.s(3));
			if (n < 0 || n >= w.codes.size()) throw new Fail(400, "WishlistError", "No entry " + n, "entry");
			w.codes.remove(n);
			return null;
		}
		String code = r.b("productCode");
		if (code == null) return wishlistJson(w);
		cat.product(code);
		if (!w.codes.contains(code)) w.codes.add(code);
		return null;
	}

	private JsonObject wishlistJson(Wishlist w) {
		JsonArray entries = new JsonArray();
		for (int i = 0; i < w.codes.size(); i++) entries.add(obj("entry", i, "product", cat.product(w.codes.get(i))));
		return obj("id", w.id, "wishlistId", w.id, "type", w.type, "name", w.name, "entries", entries);
	}

	// ---- back-in-stock reminders
	private Object reminders(Req r, User u) {
		if (r.method.equals("GET")) return obj("productInterestsList", arr(u.reminders));
		String code = r.s(2);
		JsonObject p = cat.product(code);
		if (r.method.equals("DELETE")) {
			String type = r.q.get("actionType");
			if (!u.reminders.removeIf(x -> str(x.getAsJsonObject("product"), "code").equals(code) && (type == null || type.equals(str(x, "notificationType")))))
				throw new Fail(400, "ReminderError", "No reminder for '" + code + "'", "productId");
			return null;
		}
		u.reminders.removeIf(x -> str(x.getAsJsonObject("product"), "code").equals(code) && String.valueOf(str(x, "notificationType")).equals(r.b("notificationType")));
		JsonObject x = obj("product", p, "emailAddress", u.uid, "mobileNumber", null, "smsNotificationEnabled", false);
		for (String k : Arrays.asList("reminderType", "notificationType", "registrationToken", "emailNotificationEnabled", "pushNotificationEnabled"))
			x.add(k, r.body.get(k));
		u.reminders.add(x);
		return null;
	}

	// ---- reviews
	private JsonObject reviews(Req r) {
		String product = r.q.get("productId");
		cat.product(product);
		String[] sort = r.q.getOrDefault("sort", "SubmissionTime:desc").split(":");
		Comparator<JsonObject> by = sort[0].equals("Rating") ? Comparator.comparingDouble(x -> num(x, "rating", 0))
				: sort[0].equals("Helpfulness") ? Comparator.comparingDouble(x -> num(x, "positiveFeedback", 0) - num(x, "negativeFeedback", 0))
				: Comparator.comparing(x -> str(x, "submissionTime"));
		if (sort.length < 2 || !sort[1].equalsIgnoreCase("asc")) by = by.reversed();
		List<JsonObject> all = new ArrayList<>(cat.reviews.getOrDefault(product, List.of()));
		all.sort(by);
		int offset = Math.max(0, r.qi("offset", 0)), limit = Math.max(0, r.qi("limit", 10));
		return obj("totalResults", all.size(), "offset", offset, "limit", limit,
				"results", arr(all.subList(Math.min(offset, all.size()), Math.min(all.size(), offset + limit))));
	}

	/** The review service's user authentication string for a signed-in user's token (form POST data/authenticateuser.json). */
	private JsonObject userAuthString(Req r) {
		String token = r.b("authtoken");
		boolean ok = token != null && !token.isEmpty() && r.b("passkey") != null;
		JsonObject o = obj("HasErrors", !ok, "Locale", "de_AT", "Form", new JsonArray(), "Data", new JsonObject(),
				"Errors", ok ? new JsonArray() : arr(obj("Code", "ERROR_PARAM_MISSING_USER_AUTH", "Message", "authtoken and passkey are required")));
		if (ok) o.add("Authentication", obj("User", java.util.Base64.getEncoder().encodeToString(("date=" + StandInServer.utc("yyyy-MM-dd", new java.util.Date()) + "&userid=" + token).getBytes())));
		return o;
	}

	private JsonObject submitReview(Req r) {
		String product = r.b("productId");
		cat.product(product);
		int rating = (int) num(r.body, "rating", 0);
		if (rating < 1 || rating > 5) throw new Fail(400, "ValidationError", "Rating must be 1 to 5", "rating");
		for (String k : Arrays.asList("title", "reviewText", "userNickname"))
			if (r.b(k) == null || r.b(k).trim().isEmpty()) throw new Fail(400, "ValidationError", k + " is required", k);
		String id = UUID.randomUUID().toString().substring(0, 8);
		cat.reviews.computeIfAbsent(product, k -> new ArrayList<>()).add(obj("id", id, "productId", product, "rating", rating, "title", r.b("title"),
				"reviewText", r.b("reviewText"), "userNickname", r.b("userNickname"), "userLocation", r.b("userLocation"), "submissionTime", StandInServer.now(),
				"isRecommended", r.body.has("isRecommended") && r.body.get("isRecommended").getAsBoolean(), "positiveFeedback", 0, "negativeFeedback", 0));
		return obj("id", id, "submissionId", id);
	}
}

/*
 * Configures the HTTP stack for injection. It builds one OkHttpClient whose network interceptors
 * add a locale query parameter and version and API-key headers, then an Authorization header on
 * routes chosen by requestMatchers. An Authenticator calls BasketService.getBasket() and retries
 * after an authentication challenge. Retrofit is built on that client and on a Gson that reads
 * LocalDateTime from epoch milliseconds or strings. Route choice goes through matchesAnyRoute,
 * which tests predicates built from matchesRoute and isNotAnonymous.
 */
package de.lorbevik.business.android.aldi_at_ahead.di.datasource;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;

import com.bazaarvoice.bvandroidsdk.BVConversationsClient;
import com.bazaarvoice.bvandroidsdk.BVSDK;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import dagger.Lazy;
import dagger.Module;
import dagger.Provides;

import de.lorbevik.business.android.aldi_at_ahead.data.utils.typeadapters.DeliveryAndReturnsProductsEntityTypeAdapter;
import de.lorbevik.business.android.aldi_at_ahead.data.ErrorMappingCallAdapterFactory;
import de.lorbevik.business.android.aldi_at_ahead.model.config.AppBuildConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.model.delivery.ProductDeliveryList;
import de.lorbevik.business.android.aldi_at_ahead.data.model.DeviceSettings;
import de.lorbevik.business.android.aldi_at_ahead.data.model.ErrorsResponse;
import de.lorbevik.business.android.aldi_at_ahead.repository2.JsonBodyConverterFactory;
import de.lorbevik.business.android.aldi_at_ahead.data.api.BasketService;
import de.lorbevik.business.android.aldi_at_ahead.data.api.TokenService;
import de.lorbevik.business.android.aldi_at_ahead.model.AnalyticsContext;
import de.lorbevik.business.android.aldi_at_ahead.model.DeviceInfo;
import de.lorbevik.business.android.aldi_at_ahead.model.Dimensions;
import de.lorbevik.business.android.aldi_at_ahead.model.ExecuteRequest;
import de.lorbevik.business.android.aldi_at_ahead.model.MboxContainer;
import de.lorbevik.business.android.aldi_at_ahead.model.NamedIndex;
import de.lorbevik.business.android.aldi_at_ahead.model.ScreenType;
import de.lorbevik.business.android.aldi_at_ahead.model.TokenRequest;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DateUtils;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.utils.AdobeConfigUtils;

import timber.log.Timber;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Authenticator;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import com.annimon.stream.IntPair;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

/**
 * Provides the configuration for our endpoint specifics
 */
@Module
public abstract class NetworkModule {

  /**
   * A request may get an Authorization header if any predicate matches. The first accepts paths
   * with a user segment, except a POST ending in user without a user query parameter, a POST
   * ending in forgottenpasswordtokens, and any pinvoucher path. Examples: GET /api/user/orders
   * matches, POST /api/user does not, and POST /api/user?user=1 does. The cart and pinvoucher
   * predicates also require isNotAnonymous.
   */
  private static final List<Predicate<Request>> requestMatchers = Arrays.asList(
      (Request request) -> matchesRoute(request, null, "user", null, false)
          && (!matchesRoute(request, "POST", "user", null, true) || matchesRoute(request, null, "user", "user", true))
          && !matchesRoute(request, "POST", "forgottenpasswordtokens", null, true)
          && !matchesRoute(request, null, "pinvoucher", null, false),
      // everything user related
      (Request request) -> matchesRoute(request, null, "wishlists", null, false),
      // everything wishlist related
      (Request request) -> matchesRoute(request, null, "productreminder", null, false),
      // everything reminder related
      (Request request) -> matchesRoute(request, null, "carts", null, false) && isNotAnonymous(request),
      // some cart operations
      (Request request) -> matchesRoute(request, null, "pinvoucher", null, false) && isNotAnonymous(request) // non-anonymous pinvoucher requests
  );

  /**
   * Static finals are read once at class initialisation, so these three values stay fixed for the
   * process even if AppBuildConfig later reports others.
   */
  private static final String baseUrl = AppBuildConfig.getInstance().getBaseUrl();
  private static final String bvUrl = AppBuildConfig.getInstance().getBvAuthenticateUrl();
  private static final String apiKey = AppBuildConfig.getInstance().getServiceApiKey();

  private NetworkModule() {
  }

  @Provides
  @Singleton
  @Named("ResponseHeaderInterceptor")
  static Interceptor provideResponseHeaderInterceptor() {
    // The "Date" response header value, which is null when absent, goes to Timber.d. The response
    // itself is returned unchanged.
    return chain -> {
      Response response = chain.proceed(chain.request());
      Timber.d(response.headers().get("Date"));
      return response;
    };
  }

  @Provides
  @Singleton
  static Retrofit provideRetrofit(@NonNull OkHttpClient client, @NonNull Gson gson) {
    // Retrofit tries converter factories in the order they were added. JsonBodyConverterFactory
    // gets the first chance at each type, and GsonConverterFactory, with the same Gson, handles
    // the types it declines.
    return new Retrofit.Builder()
        .baseUrl(baseUrl)
        .addCallAdapterFactory(ErrorMappingCallAdapterFactory.create())
        .addConverterFactory(JsonBodyConverterFactory.create(gson))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(client)
        .build();
  }

  @Provides
  @Singleton
  static Converter<ResponseBody, ErrorsResponse> provideResponseConverter(@NonNull Retrofit retrofit) {
    return retrofit.responseBodyConverter(ErrorsResponse.class, new Annotation[0]);
  }

  /**
   * Upper-cases the first letter of each whitespace-separated word and leaves all other characters
   * as they are; null or empty input is returned unchanged. A non-letter at the start of a word
   * does not use up the capitalisation, so "3d phone" becomes "3D Phone".
   */
  private static String capitalizeWords(String str) {
    if (TextUtils.isEmpty(str)) {
      return str;
    }

    char[] arr = str.toCharArray();
    boolean capitalizeNext = true;

    String phrase = "";
    for (char c : arr) {
      if (capitalizeNext && Character.isLetter(c)) {
        phrase += Character.toUpperCase(c);
        capitalizeNext = false;
        continue;
      } else if (Character.isWhitespace(c)) {
        capitalizeNext = true;
      }
      phrase += c;
    }

    return phrase;
  }

  /**
   * Builds the JSON sent in the "adobeTarget" header. It uses the DeviceSettings screen size, the
   * deviceName(), fixed "android", "portrait" and "mobile", and one mbox at index 0. Any exception
   * goes to Timber.e and "" is returned, so callers never get null.
   */
  public static String buildContextJson() {
    try {
      Dimensions dimensions = new Dimensions(DeviceSettings.getInstance().getHeight(),
          DeviceSettings.getInstance().getWidth());
      DeviceInfo deviceInfo = new DeviceInfo(deviceName(),
          DeviceSettings.getInstance().getDeviceType(), "android");
      ScreenType screenType = new ScreenType(dimensions.getHeight(), dimensions.getWidth(), "portrait");
      AnalyticsContext analyticsContext = new AnalyticsContext("mobile", screenType, deviceInfo);

      TokenRequest tokenRequest = new TokenRequest(AdobeConfigUtils.getPropertyId());

      NamedIndex[] mboxes = {new NamedIndex("rawboxHP_mobileApp_aldi", 0)};
      MboxContainer mbox = new MboxContainer(mboxes);
      ExecuteRequest executeRequest = new ExecuteRequest(analyticsContext, tokenRequest, mbox);
      // This is a plain Gson, not the one from provideGson, so the LocalDateTime and delivery-list
      // adapters do not apply here.
      return new Gson().toJson(executeRequest);
    } catch (Exception ignored) {
      Timber.e(ignored);
    }
    return "";
  }

  /**
   * Prefixes the capitalised manufacturer unless the model already starts with it. startsWith is
   * case-sensitive, and only the first branch capitalises the model. Example: manufacturer "maker"
   * with model "x1 pro" gives "Maker x1 pro", while model "maker x1" gives "Maker X1".
   */
  public static String deviceName() {
    String manufacturer = android.os.Build.MANUFACTURER;
    String model = android.os.Build.MODEL;
    if (model.startsWith(manufacturer)) {
      return capitalizeWords(model);
    } else {
      return capitalizeWords(manufacturer) + " " + model;
    }
  }

  /**
   * True when isAnonymous is absent or exactly "false". The check is case-sensitive, so "FALSE" or
   * "0" count as anonymous.
   */
  private static boolean isNotAnonymous(Request request) {
    return request.url().queryParameter("isAnonymous") == null
        || "false".equals(request.url().queryParameter("isAnonymous"));
  }

  /**
   * Compares method case-insensitively when given, and requires param to have a non-null value
   * when given. It then finds the first non-empty path segment equal to controller, ignoring case.
   * With isEnd, that first match must also be the last non-empty segment. Empty segments are
   * dropped first, so in /api/user/ user still counts as last. In /user/5/user only index 0 is
   * found, so isEnd fails.
   */
  private static boolean matchesRoute(Request request, @Nullable String method, @NonNull String controller,
                                      @Nullable String param, boolean isEnd) {
    if (method != null && !method.equalsIgnoreCase(request.method())) {
      return false;
    }

    if (param != null && request.url().queryParameter(param) == null) {
      return false;
    }

    return Stream
        .of(request.url().pathSegments())
        .filterNot(String::isEmpty)
        .findIndexed((index, route) -> route.equalsIgnoreCase(controller))
        .filter(entry -> !isEnd || entry.getFirst() == (Stream.of(request.url().pathSegments())
            .filterNot(String::isEmpty).count() - 1))
        .isPresent();
  }

  public static boolean matchesAnyRoute(Request request) {
    return Stream
        .of(requestMatchers)
        .anyMatch(matcher -> matcher.test(request));
  }

  @Provides
  @Named("AuthenticationInterceptor")
  @Singleton
  static Interceptor provideAuthenticationInterceptor(@NonNull Lazy<BasketService> lazyClientProvider) {
    return chain -> {
      Request request = chain.request();
      Request.Builder requestBuilder = request.newBuilder();

      // Routes that no predicate matches pass through unchanged. Both BasketService calls block
      // the OkHttp thread until they emit. The header is set only when isBasketEmpty() yields
      // true, and header() replaces any Authorization value already present.
      if (matchesAnyRoute(request)) {
        boolean isUserLoggedIn = lazyClientProvider.get().isBasketEmpty().blockingGet();
        if (isUserLoggedIn) {
          String clientToken = lazyClientProvider.get().getBasketSession().blockingGet().getDisplayName();
          requestBuilder.header("Authorization", clientToken);
        }
      }

      return chain.proceed(requestBuilder.build());
    };
  }

  @Provides
  @Singleton
  static Authenticator provideAuthenticator(@NonNull Lazy<BasketService> lazyClientProvider) {
    // OkHttp calls this after an authentication challenge response. If getBasket() completes, the
    // request behind that response is returned and sent again through the network interceptors, so
    // the Authorization header is rebuilt. On any exception the error is logged and null is
    // returned, and OkHttp then delivers the failed response.
    return (route, response) -> {
      try {
        lazyClientProvider.get().getBasket().blockingAwait();
      } catch (Exception ex) {
        Timber.d(ex);
        return null;
      }

      return response.request();
    };
  }

  @Provides
  @Singleton
  static BVConversationsClient provideConversationsClient() {

    // @Singleton keeps one client per component, built from the BVSDK instance available at the
    // first injection.
    return new BVConversationsClient.Builder(BVSDK.getInstance()).build();
  }


  /**
   * Gson checks exact-type registrations before hierarchy ones. So ProductDeliveryList itself and
   * any subclass both go through DeliveryAndReturnsProductsEntityTypeAdapter.
   */
  @Provides
  @Singleton
  static Gson provideGson() {

    // The value is first read as a number through Instant.ofEpochMilli and LocalDateTime.ofInstant. Any exception, for
    // example from a non-numeric value, falls back to DateUtils.parseDateTime on the raw string.
    return new GsonBuilder()
        .registerTypeAdapter(LocalDateTime.class, (JsonDeserializer<LocalDateTime>)
            (json, typeOfT, context) -> {
              try {
                // The conversion uses the device's default zone: 3600000 ms reads as 01:00 in UTC
                // but 02:00 in a UTC+1 zone.
                return LocalDateTime.ofInstant(Instant.ofEpochMilli(json.getAsLong()), ZoneId.systemDefault());
              } catch (Exception e) {
                return DateUtils.parseDateTime(json.getAsString());
              }
            })
        .registerTypeAdapter(ProductDeliveryList.class, new DeliveryAndReturnsProductsEntityTypeAdapter())
        .registerTypeHierarchyAdapter(ProductDeliveryList.class, new DeliveryAndReturnsProductsEntityTypeAdapter())
        .create();
  }

  @Provides
  @Singleton
  static HttpLoggingInterceptor provideLoggingInterceptor() {
    HttpLoggingInterceptor responseLogger = new HttpLoggingInterceptor();
    // BODY logs the lines, headers and full bodies of each request and response this interceptor
    // sees.
    responseLogger.setLevel(HttpLoggingInterceptor.Level.BODY);

    return responseLogger;
  }

  @Provides
  @Singleton
  static Interceptor provideLocaleInterceptor(Lazy<TokenService> lazyTokenService) {
    return chain -> {
      Request originalRequest = chain.request();
      Request request;
      HttpUrl originalHttpUrl = originalRequest.url();
      HttpUrl url;
      // Bazaarvoice requests get neither the locale nor the API key
      if (bvUrl.contains(originalHttpUrl.host())) {
        request = originalRequest.newBuilder().addHeader("X-MOBILE-VERSION", "4.2").build();
        url = originalHttpUrl;
      } else {

        String lang = "at".toLowerCase(Locale.ROOT);
        String country = "at".toUpperCase(Locale.ROOT);
        String defaultCountry = "de".toUpperCase(Locale.ROOT);
        // The stored token is the country part when lazyTokenService is non-null and the token is
        // non-empty; otherwise DE is used. getStoredToken() is awaited twice in the first case.
        // Examples: no token gives locale=at-DE, a stored AT gives at-AT, and the stored value's
        // case is not changed.
        String selectedCountry = lazyTokenService != null && TextFormatter
            .isNotEmpty(lazyTokenService.get().getStoredToken().blockingGet())
            ? lazyTokenService.get().getStoredToken().blockingGet() : defaultCountry;

        url = originalHttpUrl
            .newBuilder()
            .addQueryParameter("locale", lang + "-" + selectedCountry)
            .build();

        StringBuilder xMobileVersionStringBuilder = new StringBuilder();
        xMobileVersionStringBuilder.append("ALDI").append("_").append(country).append("_")
            .append("ANDROID").append("_")
            .append("V").append("4.2");

        Request.Builder requestBuilder;
        // When isAdobeTargetEnabled() is true, the request also carries adobeTarget. That header
        // is an empty string if buildContextJson() failed.
        if (DeviceSettings.getInstance().isAdobeTargetEnabled()) {
          requestBuilder = originalRequest.newBuilder()
              .addHeader("X-MOBILE-VERSION", xMobileVersionStringBuilder.toString())
              .addHeader("x-api-key", apiKey)
              .addHeader("adobeTarget", buildContextJson());

        } else {
          requestBuilder = originalRequest.newBuilder()
              .addHeader("X-MOBILE-VERSION", xMobileVersionStringBuilder.toString())
              .addHeader("x-api-key", apiKey);
        }

        request = requestBuilder.build();
      }

      // The URL is set last on the rebuilt request. For Bazaarvoice hosts url is the original, so
      // only the header change takes effect.
      Request.Builder requestBuilder = request.newBuilder().url(url);

      return chain.proceed(requestBuilder.build());
    };
  }

  @Provides
  @Singleton
  static OkHttpClient provideOkHttpClient(
      @NonNull HttpLoggingInterceptor loggingInterceptor,
      @NonNull Interceptor localeInterceptor,
      @Named("AuthenticationInterceptor") @NonNull Interceptor authenticationInterceptor,
      @NonNull Authenticator authenticator,
      @Named("ResponseHeaderInterceptor") @NonNull Interceptor responseHeaderInterceptor,
      @NonNull Context context
  ) {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();

    // Only the read timeout is set, to 30 seconds. Connect and write timeouts keep OkHttp's
    // defaults.
    builder.readTimeout(30, TimeUnit.SECONDS);

    // The unqualified Interceptor is the one from provideLocaleInterceptor.
    // responseHeaderInterceptor runs once per call, around retries. The two network interceptors
    // run on each network attempt in the order added, so the authentication check sees the URL
    // that already carries locale.
    return builder
        .addInterceptor(responseHeaderInterceptor)
        .addNetworkInterceptor(localeInterceptor)
        .addNetworkInterceptor(authenticationInterceptor)
        .authenticator(authenticator)
        .build();
  }
}

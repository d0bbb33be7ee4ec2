/*
 * Holds the environment settings behind one static slot: getInstance hands out whatever object
 * setInstance stored last. The slot starts with a default built from the field initializers, which
 * point every URL at localhost and leave each key empty. Code that reads the config before the
 * replacement sees those defaults.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.config;

import com.google.gson.annotations.SerializedName;

/**
 * The build's environment: backend and web view base URLs and the service keys. One instance is
 * current; FileEnvironmentConfigSource replaces it at start from environment_config.json in the
 * files folder.
 */
public class AppBuildConfig {

    /**
     * Assigned eagerly at class load, so getInstance returns a usable default before any
     * setInstance call.
     */
    private static AppBuildConfig instance = new AppBuildConfig();

    /**
     * Gson builds this class through its implicit no-argument constructor, so these initializers
     * run first and any key absent from the JSON keeps its default.
     */
    @SerializedName("environment")
    private String environment = "local";
    @SerializedName("baseUrl")
    private String baseUrl = "http://localhost:8080/mabe/api/v2/";
    @SerializedName("webviewBaseUrl")
    private String webviewBaseUrl = "http://localhost:8080/";
    @SerializedName("serviceApiKey")
    private String serviceApiKey = "";
    @SerializedName("bvAuthenticateUrl")
    private String bvAuthenticateUrl = "http://localhost:8080/data/authenticateuser.json";
    @SerializedName("bvPasskey")
    private String bvPasskey = "";
    @SerializedName("appCenterAppId")
    private String appCenterAppId = "";
    @SerializedName("dynatraceApplicationId")
    private String dynatraceApplicationId = "";
    @SerializedName("dynatraceBeaconUrl")
    private String dynatraceBeaconUrl = "";
    @SerializedName("googlePlacesKey")
    private String googlePlacesKey = "";
    @SerializedName("twitterConsumerKey")
    private String twitterConsumerKey = "";
    @SerializedName("twitterConsumerSecret")
    private String twitterConsumerSecret = "";

    /**
     * Returns the shared object itself, not a copy, so a caller reading several fields should keep
     * one reference to see a consistent set even if setInstance runs in between.
     */
    public static AppBuildConfig getInstance() {
        return instance;
    }

    /**
     * Replaces the shared object for all later getInstance callers, while references fetched
     * earlier keep the old one. Null is stored as given.
     */
    public static void setInstance(AppBuildConfig config) {
        instance = config;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getWebviewBaseUrl() {
        return webviewBaseUrl;
    }

    public String getServiceApiKey() {
        return serviceApiKey;
    }

    public String getBvAuthenticateUrl() {
        return bvAuthenticateUrl;
    }

    public String getBvPasskey() {
        return bvPasskey;
    }

    public String getAppCenterAppId() {
        return appCenterAppId;
    }

    public String getDynatraceApplicationId() {
        return dynatraceApplicationId;
    }

    public String getDynatraceBeaconUrl() {
        return dynatraceBeaconUrl;
    }

    public String getGooglePlacesKey() {
        return googlePlacesKey;
    }

    public String getTwitterConsumerKey() {
        return twitterConsumerKey;
    }

    public String getTwitterConsumerSecret() {
        return twitterConsumerSecret;
    }
}

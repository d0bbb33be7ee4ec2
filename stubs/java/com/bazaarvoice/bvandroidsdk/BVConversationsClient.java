package com.bazaarvoice.bvandroidsdk;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.lorbevik.business.android.aldi_at_ahead.model.config.AppBuildConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stands in for the Bazaarvoice SDK's conversations client (not served by any registry). Reviews are the app's
 * data, so this one talks to the review service for real, over OkHttp, at the paths the server stand-in serves
 * beside the app's API (its base URL comes from AppBuildConfig):
 * <ul>
 * <li>GET reviews?productId&sort=Field:asc|desc&offset&limit gives {totalResults, results:[review]}, the page of
 * the product's reviews in that order;</li>
 * <li>POST reviews with the review as JSON gives {id, submissionId}; a refusal comes as
 * {errors:[{errorCode, message, subject}]}, subject naming the field at fault if there is one.</li>
 * </ul>
 */
public class BVConversationsClient {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final BVSDK sdk;
    private final Gson gson = new Gson();

    BVConversationsClient(BVSDK sdk) {
        this.sdk = sdk;
    }

    public DisplayCall prepareCall(ReviewsRequest request) {
        return new DisplayCall(request);
    }

    public SubmissionCall prepareCall(ReviewSubmissionRequest request) {
        return new SubmissionCall(request);
    }

    private HttpUrl reviewsUrl() {
        return HttpUrl.get(AppBuildConfig.getInstance().getBaseUrl()).resolve("reviews");
    }

    public static class Builder {
        private final BVSDK sdk;

        public Builder(BVSDK sdk) {
            this.sdk = sdk;
        }

        public BVConversationsClient build() {
            return new BVConversationsClient(sdk);
        }
    }

    /** One page of reviews, read on the calling thread. */
    public class DisplayCall {
        private final ReviewsRequest request;

        DisplayCall(ReviewsRequest request) {
            this.request = request;
        }

        public ReviewResponse loadDisplaySync() throws IOException {
            HttpUrl.Builder url = reviewsUrl().newBuilder()
                    .addQueryParameter("productId", request.productId)
                    .addQueryParameter("offset", String.valueOf(request.offset))
                    .addQueryParameter("limit", String.valueOf(request.limit));
            if (request.sort != null) {
                url.addQueryParameter("sort", request.sort);
            }
            try (Response response = sdk.httpClient.newCall(new Request.Builder().url(url.build()).build()).execute()) {
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    throw new IOException("Reviews of " + request.productId + ": HTTP " + response.code() + " " + body);
                }
                return gson.fromJson(body, ReviewResponse.class);
            }
        }
    }

    /** A review submission, sent on a background thread; the callback is called on the main thread. */
    public class SubmissionCall {
        private final ReviewSubmissionRequest request;

        SubmissionCall(ReviewSubmissionRequest request) {
            this.request = request;
        }

        public void loadAsync(ConversationsSubmissionCallback<ReviewSubmissionResponse> callback) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    ConversationsSubmissionException failure = submit();
                    main.post(() -> {
                        if (failure == null) {
                            callback.onSuccess(new ReviewSubmissionResponse());
                        } else {
                            callback.onFailure(failure);
                        }
                    });
                } catch (IOException e) {
                    List<Error> errors = new ArrayList<>();
                    errors.add(new Error("ERROR_REQUEST_FAILED"));
                    main.post(() -> callback.onFailure(new ConversationsSubmissionException(e.getMessage(), new ArrayList<>(), errors)));
                }
            }, "review-submission").start();
        }

        /** Sends the review; null when it was accepted, else the service's refusal. */
        private ConversationsSubmissionException submit() throws IOException {
            Request post = new Request.Builder().url(reviewsUrl())
                    .post(RequestBody.create(JSON, gson.toJson(request.body))).build();
            try (Response response = sdk.httpClient.newCall(post).execute()) {
                String body = response.body().string();
                if (response.isSuccessful()) {
                    return null;
                }
                List<FieldError> fieldErrors = new ArrayList<>();
                List<Error> errors = new ArrayList<>();
                String message = "HTTP " + response.code();
                JsonElement parsed = body.startsWith("{") ? JsonParser.parseString(body) : null;
                if (parsed != null && parsed.getAsJsonObject().has("errors")) {
                    for (JsonElement item : parsed.getAsJsonObject().getAsJsonArray("errors")) {
                        JsonObject error = item.getAsJsonObject();
                        String code = text(error, "errorCode", text(error, "type", message));
                        message = text(error, "message", message);
                        if (error.has("subject")) {
                            fieldErrors.add(new FieldError(code, text(error, "subject", null)));
                        } else {
                            errors.add(new Error(code));
                        }
                    }
                } else {
                    errors.add(new Error(message));
                }
                return new ConversationsSubmissionException(message, fieldErrors, errors);
            }
        }
    }

    private static String text(JsonObject object, String key, String fallback) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : fallback;
    }
}

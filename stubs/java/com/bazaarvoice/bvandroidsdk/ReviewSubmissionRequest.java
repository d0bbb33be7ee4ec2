/*
 * Gathers the review's fields into one JSON object the client posts unchanged; build() shares that
 * object, so later setter calls alter built requests.
 */
package com.bazaarvoice.bvandroidsdk;

import com.google.gson.JsonObject;

/** Stands in for the Bazaarvoice SDK's review submission: the fields of the review and of its author. */
public class ReviewSubmissionRequest {
    final JsonObject body;

    ReviewSubmissionRequest(JsonObject body) {
        this.body = body;
    }

    public static class Builder {
        private final JsonObject body = new JsonObject();

        public Builder(Action action, String productId) {
            body.addProperty("action", action.name());
            body.addProperty("productId", productId);
        }

        public Builder authenticationProvider(BVHostedAuthenticationProvider provider) {
            // The e-mail provider's null uas is sent as JSON null.
            body.addProperty("user", provider.getUas());
            if (provider.getEmail() != null) {
                hostedAuthenticationEmail(provider.getEmail());
                hostedAuthenticationCallback(provider.getCallbackUrl());
            }
            return this;
        }

        public Builder reviewText(String text) {
            body.addProperty("reviewText", text);
            return this;
        }

        public Builder title(String title) {
            body.addProperty("title", title);
            return this;
        }

        public Builder rating(int rating) {
            body.addProperty("rating", rating);
            return this;
        }

        public Builder userNickname(String nickname) {
            body.addProperty("userNickname", nickname);
            return this;
        }

        public Builder userEmail(String email) {
            body.addProperty("userEmail", email);
            return this;
        }

        public Builder agreedToTermsAndConditions(boolean agreed) {
            body.addProperty("agreedToTermsAndConditions", agreed);
            return this;
        }

        public Builder sendEmailAlertWhenPublished(boolean send) {
            body.addProperty("sendEmailAlertWhenPublished", send);
            return this;
        }

        public Builder hostedAuthenticationEmail(String email) {
            body.addProperty("hostedAuthenticationEmail", email);
            return this;
        }

        public Builder hostedAuthenticationCallback(String callbackUrl) {
            body.addProperty("hostedAuthenticationCallback", callbackUrl);
            return this;
        }

        public ReviewSubmissionRequest build() {
            return new ReviewSubmissionRequest(body);
        }
    }
}

package com.twitter.sdk.android.core;

import android.content.Context;

/** Stands in for Twitter Kit's TwitterConfig (shrunk name t) and its Builder (b_2). */
public class t {
    final Context context;
    final q authConfig;

    t(Context context, q authConfig) {
        this.context = context;
        this.authConfig = authConfig;
    }

    public static class b_2 {
        private final Context context;
        private q authConfig;

        public b_2(Context context) {
            this.context = context.getApplicationContext();
        }

        /** twitterAuthConfig */
        public b_2 c(q authConfig) {
            this.authConfig = authConfig;
            return this;
        }

        /** debug: the stand-in logs nothing either way */
        public b_2 b(boolean debug) {
            return this;
        }

        /** build */
        public t a() {
            return new t(context, authConfig);
        }
    }
}

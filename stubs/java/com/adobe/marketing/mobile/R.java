package com.adobe.marketing.mobile;

/**
 * Stands in for the Adobe Mobile SDK's library R class, whose ids the code names: they are the AppCompat ids of
 * the same names (one resource table, so one value each).
 */
public final class R {
    public static final class id {
        public static final int image = androidx.appcompat.R.id.image;
        public static final int message = androidx.appcompat.R.id.message;
        public static final int search_button = androidx.appcompat.R.id.search_button;
        public static final int search_src_text = androidx.appcompat.R.id.search_src_text;
    }
}

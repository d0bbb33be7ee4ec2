package de.lorbevik.business.android.aldi_at_ahead.utils;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the YouTube video id from a video url (watch?v=, youtu.be/, embed/, v/ and shorts/ forms).
 */
public final class VideoIdParser {

    private static final Pattern ID = Pattern.compile("(?:[?&]v=|youtu\\.be/|/embed/|/v/|/shorts/)([\\w-]{6,})");

    private VideoIdParser() {
    }

    /**
     * A url of none of these forms is taken to be the id itself.
     */
    @NonNull
    public static String parse(@NonNull String url) {
        Matcher matcher = ID.matcher(url);
        return matcher.find() ? matcher.group(1) : url;
    }
}

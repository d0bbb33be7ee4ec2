package de.lorbevik.business.android.aldi_at_ahead.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Market;
import de.lorbevik.business.android.aldi_at_ahead.utils.CountryCode;

import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import timber.log.Timber;

/**
 * Class that is responsible for the text formatting
 */
public class TextFormatter {
    /**
     * Default language.
     */
    public static String defaultLanguage = "en";
    /**
     * Wishlist key.
     */
    public static String wishlistKey = "wishlist";

    /**
     * Bullet separator.
     */
    public static String bulletSeparator = "\u2022";
    /**
     * A space separator.
     */
    public static String spaceSeparator = " ";
    /**
     * Colon separator.
     */
    public static String colonSeparator = ":";
    /**
     * Dot separator.
     */
    public static String dotSeparator = ".";
    /**
     * Comma separator.
     */
    public static String commaSeparator = ",";
    /**
     * X button key.
     */
    public static String xButtonKey = "xButton";
    /**
     * Back button key.
     */
    public static String backButtonKey = "backButton";
    /**
     * Key for coming from my account.
     */
    public static String comingFromMyAccountKey = "coming_from_my_account";

    /**
     * Static helpers only; not meant to be instantiated.
     */
    private TextFormatter() {
        // nothing here
    }

    /**
     * Matches a pattern with the path segment of the tracking path uri.
     *
     * @param trackingPathUri path uri
     * @param pattern         pattern that we are looking for
     * @return if the pattern match the given path uri
     */
    public static boolean matchesPath(String trackingPathUri, String pattern) {
        // Only the text before the first '?' is searched. A single occurrence anywhere in it is
        // enough, because find() is used rather than matches(). The pattern is a regular
        // expression compiled on each call, so an invalid one throws PatternSyntaxException.
        boolean result;
        // remove query part and take only the path
        String[] splitUriQuery = trackingPathUri.split("\\?");
        if (splitUriQuery != null && splitUriQuery.length > 0) {
            Pattern compiledStorePath = Pattern.compile(pattern);
            Matcher storeMatcher = compiledStorePath.matcher(splitUriQuery[0]);
            int storeCount = 0;
            // Counts every occurrence, though only whether the count is above zero matters.
            while (storeMatcher.find()) {
                storeCount++;
            }
            result = storeCount > 0;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Matches a pattern with the query segment of the tracking path uri.
     *
     * @param trackingPathUri path uri
     * @param pattern         pattern that we are looking for
     * @return if the pattern match the given query uri
     */
    public static boolean matchesQuery(String trackingPathUri, String pattern) {
        boolean result;
        // take only the query part after the path
        String[] splitUriQuery = trackingPathUri.split("\\?");
        // Needs at least one '?', and only the text between the first and second '?' is searched:
        // "p?a=1?b=2" tests "a=1". A URI without a query, or with an empty one, yields false.
        if (splitUriQuery != null && splitUriQuery.length > 1) {
            Pattern compiledStorePath = Pattern.compile(pattern);
            Matcher storeMatcher = compiledStorePath.matcher(splitUriQuery[1]);
            int storeCount = 0;
            while (storeMatcher.find()) {
                storeCount++;
            }
            result = storeCount > 0;
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Function joins a list of strings together but separates them with line breaks.
     * A line break is added before the first item, but not after the last one.
     *
     * @param listToJoin the list to join.
     * @return a joined string with line breaks.
     */
    public static String joinWithLineBreaks(List<String> listToJoin) {
        StringBuilder joinedString = new StringBuilder();
        joinedString.append("");
        // A null or empty list gives "". Two items "a","b" give "<br>a<br><br>b": one break in
        // front, two between items, none after the last.
        if (listToJoin != null && listToJoin.size() > 0) {
            joinedString.append("<br>");
            for (int i = 0; i < listToJoin.size(); i++) {
                if (i == listToJoin.size() - 1) {
                    joinedString.append(listToJoin.get(i));
                } else {
                    joinedString.append(listToJoin.get(i));
                    joinedString.append("<br>");
                    joinedString.append("<br>");
                }
            }
        }
        return joinedString.toString();
    }

    /**
     * Highlights the searchedString by changing its color to dark grey and making it bold.
     *
     * @param context        the application context.
     * @param fullString     the string to search and highlight.
     * @param searchedString the string we want to highlight in the fullstring.
     * @return a spannable string with the spans set for the highlighted string.
     */
    public static Spannable highlightText(@NonNull Context context, @NonNull String fullString, @NonNull String searchedString) {
        Spannable spannable = new SpannableString(fullString);
        int startIndexOfNextFound = 0;
        // An empty search string would never advance the index, so it is ruled out here and the
        // text comes back unstyled. Matching is case-sensitive and matches do not overlap.
        while (!searchedString.isEmpty() && startIndexOfNextFound < fullString.length()) {
            int startIndexOfFound = fullString.indexOf(searchedString, startIndexOfNextFound);
            if (startIndexOfFound == -1) {
                break;
            }
            int endIndexOfFound = startIndexOfFound + searchedString.length();
            spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.darkGrey)), startIndexOfFound, endIndexOfFound, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), startIndexOfFound, endIndexOfFound, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Continue after the end of this match, not one character on.
            startIndexOfNextFound = endIndexOfFound;
        }
        return spannable;
    }

    /**
     * returns the last path segment or an empty String.
     *
     * @param requestedConsumer the initial requested consumer.
     * @return the last path segment or an empty String.
     */
    public static String lastPathSegment(@NonNull String requestedConsumer) {
        // split() drops trailing empty strings, so "a/b/" yields "b". A string without '/' is
        // returned whole.
        String[] split = requestedConsumer.split("/");
        return split[split.length - 1];
    }

    /**
     * Converts a string with html tags into spanned string representation.
     *
     * @param source String to convert.
     * @return spanned string.
     */
    public static Spanned fromHtml(@Nullable String source) {
        // Null becomes an empty Spanned; list items are separated by a single line break.
        return HtmlCompat.fromHtml(source == null ? "" : source, HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM);
    }

    /**
     * @return a locale for a country.
     */
    public static Locale getLocaleForCountry() {
        Locale.getDefault();
        if ("at".equals(CountryCode.COUNTRY_AT.get())) {
            return Locale.forLanguageTag("de-AT");
        } else if ("at".equals(CountryCode.COUNTRY_DE.get())) {
            return Locale.forLanguageTag("de-DE");
        }
        // Falls back to English when neither setting matches.
        return Locale.ENGLISH;
    }

    /**
     * Prepares the string to be used at a view.
     *
     * @param priceRange eg. 7,45-11,44
     * @return String eg. €7,45 - €11,44
     */
    public static String formatPriceRange(@NonNull String priceRange) {
        // The input must contain '-', or split[1] throws. Only the first two parts are used:
        // "1-2-3" gives "€1 - €2".
        String[] split = priceRange.split("-");
        return String.format("€%s - €%s", split[0], split[1]);
    }

    /**
     * Creates a String with one line per item, each line prefixed with "+ ".
     *
     * @param marketList list of items used to create the String.
     * @return plain text String that contains the names of all items.
     */
    public static String buildNameList(@NonNull List<Market> marketList) {
        StringBuilder nameList = new StringBuilder();
        Stream.of(marketList).forEachIndexed((index, selected) -> {
            // No newline before the first entry, so two markets "A","B" give "+ A\n+ B". An empty
            // list gives "".
            if (index != 0) {
                nameList.append("\n");
            }
            nameList.append("+ ");
            nameList.append(selected.getName());
        });
        return nameList.toString();
    }

    /**
     * Shows a part of a String as superscript with a reduced size.
     *
     * @param patternText The text to format.
     * @param strPattern  The start index of the superscript part.
     * @param size        The end index (exclusive) of the superscript part.
     * @return Spannable String with the superscript part.
     */
    @NonNull
    public static SpannableStringBuilder superscript(String patternText, int strPattern, int size) {
        // strPattern and size are the start and the exclusive end of the span. An out-of-range
        // pair makes setSpan throw; the error is logged and the text is returned without spans.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(patternText);
        try {
            Object superscriptSpan = new SuperscriptSpan();
            stringBuilder.setSpan(superscriptSpan, strPattern, size, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Shrinks the raised part to 60% of the surrounding text size.
            stringBuilder.setSpan(new RelativeSizeSpan(0.6f), strPattern, size, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception exception) {
            Timber.e(exception.getMessage());
        }
        return stringBuilder;
    }

    /**
     * Checks if a {@link String} is empty or not. A {@link String} is considered empty, if it is null or has length 0.
     * @param string The {@link String} that shall be checked. May be null.
     * @return Behaves like {@link android.text.TextUtils#isEmpty(CharSequence)} does.
     */
    public static boolean isEmpty(@Nullable String string) {
        return string == null || string.length() == 0;
    }

    /**
     * Inverse method of {@link TextFormatter#isEmpty(String)}.
     * @param string The {@link String} that shall be checked. May be null.
     * @return Behaves like {@link TextFormatter#isEmpty(String)} but has the inverse result.
     */
    public static boolean isNotEmpty(@Nullable String string) {
        return !isEmpty(string);
    }

    /**
     * Like isEmpty, but a string of only whitespace also counts as blank.
     */
    public static boolean isBlank(@Nullable String string) {
        return string == null || string.trim().length() == 0;
    }

    public static boolean isNotBlank(@Nullable String string) {
        return !isBlank(string);
    }

    /**
     * Sets a {@link String} that may be in html format as the text of a {@link TextView} and
     * configures the {@link TextView} for html support.
     * @param textView The {@link TextView} where the html reformated {@link String} shall be set as text.
     * @param text The {@link String} that may contain html tags and shall be set as the text of the
     *             {@link TextView}. May be null.
     */
    public static void setHtmlText(@NonNull TextView textView, @Nullable String text) {
        // A null text leaves the view's current text untouched.
        if (text == null) return;
        // Replaces the two-character sequences backslash-n and backslash-r as they appear escaped
        // in the text; real line-break characters are not touched.
        String reformatted = text.replaceAll("\\\\n", "<br>").replaceAll("\\\\r", "");
        textView.setText(TextFormatter.fromHtml(reformatted));
        // Needed so links in the rendered HTML respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

}

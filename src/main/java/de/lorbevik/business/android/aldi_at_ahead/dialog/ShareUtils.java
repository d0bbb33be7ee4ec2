package de.lorbevik.business.android.aldi_at_ahead.dialog;

import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.regex.Pattern;

/**
 * Utility class holding methods meant to be used for sharing content.
 *
 */
public class ShareUtils {

	private ShareUtils() {
	}

	/**
	 * Creates an Intent for sharing app content (or a bit of text, actually). This will
	 * allow choosing a specific Activity (Facebook, Twitter etc, or any app that can be used
	 * for sharing plain text).
	 *
	 * @param subject Subject entry to pass within the message content (e.g. to be used in Twitter)
	 * @param text    Text to be shared
	 * @return the configured Intent
	 */
	public static Intent createShareIntent(@NonNull String subject, @NonNull String text) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, formatBody(text));
		intent.setType("text/plain");
		return intent;
	}

	/**
	 * Formats the string body to have correct breaks.
	 *
	 * @param body the text containing literal "\n" sequences
	 * @return the text with real line breaks
	 */
	private static String formatBody(String body) {
		StringBuilder formattedBody = new StringBuilder();
		// Splits on the two-character sequence backslash-n, not on a newline; Pattern.quote keeps
		// it literal. For example, "a\\nb" gives "a\nb\n".
		String[] bodyParts = body.split(Pattern.quote("\\n"));
		// This is false only when every part is empty, such as a body of just "\\n". The result is
		// then "". An empty body gives "\n".
		if (bodyParts.length > 0) {
			for (String line : bodyParts) {
				formattedBody.append(line);
				formattedBody.append("\n");
			}
		}
		return formattedBody.toString();
	}
}

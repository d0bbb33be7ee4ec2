/*
 * Turns an error response, a time, an endpoint and an HTTP status into log text. Each line starts
 * with the "MABE " tag and joins its fields with " | ". When a response is given, each error entry
 * becomes one line and the lines are joined by newlines. When the response is null, a single line
 * carries the status, url and time.
 */
package de.lorbevik.business.android.aldi_at_ahead.error.log;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ErrorsResponse;
import de.lorbevik.business.android.aldi_at_ahead.dialog.DateUtils;

import java.util.Date;

public class LogFormatter {

    public static String format(ErrorsResponse errorsResponse, Date dateTime, String endpoint, int statusCode) {
        String storedTimestamp = DateUtils.formatUtcTimestamp(dateTime);
        String appName = "MABE ";
        String seperator = " | ";
        String url = endpoint.replace("https://", "");
        StringBuilder sb = new StringBuilder();
        if (errorsResponse != null) {
            for (ErrorsResponse.ErrorEntity error : errorsResponse.getErrors()) {
                // Adds the newline before every entry except the first, so the result has no
                // trailing newline.
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                appendEntry(statusCode, storedTimestamp, url, seperator, appName, sb, error);
            }
        } else {
            sb.append(appName)
                    .append(seperator)
                    .append(statusCode)
                    .append(seperator)
                    .append(url)
                    .append(seperator)
                    .append(storedTimestamp);
        }
        return sb.toString();
    }

    /**
     * Picks a layout in order. If an error code is present, the line holds status, code and
     * message. Otherwise, if a type is present, the type takes the status's place. Otherwise the
     * line holds status and message. Because the tag has a trailing space, status 400, code "E1"
     * and message "bad" give "MABE  | 400 | E1 | bad | host/api | time". A null message is
     * appended as the text "null".
     */
    private static void appendEntry(int statusCode, String storedTimestamp, String url, String seperator, String appName, StringBuilder sb, ErrorsResponse.ErrorEntity error) {
        if (error.getErrorCode() != null) {
            sb.append(appName)
                    .append(seperator)
                    .append(statusCode)
                    .append(seperator)
                    .append(error.getErrorCode())
                    .append(seperator)
                    .append(error.getMessage())
                    .append(seperator)
                    .append(url)
                    .append(seperator)
                    .append(storedTimestamp);
        } else if (error.getType() != null) {
            sb.append(appName)
                    .append(seperator)
                    .append(error.getType())
                    .append(seperator)
                    .append(error.getMessage())
                    .append(seperator)
                    .append(url)
                    .append(seperator)
                    .append(storedTimestamp);
        } else {
            sb.append(appName)
                    .append(seperator)
                    .append(statusCode)
                    .append(seperator)
                    .append(error.getMessage())
                    .append(seperator)
                    .append(url)
                    .append(seperator)
                    .append(storedTimestamp);
        }
    }
}

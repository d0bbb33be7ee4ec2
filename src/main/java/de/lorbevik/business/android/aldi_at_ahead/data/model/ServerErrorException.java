/*
 * Runtime exception that carries an HTTP status code and a list of server error details. The
 * static parseError builds one from a Retrofit error body: it decodes a JSON body into
 * ErrorsResponse, logs a formatted message through LogDispatcher and copies each reported error
 * into an ErrorDetail. It returns its result rather than throwing it, and returns a plain
 * Throwable instead when the body cannot be read or logging fails.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.error.log.LogDispatcher;
import de.lorbevik.business.android.aldi_at_ahead.error.log.LogFormatter;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.io.IOException;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class ServerErrorException extends RuntimeException {

    private final List<ErrorDetail> errors;
    private final int statusCode;
    /**
     * Substring of errorMessage that suppresses log dispatch; the check is case-sensitive.
     */
    private static String errorMessageKey = "errormessage";

    /**
     * Compared exactly against the body's media subtype, so application/json is decoded while
     * application/problem+json is not.
     */
    private static String jsonSubtype = "json";

    public ServerErrorException(int statusCode, @NonNull List<ErrorDetail> errors) {
        this.errors = errors;
        this.statusCode = statusCode;
    }

    public static Throwable parseError(Retrofit retrofit, int statusCode, @NonNull ResponseBody errorBody, Date serverTime, String errorMessage) {
        // Obtains the converter Retrofit has registered for ErrorsResponse, passing no
        // annotations.
        Converter<ResponseBody, ErrorsResponse> errorsResponseConverter = retrofit.responseBodyConverter(ErrorsResponse.class, new Annotation[0]);
        try {
            ErrorsResponse errorsResponse = null;
            // A non-JSON body, or one with no content type, leaves errorsResponse null, which
            // later yields an empty error list.
            if (errorBody.contentType() != null && errorBody.contentType().subtype().equals(jsonSubtype)) {
                errorsResponse = errorsResponseConverter.convert(errorBody);
            }
            // The message is formatted even when errorsResponse is null, and outside the inner
            // try, so only failures in the dispatch step are caught below.
            String logMessage = LogFormatter.format(errorsResponse, serverTime, errorMessage, statusCode);
            try {
                // A null errorMessage throws NullPointerException here, and the catch below turns
                // it into the same plain Throwable.
                if (!errorMessage.contains(errorMessageKey)) {
                    LogDispatcher.getInstance().sendMessage(logMessage);
                }
            } catch (Exception ex) {
                return new Throwable("Error parsing event error");
            }
            // Each copied detail takes subject as field, message as message and reason as detail;
            // its code passes through ObjectUtils.firstNonNull with the HTTP status as the second
            // candidate.
            return new ServerErrorException(statusCode, Stream.of(errorsResponse == null || CollectionUtils.isEmpty(errorsResponse.getErrors()) ? Collections.emptyList() : errorsResponse.getErrors())
                    .map(errorDetail -> new ErrorDetail(ObjectUtils.firstNonNull(errorDetail.getCode(), statusCode), errorDetail.getSubject(), errorDetail.getType(), errorDetail.getErrorCode(), errorDetail.getMessage(), errorDetail.getReason(), errorDetail.getSubjectType(),
                            errorDetail.getInternalCode())).toList());
        } catch (IOException e) {
            // Reached when the converter throws IOException while reading or decoding the body.
            return new Throwable("Error parsing body error");
        }
    }

    public int getStatusCode() {
        return statusCode;
    }

    public List<ErrorDetail> getErrors() {
        return errors;
    }

    /**
     * Serializable error entry with a numeric code and field, type, message and detail strings,
     * all set by the constructor.
     */
    public static class ErrorDetail implements Serializable {
        private int code;
        private String field;
        private String type;
        private String message;
        private String detail;

        public ErrorDetail(int code, String field, String type, String severity, String message, String detail, String source, String location) {
            this.code = code;
            this.field = field;
            this.type = type;
            this.message = message;
            this.detail = detail;
        }

        public int getCode() {
            return code;
        }

        public String getField() {
            return field;
        }

        public String getMessage() {
            return message;
        }

        public String getDetail() {
            return detail;
        }

        public String getType() {
            return type;
        }
    }
}

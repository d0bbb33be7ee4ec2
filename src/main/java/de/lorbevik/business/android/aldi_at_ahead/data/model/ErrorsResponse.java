/*
 * Gson model for an error body. The "errors" key holds a list, and each element becomes an
 * ErrorEntity with a numeric code, string codes, a message, a reason, a subject and a type.
 * LogFormatter reads each entry's error code, type and message to build log lines. getErrors
 * returns null when the body has no "errors" key.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ErrorsResponse {

    @SerializedName("errors")
    private List<ErrorEntity> errors = null;

    public List<ErrorEntity> getErrors() {
        return errors;
    }


    public class ErrorEntity {

        /**
         * Primitive int, so it reads 0 when the key is absent; the string fields read null
         * instead.
         */
        @SerializedName("code")
        private int code;

        @SerializedName("errorCode")
        private String errorCode;

        /**
         * Mapped from the snake_case key "internal_code", unlike the camelCase keys around it.
         */
        @SerializedName("internal_code")
        private String internalCode;

        @SerializedName("message")
        private String message;

        @SerializedName("reason")
        private String reason;

        @SerializedName("subject")
        private String subject;

        @SerializedName("subjectType")
        private String subjectType;

        @SerializedName("type")
        private String type;

        public int getCode() {
            return code;
        }

        public String getErrorCode() {
            return errorCode;
        }

        public String getInternalCode() {
            return internalCode;
        }

        public String getMessage() {
            return message;
        }

        public String getReason() {
            return reason;
        }

        public String getSubject() {
            return subject;
        }

        public String getSubjectType() {
            return subjectType;
        }

        public String getType() {
            return type;
        }
    }
}

/*
 * Gson model pairing a message text with an integer quantity, read from the "message" and
 * "quantity" keys; a missing quantity reads as 0.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class MessageEntity {

    @SerializedName("message")
    @NonNull
    private String message;

    @SerializedName("quantity")
    private int quantity;

    @NonNull
    public String getMessage() {
        return message;
    }

    public int getQuantity() {
        return quantity;
    }
}

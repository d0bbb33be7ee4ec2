/*
 * Holds a product code, a type and a save flag, set once in the constructor and only read through
 * the getters afterwards; Gson writes them under the keys code, type and save.
 */
package de.lorbevik.business.android.aldi_at_ahead.model.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * Input to ProductCodeMapperUseCase. Code, type and save are handed unchanged to the store's
 * addItem call.
 */
public class ProductCodeRequest {
    @SerializedName("code")
    @NonNull
    private String code;
    @SerializedName("type")
    @NonNull
    private String type;
    /**
     * A primitive boolean, so unlike code and type it carries no NonNull mark and can never be
     * null.
     */
    @SerializedName("save")
    private boolean save;

    public ProductCodeRequest(@NonNull String code, @NonNull String type, boolean save) {
        this.code = code;
        this.type = type;
        this.save = save;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    @NonNull
    public String getType() {
        return type;
    }

    public boolean isSave() {
        return save;
    }
}

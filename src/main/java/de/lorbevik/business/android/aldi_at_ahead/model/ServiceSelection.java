/*
 * Records a chosen service code, its list of additional services and an optional PIN, all set once
 * in the constructor.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import androidx.annotation.NonNull;

import java.util.List;

public class ServiceSelection {
    @NonNull
    private String code;

    @NonNull
    private List<String> additionalServices;

    /**
     * Passed separately from pinCode, so read this flag before relying on getPinCode.
     */
    private boolean hasPinCode;

    private String pinCode;

    public ServiceSelection(@NonNull String code, @NonNull List<String> additionalServices, boolean hasPinCode, String pinCode) {
        this.code = code;
        this.additionalServices = additionalServices;
        this.hasPinCode = hasPinCode;
        this.pinCode = pinCode;
    }

    @NonNull
    public List<String> getAdditionalServices() {
        return additionalServices;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    @NonNull
    public String getPinCode() {
        return pinCode;
    }

    public boolean hasPinCode() {
        return hasPinCode;
    }
}

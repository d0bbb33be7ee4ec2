/*
 * Gson model for one configurable screen element: its name, visibility, call-to-action string,
 * external product link, an extra-validation flag and nested validation settings with dialog
 * options; booleans default to false and strings to null when absent.
 */
package de.lorbevik.business.android.aldi_at_ahead.config;

import com.google.gson.annotations.SerializedName;

public class ScreenComponent {

    @SerializedName("name")
    String name;

    @SerializedName("display")
    boolean display;

    @SerializedName("cta_action")
    String ctaAction;

    /**
     * The JSON key is camelCase, unlike the snake_case keys around it.
     */
    @SerializedName("externalPDPLink")
    String externalPdpLink;

    @SerializedName("additional_validation_rule")
    boolean additionalValidationRule;

    @SerializedName("validation")
    ValidationConfig validation;

    public String getCtaAction() {
        return ctaAction;
    }

    public String getExternalPdpLink() {
        return externalPdpLink;
    }

    public String getName() {
        return name;
    }

    public ValidationConfig getValidation() {
        return validation;
    }

    public boolean isAdditionalValidationRule() {
        return additionalValidationRule;
    }

    public boolean isDisplay() {
        return display;
    }
}

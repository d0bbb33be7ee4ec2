/*
 * Top-level request body that nests three parts under the JSON keys context, property and execute.
 * The execute part carries the named, indexed entries held by MboxContainer.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import com.google.gson.annotations.SerializedName;

public class ExecuteRequest {
    @SerializedName("context")
    private AnalyticsContext context;
    @SerializedName("property")
    private TokenRequest property;
    @SerializedName("execute")
    private MboxContainer execute;

    public ExecuteRequest(AnalyticsContext context, TokenRequest property, MboxContainer execute) {
        this.context = context;
        this.property = property;
        this.execute = execute;
    }
}

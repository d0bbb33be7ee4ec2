/*
 * Holds one instruction step read by Gson, with a description, a headline and an order. The order
 * is a boxed Integer, so a step whose JSON lacks stepOrder reads as null rather than 0, and every
 * getter may return null.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.dto;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class InstructionStep {

  @SerializedName(value = "stepDescription")
  private String stepDescription;

  @SerializedName(value = "stepHeadline")
  private String stepHeadline;

  @SerializedName(value = "stepOrder")
  private Integer stepOrder;

  @Nullable
  public String getStepDescription() {
    return stepDescription;
  }

  @Nullable
  public String getStepHeadline() {
    return stepHeadline;
  }

  @Nullable
  public Integer getStepOrder() {
    return stepOrder;
  }
}

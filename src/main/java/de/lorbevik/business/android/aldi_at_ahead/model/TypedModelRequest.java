/*
 * Pairs an int type with a non-null LabeledText, serialized under type and model. It holds the
 * same two values that PreferencesApi.savePreference takes.
 */
package de.lorbevik.business.android.aldi_at_ahead.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import de.lorbevik.business.android.aldi_at_ahead.model.geo.LabeledText;

public class TypedModelRequest {

	@SerializedName(value = "type")
	private int type;

	@NonNull
	@SerializedName(value = "model")
	private LabeledText model;

	/**
	 * Both values are stored as given, and the type is not checked against any range.
	 */
	public TypedModelRequest(int type, @NonNull LabeledText model) {
		this.type = type;
		this.model = model;
	}

	@NonNull
	public LabeledText getModel() {
		return model;
	}

	public int getType() {
		return type;
	}
}

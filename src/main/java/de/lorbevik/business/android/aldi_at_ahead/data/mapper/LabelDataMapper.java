/*
 * Copies an AttributeValue's code, description and value into an Attachment in that order, and
 * replaces each missing field with an empty string.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.AttributeValue;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.Attachment;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class LabelDataMapper extends DataMapper<AttributeValue, Attachment> {

  /**
   * The mapper has no dependencies, so injection needs only this empty constructor.
   */
  @Inject
  public LabelDataMapper() {
  }

  @NonNull
  @Override
  public Attachment map(@NonNull AttributeValue label) {
    return new Attachment(
        ObjectUtils.firstNonNull(label.getCode(), ""),
        ObjectUtils.firstNonNull(label.getDescription(), ""),
        ObjectUtils.firstNonNull(label.getValue(), "")
    );
  }
}

/*
 * Builds a ProductInfo from a PromoInfo by copying its id, title, alt text, image URL and link,
 * resource type and last-modified value, and by converting each promo subtype into a ProductTag
 * through the injected PreiskickSubTypeItemMapper.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.model;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.dto.PromoInfo;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductInfo;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductTag;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class PreiskickListMapper extends DataMapper<PromoInfo, ProductInfo> {

  /**
   * Set by the injected constructor and called once per subtype during map.
   */
  PreiskickSubTypeItemMapper preiskickSubTypeItemDataMapper;

  @Inject
  public PreiskickListMapper(PreiskickSubTypeItemMapper preiskickSubTypeItemDataMapper) {
    this.preiskickSubTypeItemDataMapper = preiskickSubTypeItemDataMapper;
  }

  @NonNull
  @Override
  public ProductInfo map(@NonNull PromoInfo promoInfo) {
    // A null subtype list becomes an empty one, so productTags is never null; the tags keep the
    // subtypes' order, one tag per subtype.
    List<ProductTag> productTags = Stream.of(ObjectUtils.firstNonNull(promoInfo.getPromoSubTypes(), Collections.emptyList()))
        .map(subType -> preiskickSubTypeItemDataMapper.map(subType))
        .toList();

    return new ProductInfo(
        promoInfo.getPreikickHybrisId(),
        promoInfo.getPreikickTitle(),
        promoInfo.getAltText(),
        promoInfo.getPreikickImageUrl(),
        promoInfo.getPreikickImageLink(),
        promoInfo.getResourceType(),
        promoInfo.getLastModified(),
        productTags);
  }
}

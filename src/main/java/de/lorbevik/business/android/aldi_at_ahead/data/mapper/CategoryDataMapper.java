/*
 * Converts a search Category into ProductDetails, mapping its subcategory tree through
 * SubcategoryDataMapper and its proposition message through PropositionMessageDataMapper, and
 * replacing missing text fields with empty strings.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.Category;
import de.lorbevik.business.android.aldi_at_ahead.data.model.NamedCount;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.ProductDetails;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CategoryDataMapper extends DataMapper<Category, ProductDetails> {

  @NonNull
  private SubcategoryDataMapper subcategoryDataMapper;

  @NonNull
  private PropositionMessageDataMapper propositionMessageDataMapper;

  @Inject
  public CategoryDataMapper(@NonNull SubcategoryDataMapper subcategoryDataMapper,
      @NonNull PropositionMessageDataMapper propositionMessageDataMapper) {
    this.subcategoryDataMapper = subcategoryDataMapper;
    this.propositionMessageDataMapper = propositionMessageDataMapper;
  }

  @NonNull
  @Override
  public ProductDetails map(@NonNull Category category) {

    // Fully qualified because the DTO Category is imported under the same simple name.
    // Subcategories without an id are dropped by SubcategoryDataMapper, and a null list becomes
    // empty.
    List<de.lorbevik.business.android.aldi_at_ahead.data.model.product.Category> subCategories =
        ObjectUtils.firstNonNull(subcategoryDataMapper.mapList(category.getSubcategories()), new ArrayList<>());

    // Stays null when the category has no proposition message, so ProductDetails receives null
    // rather than a mapped NamedCount.
    NamedCount mapPropositionMessage = null;
    if (category.getPropositionMessage() != null) {
      mapPropositionMessage = propositionMessageDataMapper.map(category.getPropositionMessage());
    }

    // Type, id, last-modified, name and url are each passed as empty strings when missing.
    return new ProductDetails(ObjectUtils.firstNonNull(category.getType(), ""),
        ObjectUtils.firstNonNull(category.getId(), ""),
        ObjectUtils.firstNonNull(category.getLastModified(), ""),
        ObjectUtils.firstNonNull(category.getName(), ""),
        ObjectUtils.firstNonNull(category.getUrl(), ""),
        mapPropositionMessage,
        ObjectUtils.firstNonNull(subCategories, Collections.emptyList()));
  }
}

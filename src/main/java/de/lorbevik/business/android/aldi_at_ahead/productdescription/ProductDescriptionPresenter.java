/*
 * Decides which product sections appear. loadProduct checks each input for emptiness and calls the
 * matching view method only under that check, in the order id, badges, description, legal. The
 * legal strings are first joined with line breaks into one text, and that joined text is checked
 * the same way. Each call goes through runOnViewIf, so the view is reached only through the base
 * class.
 */
package de.lorbevik.business.android.aldi_at_ahead.productdescription;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.presentation.StoreLocatorViewModel;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Link;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BasePresenter;
import de.lorbevik.business.android.aldi_at_ahead.dialog.TextFormatter;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

public class ProductDescriptionPresenter extends BasePresenter<ProductDescriptionView, StoreLocatorViewModel> {

    @Inject
    ProductDescriptionPresenter(@NonNull ProductDescriptionView view, @NonNull StoreLocatorViewModel storeLocatorViewModel) {
        super(view, storeLocatorViewModel);
    }

    public void loadProduct(@Nullable String productDescription, @Nullable String productId,
                            List<Link> nutrients, List<String> badges,List<String> legalTexts) {


        runOnViewIf(TextFormatter.isNotEmpty(productId), view -> view.showProductId(productId));
        runOnViewIf(CollectionUtils.isNotEmpty(badges), view -> view.showBadges(badges));
        runOnViewIf(TextFormatter.isNotEmpty(productDescription), view -> view.showDescription(productDescription));
        // Joining before the check shows the legal list as one block in a single showLegal call
        // rather than one call per string.
        final String legalText = TextFormatter.joinWithLineBreaks(legalTexts);
        runOnViewIf(TextFormatter.isNotEmpty(legalText), view -> view.showLegal(legalText));
    }
}

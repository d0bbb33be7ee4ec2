/*
 * Flattens a PromotionList into one ItemListHolder of ProductPage rows. map clamps headerCellCount
 * to the number of promotions; addHeaderAndItems then optionally regroups the promotions through
 * dedupeAndGroup and appendGroup, emits a blank leading row and, per promotion, a header row, an
 * optional subtype row and the mapped products. trimAfterHeaders finally removes repeated headers
 * and cuts the list before the first header beyond headerCellCount. Both public fields are shared
 * state across calls.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.model;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.product.ProductDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.promotion.Promotion;
import de.lorbevik.business.android.aldi_at_ahead.data.model.promotion.PromotionList;
import de.lorbevik.business.android.aldi_at_ahead.domain.model.badge.ProductPage;
import de.lorbevik.business.android.aldi_at_ahead.model.itemlist.ItemListHolder;
import de.lorbevik.business.android.aldi_at_ahead.data.model.product.StockInfo;
import de.lorbevik.business.android.aldi_at_ahead.dialog.StringUtils;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.NameValue;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductCatalogMapper extends DataMapper<PromotionList, ItemListHolder> {

    @NonNull
    private ProductDataMapper productDataMapper;
    /**
     * Maximum number of header rows kept; map writes the clamped value back, so a cap of 10
     * applied to 3 promotions stays 3 for later calls unless reset.
     */
    public int headerCellCount;
    /**
     * Subtype name to label pairs; when null, promotions keep their order and subtype rows show
     * the raw tag.
     */
    public ArrayList<NameValue> promoSubTypeViewModels ;

    @Inject
    public ProductCatalogMapper(@NonNull ProductDataMapper productDataMapper) {
        this.productDataMapper = productDataMapper;
    }

    /**
     * Reorders promotionList in place so promotions sharing a name sit together, groups in order
     * of first appearance: names [A, B, A] become [A, A, B] before the subtype ordering inside
     * each group.
     */
    private void dedupeAndGroup(List<Promotion> promotionList) {
        //This will hold unique promotion type names
        List<String> uniquePromos = new ArrayList<>();

        //Extract or dedupe all the type of promotions in that period
        for (int promoCounter = 0; promoCounter < promotionList.size(); promoCounter++) {
            boolean isPreSent = false;
            String promoName = promotionList.get(promoCounter).getName();
            if(promoCounter == 0){
                uniquePromos.add(promotionList.get(promoCounter).getName());
            }

            for (int uniquePromoCounter = 0; uniquePromoCounter < uniquePromos.size(); uniquePromoCounter++) {
                isPreSent = isPreSent || uniquePromos.get(uniquePromoCounter).contentEquals(promoName);
            }

            if(!isPreSent){
                uniquePromos.add(promoName);
            }
        }

        //Group the promotions of each unique name by promo sub type
        ArrayList<Promotion> collatedPromoList = new ArrayList<>();
        for (int uniquePromoCounter = 0; uniquePromoCounter < uniquePromos.size(); uniquePromoCounter++) {
            appendGroup(promotionList, uniquePromos, collatedPromoList, uniquePromoCounter);
        }

        //fill actual list with grouped list
        if (CollectionUtils.isNotEmpty(collatedPromoList)) {
            // Reached only with a non-empty grouped list, which then replaces the contents of the
            // list object passed in; an empty input leaves it as it was.
            promotionList.clear();
            promotionList.addAll(collatedPromoList);
        }
    }

    /**
     * Returns the value of the first NameValue whose name equals the tag, or the tag itself when
     * there is no match or no view models; a tag T with an entry (T, Label) yields Label.
     */
    private String findPromoSubTypeLabel(String promoTagDisplayValue) {

        if(promoSubTypeViewModels != null){

            List<NameValue> promoSubType = Stream.of(promoSubTypeViewModels)
                    .filter(model -> {
                        return model.getName().contentEquals(promoTagDisplayValue);
                    })
                    .toList();

            if(promoSubType != null && CollectionUtils.isNotEmpty(promoSubType)){
                return promoSubType.get(0).getValue();
            }

        }
        return promoTagDisplayValue;
    }

    /**
     * Orders one name group by subtype: a promotion whose tag field 1 equals a subtype name moves
     * to that subtype's index, or to the end if the group is shorter. Tags with fewer than four
     * fields give an empty tag.
     */
    private void appendGroup(List<Promotion> promotionList, List<String> uniquePromos, List<Promotion> collatedPromoList, int promoCounter) {
        // Reached only through dedupeAndGroup, which runs only when promoSubTypeViewModels is
        // non-null; the subtype loop below reads that field without a check.
        String promoName = uniquePromos.get(promoCounter);
        //Find all promotions with the given name
        List<Promotion> promotionsOfType = Stream.of(promotionList)
                .filter(promotion -> {
                    return promotion.getName().equals(promoName);
                })
                .toList();

        //Group all promotions in a promo subtype
        for (int promoSubType = 0; promoSubType < promoSubTypeViewModels.size(); promoSubType++) {

            String subTypePromoTag = promoSubTypeViewModels.get(promoSubType).getName();

            //Extract the promo tag from the promotion
            for (int promotionCounter = 0; promotionCounter < promotionsOfType.size(); promotionCounter++) {
                // The tag is the second separator field of the id, the same field addProductRow
                // shows in its subtype row.
                String[] splitter = promotionsOfType.get(promotionCounter).getId().split(StringUtils.separator);
                String promoTag = "";
                if (splitter != null && splitter.length > 3) {
                    promoTag = splitter[1];
                }

                if(promoTag.contentEquals(subTypePromoTag)){
                    Promotion promotion = promotionsOfType.get(promotionCounter);
                    //This is to move the promo to the position of its subtype
                    //Promotions with no tag will still be at the bottom of their group
                    promotionsOfType.remove(promotionCounter);
                    // Trace with subtypes [S0, S1] and group [p1 tagged S1, p0 tagged S0]: at S0,
                    // p0 is removed from index 1 and inserted at min(0, 1) = 0, giving [p0, p1];
                    // the scan index then keeps advancing over the reordered list.
                    promotionsOfType.add(Math.min(promoSubType, promotionsOfType.size()), promotion);
                }
            }
        }

        // Each name group is appended whole, so promotions whose tag matches no subtype are still
        // included.
        collatedPromoList.addAll(promotionsOfType);

    }

    private void addHeaderAndItems(@NonNull PromotionList promotionList, List<ProductPage> items) {

        // dedupeAndGroup rewrites this same list object, so the rows below follow the regrouped
        // order.
        List<Promotion> stripList = promotionList.getSubcategories();

        if (promoSubTypeViewModels != null) {
            dedupeAndGroup(stripList);
        }

        // The blank leading row comes before the first header, so a trim in trimAfterHeaders
        // always keeps at least this row.
        items.add(new ProductPage("", "", "", "", 0.0, 0, "", null, StockInfo.EMPTY, false, false, "", "", ""));

        for (int promoCounter = 0; promoCounter < stripList.size(); promoCounter++) {
            addProductRow(items, stripList, promoCounter);
        }
    }

    private void trimAfterHeaders(List<ProductPage> items) {
        for (int headerCounter = 0; headerCounter < items.size(); headerCounter++) {

            // Rows that are not headers leave currentHeader empty and parentIndex at -1, so the
            // inner scan then drops any header whose product code is empty.
            int parentIndex = -1;
            String currentHeader = "";

            if(items.get(headerCounter).isActive()){
                parentIndex = headerCounter;
                currentHeader = items.get(headerCounter).getProductCode();
            }

            // Removes every other header carrying the same product code as the one at
            // headerCounter, leaving one header per code.
            for(int nextHeaderCounter = 0; nextHeaderCounter < items.size(); nextHeaderCounter++){
                if (parentIndex != nextHeaderCounter
                        && items.get(nextHeaderCounter).isActive()
                        && currentHeader.contentEquals(items.get(nextHeaderCounter).getProductCode())) {
                    items.remove(nextHeaderCounter);
                }
            }
        }


        ArrayList<ProductPage> tempItems = new ArrayList<>();
        int headerCounter = 0;
        for (int counter = 0; counter < items.size(); counter++) {
            if(items.get(counter).isActive()){
                headerCounter++;
            }
            // With headerCellCount 2 and rows [blank, H1, p, H2, p, H3, p], the count reaches 3 at
            // H3 (index 5), so rows 0 to 4 are kept; if the limit is never passed, tempItems stays
            // empty and nothing is cut.
            if(headerCounter > headerCellCount){
                tempItems.clear();
                tempItems.addAll(items.subList(0, counter));
                break;
            }
        }

        //fill actual list with trimmed list
        if (!CollectionUtils.isEmpty(tempItems)) {
            items.clear();
            items.addAll(tempItems);
        }
    }

    /**
     * Appends one promotion's rows: a header with its id, name and formatted dates (null dates
     * become empty), a subtype row when the id has more than three separator fields, and then its
     * products.
     */
    private void addProductRow(List<ProductPage> items, List<Promotion> stripList, int counter) {

        items.add(new ProductPage(
                stripList.get(counter).getId(),
                "",
                stripList.get(counter).getName(),
                "",
                0.0,
                0,
                "",
                null,
                StockInfo.EMPTY,
                true,
                false,
                "",
                ObjectUtils.firstNonNull(stripList.get(counter).getFormattedDateFrom(), ""),
                ObjectUtils.firstNonNull(stripList.get(counter).getFormattedDateTo(), "")
        ));

        String[] splitter = stripList.get(counter).getId().split(StringUtils.separator);
        if (splitter != null && splitter.length > 3) {

            items.add(new ProductPage(
                    "",
                    "",
                    "",
                    "",
                    0.0,
                    0,
                    "",
                    null,
                    StockInfo.EMPTY,
                    false,
                    true,
                    findPromoSubTypeLabel(splitter[1]),
                    "",
                    ""));
        }

        // The promotion name is read as a date range: with at least two separator fields, the
        // first and second become every product's sale start and end dates before mapping.
        String[] promotionDate = stripList.get(counter).getName().split(StringUtils.separator);
        if (stripList.get(counter).getSubcategories() != null) {
            Stream.of(stripList.get(counter).getSubcategories())
                    .forEach(
                            product -> {
                                if (promotionDate != null && promotionDate.length > 1) {
                                    product.setOnSaleDateFrom(promotionDate[0]);
                                    product.setOnSaleDateTo(promotionDate[1]);
                                }
                            });


            // Products are added only when the subcategory list is non-null;
            // productDataMapper.mapList converts them in one call, and they follow the promotion's
            // header and subtype rows.
            items.addAll(productDataMapper.mapList(stripList.get(counter).getSubcategories()));
        }
    }

    @NonNull
    @Override
    public ItemListHolder map(@NonNull PromotionList promotionList) {

        ArrayList<ProductPage> items = new ArrayList<>();

        // A null or empty promotion list counts as 0, which clamps headerCellCount to 0 and leaves
        // items empty, so an empty holder is returned.
        int headerCount = 0;
        if(CollectionUtils.isNotEmpty(promotionList.getSubcategories())){
            headerCount = promotionList.getSubcategories().size();
        }

        //Use the promotion count if the header count is negative
        if(headerCellCount < 0){
            headerCellCount = headerCount;
        //Cap the header count at the promotion count
        }else if ( headerCellCount > headerCount){
            headerCellCount = headerCount;
        }

        if (CollectionUtils.isNotEmpty(promotionList.getSubcategories())) {
            addHeaderAndItems(promotionList, items);
        }

        trimAfterHeaders(items);

        return new ItemListHolder(items);
    }
}

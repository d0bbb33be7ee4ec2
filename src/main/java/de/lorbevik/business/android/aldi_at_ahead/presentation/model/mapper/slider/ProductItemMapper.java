/*
 * Chooses the selection model for a product option from its type. Radio options become a
 * SelectionList, rating review options an ExtendedSelectionGroup, and slider options a
 * RangeSelection built from the span of their numeric values. Any other type, and a slider with no
 * usable numbers, falls back to a SelectionGroup of plain selectable items. The injected list and
 * rating item mappers map each value.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.model.mapper.slider;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.data.model.ProductOption;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.BaseItem;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.ExtendedSelectionGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.RangeSelection;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectionGroup;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.SelectionList;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Mapper class for ProductOption
 */
public class ProductItemMapper extends Mapper<ProductOption, BaseItem> {

    @NonNull
    private RatingItemMapper ratingMapper;

    @NonNull
    private ListItemMapper listMapper;

    @Inject
    public ProductItemMapper(@NonNull ListItemMapper listItemMapper, @NonNull RatingItemMapper ratingItemMapper) {
        this.listMapper = listItemMapper;
        this.ratingMapper = ratingItemMapper;
    }

    @NonNull
    @Override
    public BaseItem map(@NonNull ProductOption base) {
        // The constant is the receiver of equals, so a null type matches no branch and falls
        // through to the SelectionGroup.
        if (ProductOption.OptionType.RADIO.equals(base.getType())) {
            return new SelectionList(base.getName(), base.getLabel(), listMapper.mapList(base.getValues()));
        }
        if (ProductOption.OptionType.RATINGREVIEW.equals(base.getType())) {
            return new ExtendedSelectionGroup(base.getName(), base.getLabel(), ratingMapper.mapList(base.getValues()));
        }
        // A null slider means no value parsed to a number, so the option falls through and is
        // shown as a plain group.
        if (ProductOption.OptionType.SLIDER.equals(base.getType())) {
            RangeSelection slider = createSlider(base);
            if (slider != null) {
                return slider;
            }
        }

        return new SelectionGroup(base.getName(), base.getLabel(), listMapper.mapList(base.getValues()));
    }

    /**
     * A real value of exactly -1 is dropped along with unparseable ones.
     * Returns null when no value is left.
     */
    private RangeSelection createSlider(ProductOption productOption) {
        // values that cannot be parsed become -1 and are skipped
        List<Double> values = (List<Double>) Stream.of(productOption.getValues())
                .mapToDouble(v -> ObjectUtils.parseDoubleOrDefault(v.getValue(), -1d))
                .filter(val -> val != -1)
                .collect(ArrayList::new, DoubleListCollector.INSTANCE);
        // An option whose values all fail to parse, or are all -1, ends up here.
        if (values.isEmpty()) {
            return null;
        }
        // intValue cuts the fraction off the minimum, while ceil rounds the maximum up. For
        // positive values the range therefore encloses every value; for example, 2.5 and 7.2 give
        // min 2 and max 8.
        int minValue = Stream.of(values).min(Double::compare).get().intValue();
        int maxValue = (int) Math.ceil(Stream.of(values).max(Double::compare).get());
        // minValue and maxValue each appear twice in the arguments, and their positions must match
        // the RangeSelection constructor.
        return new RangeSelection(
                productOption.getName(), productOption.getLabel(), minValue, maxValue, minValue, maxValue);
    }
}

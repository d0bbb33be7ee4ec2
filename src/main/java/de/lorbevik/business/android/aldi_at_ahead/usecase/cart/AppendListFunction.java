package de.lorbevik.business.android.aldi_at_ahead.usecase.cart;

import io.reactivex.functions.BiFunction;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.utils.CartItemUtils;

import java.util.List;
import com.annimon.stream.Stream;

/**
 * It holds no state, so the single INSTANCE is shared. The private constructor keeps it the only
 * one.
 */
public final class AppendListFunction implements BiFunction<Selection, List<String>, Selection> {

    public static final AppendListFunction INSTANCE = new AppendListFunction();

    private AppendListFunction() {
    }

    @Override
    public final Selection apply(Selection t1, List<String> t2) throws Exception {
        // Overwrites every product's saved (flagged) flag with true or false and mutates t1 itself, which
        // is then returned.
        Stream.of(t1.getOptions())
                  .forEach(item -> item.getItem().setFlagged(CartItemUtils.containsIgnoreCase(t2, item.getItem().getName())));
        return t1;
    }
}

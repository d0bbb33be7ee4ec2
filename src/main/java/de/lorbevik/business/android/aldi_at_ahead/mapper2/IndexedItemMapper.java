/*
 * Turns choices into a flat list of ordered options grouped by hint. Each non-empty hint becomes a
 * header, followed by its choices numbered with one counter that runs across all groups.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.Choice;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.product.OrderedOption;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * Mapper to convert choices into grouped, consecutively indexed items.
 */
public class IndexedItemMapper extends Mapper<Choice, OrderedOption> {
    @Inject
    public IndexedItemMapper() {
    }

    @Override
    @NonNull
    public List<OrderedOption> mapList(@Nullable List<Choice> input) {
        List<OrderedOption> entries = new ArrayList<>();
        // The counter starts at 1 and is shared by every group, so numbering continues across
        // groups. For example, hints X (2 choices) and Y (1 choice) give X:0, 1, 2, Y:0, 3. It is
        // an AtomicInteger because the lambdas can only capture an effectively final holder.
        AtomicInteger index = new AtomicInteger(1);
        Stream.<String, List<Choice>>of(Stream.of(input)
                .collect(Collectors.groupingBy(Choice::getHint, LinkedHashMap::new, Collectors.toList())))
                .forEach(entry -> {
                    //key may have no value hence no header for those
                    if (!entry.getKey().equals("")) {
                        // Headers take index 0 and the header flag, so they never use up a number
                        // from the counter.
                        entries.add(new OrderedOption(0, entry.getKey(), true));
                    }
                    entry.getValue()
                            .forEach(option -> entries.add(new OrderedOption(index.getAndIncrement(), option.getValue(), false)));
                });
        return entries;
    }

    @NonNull
    @Override
    public OrderedOption map(@NonNull Choice input) {
        // A single mapped choice keeps its own position rather than a running number, so the
        // result can differ from what mapList assigns.
        return new OrderedOption(input.getPosition(), input.getValue(), false);
    }
}

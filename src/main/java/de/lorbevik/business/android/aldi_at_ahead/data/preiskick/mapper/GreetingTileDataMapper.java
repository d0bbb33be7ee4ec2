package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model2.checkout.basket.Section;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.dto.Greeting;

import javax.inject.Inject;

/**
 * Maps the greeting block to a Section: the main title as returned, plus the greeting times passed
 * to DateRangeTileDataMapper.mapList.
 */
public class GreetingTileDataMapper extends DataMapper<Greeting, Section> {

    @NonNull
    private DateRangeTileDataMapper greetingTimeDataMapper;

    @Inject
    public GreetingTileDataMapper(@NonNull DateRangeTileDataMapper greetingTimeDataMapper) {
        this.greetingTimeDataMapper = greetingTimeDataMapper;
    }

    @NonNull
    @Override
    public Section map(@NonNull Greeting greeting) {
        return new Section(
            greeting.getMainTitle(),
            greetingTimeDataMapper.mapList(greeting.getGreetingTimes())
        );
    }
}

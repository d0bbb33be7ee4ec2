package de.lorbevik.business.android.aldi_at_ahead.data.preiskick.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.checkout.basket.Section;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.preiskick.dto.Greeting;

import javax.inject.Inject;

/**
 * Maps the greeting block to a Section: the main title as returned, plus the greeting times passed
 * to DateRangeTileDataMapper.mapList, and the brochure link and icon flag.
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
        Section section = new Section(
            greeting.getMainTitle(),
            greetingTimeDataMapper.mapList(greeting.getGreetingTimes())
        );
        // The brochure link and its icon flag become the section's title and flag, which
        // LinkBuilder turns into the greeting tile's brochure link.
        section.setTitle(greeting.getBroucherLinkUrl());
        section.setCollapsed(Boolean.TRUE.equals(greeting.getEnableBrochureIcon()));
        return section;
    }
}

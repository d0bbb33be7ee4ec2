/*
 * Maps header info to a name pair by copying its title and then its subtitle. No value is checked
 * or defaulted here.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapping.availability;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.model.header.HeaderInfo;
import de.lorbevik.business.android.aldi_at_ahead.mapper.Mapper;
import de.lorbevik.business.android.aldi_at_ahead.notice.NamePair;

import javax.inject.Inject;

public class StockMapper extends Mapper<HeaderInfo, NamePair> {

    @Inject
    public StockMapper() {
    }

    @NonNull
    @Override
    public NamePair map(@NonNull HeaderInfo in) {
        return new NamePair(
                in.getTitle(),
                in.getSubtitle()
        );
    }
}

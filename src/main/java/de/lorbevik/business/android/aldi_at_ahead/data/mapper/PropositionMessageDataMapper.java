/*
 * Maps a MessageEntity to a NamedCount by copying its message and quantity unchanged, with no
 * fallbacks.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.model.MessageEntity;
import de.lorbevik.business.android.aldi_at_ahead.data.model.NamedCount;

import javax.inject.Inject;

public class PropositionMessageDataMapper extends DataMapper<MessageEntity, NamedCount> {

    @Inject
    public PropositionMessageDataMapper() {
    }


    @NonNull
    @Override
    public NamedCount map(@NonNull MessageEntity messageEntity) {
        // The message comes first and the quantity second, as the NamedCount constructor expects.
        return new NamedCount(messageEntity.getMessage(), messageEntity.getQuantity());
    }
}

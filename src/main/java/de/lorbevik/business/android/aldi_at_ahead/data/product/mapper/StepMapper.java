/*
 * Converts one recipe instruction step into a Choice of step order, description and headline.
 */
package de.lorbevik.business.android.aldi_at_ahead.data.product.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.model.tag.Choice;
import de.lorbevik.business.android.aldi_at_ahead.data.product.dto.InstructionStep;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class StepMapper extends DataMapper<InstructionStep, Choice> {

    @Inject
    public StepMapper() {

    }

    /**
     * A null step order becomes 0, and a null description or headline becomes an empty string, so
     * a step lacking all three still maps to a Choice.
     */
    @NonNull
    @Override
    public Choice map(@NonNull InstructionStep source) {
        return new Choice(ObjectUtils.firstNonNull(source.getStepOrder(), 0),
                ObjectUtils.firstNonNull(source.getStepDescription(), ""),
                ObjectUtils.firstNonNull(source.getStepHeadline(), ""));
    }
}

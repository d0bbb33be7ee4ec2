/*
 * Loads the current Selection from CartRepository and passes it on only when it has at least one
 * option.
 */
package de.lorbevik.business.android.aldi_at_ahead.usecase;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.domain.model.selection.Selection;
import de.lorbevik.business.android.aldi_at_ahead.data.api.CartRepository;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.SingleResultUseCase;

import javax.inject.Inject;

public class FetchCategoriesUseCase implements SingleResultUseCase<Selection> {

    @NonNull
    private final CartRepository categoryRepository;

    @Inject
    public FetchCategoriesUseCase(@NonNull CartRepository categoryRepository) {
        this.categoryRepository = categoryRepository;
    }

    @NonNull
    @Override
    public Single<Selection> execute() {
        // filter turns the Single into a Maybe that is empty when getOptions is empty, and
        // toSingle then fails with NoSuchElementException; for example a Selection with zero
        // options gives an error, while one with two options is emitted unchanged.
        return categoryRepository.getSelection().filter(selection -> !selection.getOptions().isEmpty()).toSingle();
    }
}

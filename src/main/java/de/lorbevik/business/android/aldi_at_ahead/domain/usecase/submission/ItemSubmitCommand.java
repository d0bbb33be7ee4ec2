/*
 * Submits a review by unpacking every field of the ReviewRequest into one positional call on the
 * injected ReviewService and returning its Completable.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.submission;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.api.ReviewService;
import de.lorbevik.business.android.aldi_at_ahead.model.ReviewRequest;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamCompletableUseCase;

import javax.inject.Inject;
import io.reactivex.Completable;

/**
 * Implementation of {@link ParamCompletableUseCase}
 * submits the given {@link ReviewRequest}
 */
public class ItemSubmitCommand implements ParamCompletableUseCase<ReviewRequest> {

    @NonNull
    private ReviewService orderApi;

    @Inject
    public ItemSubmitCommand(@NonNull ReviewService orderApi) {
        this.orderApi = orderApi;
    }

    @NonNull
    @Override
    public Completable run(@NonNull ReviewRequest item) {
        // The nine arguments are positional, so their order here must match the parameter order of
        // submitReview; swapping two fields of the same type would still compile but send wrong
        // data.
        return orderApi.submitReview(item.getId(), item.getRating(), item.getTitle(), item.getText(), item.getUsername(), item.getEmail(), item.getSubmissionCallback(), item.getBvHostedAuthenticationProvider(), item.getCallbackUrl());
    }
}

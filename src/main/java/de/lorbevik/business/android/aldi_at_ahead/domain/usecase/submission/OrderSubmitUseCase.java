/*
 * Fetches a FormResponse by unpacking the seven settings of the given config (auth token, API
 * version, pass key, app version, build number, SDK version, application id) into one call on the
 * injected ReviewService.
 */
package de.lorbevik.business.android.aldi_at_ahead.domain.usecase.submission;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.api.ReviewService;
import de.lorbevik.business.android.aldi_at_ahead.model.BazaarvoiceConfig;
import de.lorbevik.business.android.aldi_at_ahead.usecase.base.ParamSingleUseCase;
import de.lorbevik.business.android.aldi_at_ahead.form.FormResponse;

import javax.inject.Inject;

/**
 * Implementation of {@link ParamSingleUseCase}
 * loads the {@link FormResponse} for the given {@link BazaarvoiceConfig}
 */
public class OrderSubmitUseCase implements ParamSingleUseCase<BazaarvoiceConfig, FormResponse> {

    @NonNull
    private ReviewService orderApi;

    @Inject
    public OrderSubmitUseCase(@NonNull ReviewService orderApi) {
        this.orderApi = orderApi;
    }

    @Override
    @NonNull
    public Single<FormResponse> load(@NonNull BazaarvoiceConfig config) {
        // Arguments are positional, so this order must match the parameters of getForm; the Single
        // is returned without mapping or error handling.
        return orderApi.getForm(config.getBvAuthToken(), config.getApiVersion(), config.getPassKey(), config.getAppVersion(), config.getBuildNo(), config.getSdkVersion(), config.getApplicationId());
    }
}

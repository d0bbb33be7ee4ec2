/*
 * Requests a voucher pin status for the current cart and shop. The request is tagged with the
 * signed-in user id or the fallback "anonymous", the injected client IP address, and an anonymity
 * flag. The data source response is converted by the stock info mapper, and each success is
 * followed by a publish on the event bus.
 */
package de.lorbevik.business.android.aldi_at_ahead.repository;

import androidx.annotation.NonNull;

import io.reactivex.Single;

import de.lorbevik.business.android.aldi_at_ahead.data.mapper.stock.StockInfoDataMapper;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.RedeemVoucherDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.SessionDataSource;
import de.lorbevik.business.android.aldi_at_ahead.data.datasource.local.CartStorage;
import de.lorbevik.business.android.aldi_at_ahead.model.account.CustomerAddress;
import de.lorbevik.business.android.aldi_at_ahead.data.api.OrderService;
import de.lorbevik.business.android.aldi_at_ahead.model.request.ClientInfoRequest;
import de.lorbevik.business.android.aldi_at_ahead.domain.events.EventBus;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Repository for the voucher pin status.
 */
public class RedeemVoucherRepository implements OrderService {

    @NonNull
    private RedeemVoucherDataSource voucherDataSource;

    @NonNull
    private CartStorage sessionDataSource;

    @NonNull
    private SessionDataSource authDataSource;

    @NonNull
    private EventBus scheduler;

    @NonNull
    private StockInfoDataMapper pinStatusMapper;

    /**
     * Injected under the name ipAddress and sent unchanged in every ClientInfoRequest.
     */
    String ipAddress;

    /**
     * Constructor for RedeemVoucherRepository.
     *
     * @param voucherDataSource     The data source for redeeming vouchers.
     * @param sessionDataSource     The storage holding the cart id.
     * @param authDataSource        The data source holding the session data.
     * @param scheduler             Notified after the pin status was retrieved.
     * @param pinStatusMapper     The mapper for the pin status response.
     * @param ipAddress             The client IP address.
     */
    @Inject
    public RedeemVoucherRepository(@NonNull RedeemVoucherDataSource voucherDataSource,
                                   @NonNull CartStorage sessionDataSource,
                                   @NonNull SessionDataSource authDataSource,
                                   @NonNull EventBus scheduler,
                                   @NonNull StockInfoDataMapper pinStatusMapper,
                                   @Named("ipAddress") @NonNull String ipAddress) {
        this.voucherDataSource = voucherDataSource;
        this.sessionDataSource = sessionDataSource;
        this.authDataSource = authDataSource;
        this.scheduler = scheduler;
        this.pinStatusMapper = pinStatusMapper;
        this.ipAddress = ipAddress;
    }

    private String getUserId() {
        // Falls back to "anonymous" when no session is stored; when a session exists,
        // getSessionData() is called twice.
        return authDataSource.getSessionData() != null ? authDataSource.getSessionData().getUserId() : "anonymous";
    }


    /**
     * True only for the exact fallback string, so a stored user id that is literally "anonymous"
     * is also treated as anonymous.
     */
    private static boolean isAnonymous(String userId) {
        return "anonymous".equals(userId);
    }

    @Override
    public Single<CustomerAddress> getOrder(@NonNull String shopId, @NonNull String pin) {
        // Deferred so the session, user id and cart id are read at each subscription rather than
        // when getOrder is called; a resubscription therefore picks up a login or cart change.
        return Single.defer(() -> {
            // With no stored session the request carries user id "anonymous", the IP address and
            // true. With a session whose user id is u1, it carries u1 and false.
            String customerId = getUserId();
            return voucherDataSource
                .getPinStatus(sessionDataSource.getCartId(), shopId,
                    new ClientInfoRequest(getUserId(), ipAddress, isAnonymous(customerId)))
                .map(pinStatusMapper::map)
                .doOnSuccess(ignored -> scheduler.publish());
        });
    }


}

/*
 * Builds a BasketItemState from a list of screen components and the account preferences. map waits
 * on AccountApi.getPreferences(), then picks five components by name from the list and adds the
 * preferences' pricing. blockingGet holds the calling thread until the preferences arrive.
 */
package de.lorbevik.business.android.aldi_at_ahead.mapper;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.navigation.ScreenType;
import de.lorbevik.business.android.aldi_at_ahead.config.ScreenComponent;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.basket.BasketItemState;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import java.util.ArrayList;

import javax.inject.Inject;
import com.annimon.stream.Stream;

public class AccountTermsMapper extends Mapper<ArrayList<ScreenComponent>, BasketItemState> {

    @NonNull
    private AccountApi termsRepository;

    @Inject
    public AccountTermsMapper(@NonNull AccountApi termsRepository) {
        this.termsRepository = termsRepository;
    }

    /**
     * Returns the first component whose name equals key exactly, so later duplicates are ignored.
     * findFirst().get() throws NoSuchElementException when no name matches, so each of the five
     * keys must be present in the list.
     */
    private ScreenComponent findTermByKey(String key, @NonNull ArrayList<ScreenComponent> terms) {
        return Stream.of(terms)
                .filter(term -> term.getName().equals(key))
                .findFirst()
                .get();
    }

    @NonNull
    @Override
    public BasketItemState map(@NonNull ArrayList<ScreenComponent> terms) {
        // The five lookups run inside the map lambda, so they happen only after the preferences
        // emit. Constructor order is username, newsletter, registration, rating, create-account,
        // then pricing.
        return termsRepository.getPreferences()
                .map(user -> new BasketItemState(
                        ObjectUtils.firstNonNull(findTermByKey(ScreenType.USERNAME.getScreenKey(), terms), new ScreenComponent()),
                        ObjectUtils.firstNonNull(findTermByKey(ScreenType.NEWS_LETTER_TERMS.getScreenKey(), terms), new ScreenComponent()),
                        ObjectUtils.firstNonNull(findTermByKey(ScreenType.REGISTRATION_TERMS.getScreenKey(), terms), new ScreenComponent()),
                        ObjectUtils.firstNonNull(findTermByKey(ScreenType.RATING_TERMS.getScreenKey(), terms), new ScreenComponent()),
                        ObjectUtils.firstNonNull(findTermByKey(ScreenType.CREATE_ACCOUNT.getScreenKey(), terms), new ScreenComponent()),
                        user.getPricing()))
                .blockingGet();

    }
}

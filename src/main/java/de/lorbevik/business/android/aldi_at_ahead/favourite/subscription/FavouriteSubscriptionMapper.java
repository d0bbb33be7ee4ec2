/*
 * Turns a UserProfile into ProfileSettings by adding the profile's first preferred store and three
 * subscription flags to the profile's identity fields. On each call, map fetches an AppConfig from
 * AccountApi and blocks until it arrives. The three private checks compare the profile's
 * preference items with the preference codes and the direct marketing id in that config. Results
 * are first written into the instance fields, which map resets at its start, so they hold the
 * values of the latest call until the next one.
 */
package de.lorbevik.business.android.aldi_at_ahead.favourite.subscription;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at_ahead.data.model.StoreEntity;
import de.lorbevik.business.android.aldi_at_ahead.data.model.UserProfile;
import de.lorbevik.business.android.aldi_at_ahead.model.config.Preference;
import de.lorbevik.business.android.aldi_at_ahead.data.mapper.DataMapper;
import de.lorbevik.business.android.aldi_at_ahead.model.dto.preference.PreferenceItem;
import de.lorbevik.business.android.aldi_at_ahead.checkout.AppConfig;
import de.lorbevik.business.android.aldi_at_ahead.data.model.newsletter.ProfileSettings;
import de.lorbevik.business.android.aldi_at_ahead.data.account.AccountApi;
import de.lorbevik.business.android.aldi_at_ahead.utils.CollectionUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.ObjectUtils;

import javax.inject.Inject;

public class FavouriteSubscriptionMapper extends DataMapper<UserProfile, ProfileSettings> {

    /**
     * Staging values for the ProfileSettings arguments. Their initial values match the defaults
     * that map restores before each conversion.
     */
    String favouriteStoreId = "";
    String favouriteStoreName = "";
    String favouriteStoreAddress = "";
    String favouriteStoreIsoCode = "";
    boolean isSubscribedToNewsletter = false;
    boolean isSubscribedToDirectMarketing = false;
    boolean isSubscribedToNewsLetterAndDirectMarketing = false;
    @NonNull
    private AccountApi remoteConfiguration;

    @Inject
    public FavouriteSubscriptionMapper(@NonNull AccountApi remoteConfiguration) {
        this.remoteConfiguration = remoteConfiguration;
    }

    private boolean hasDirectMarketingSubscription(@NonNull UserProfile userProfile, AppConfig checkoutState) {
        // Returns the opt-in of the first profile preference whose id equals the configured direct
        // marketing id, or false when no preference has that id.
        return Stream.of(userProfile.getPreferences())
                .filter(i -> i.getPreferenceId().equals(checkoutState.getPricing()
                        .getDirectMarketing()))
                .findFirst()
                .map(PreferenceItem::getPreferenceOptin)
                .orElse(false)
                .booleanValue();
    }

    // Matches a newsletter preference code or the direct marketing code.
    private boolean hasNewsletterAndMarketingSubscription(@NonNull UserProfile userProfile, AppConfig checkoutState) {
        // Only the first matching profile preference decides, in profile order. For example,
        // [direct marketing opted in, newsletter opted out] gives true, and the reverse order
        // gives false. The direct marketing test sits inside anyMatch, so it is only tried while
        // the configured code list has entries.
        return Stream.of(userProfile.getPreferences())
                .filter(i -> Stream.of(checkoutState.getPricing()
                        .getPreferences())
                        .map(Preference::getCode)
                        .anyMatch(s -> s.equals(i.getPreferenceId()) || i.getPreferenceId().equals(checkoutState.getPricing()
                                .getDirectMarketing())))
                .findFirst()
                .map(PreferenceItem::getPreferenceOptin)
                .orElse(false)
                .booleanValue();
    }

    private boolean hasNewsletterSubscription(@NonNull UserProfile userProfile, AppConfig checkoutState) {
        // Returns the opt-in of the first profile preference whose id equals any configured
        // preference code, or false when none matches.
        return Stream.of(userProfile.getPreferences())
                .filter(i -> Stream.of(checkoutState.getPricing()
                        .getPreferences())
                        .map(Preference::getCode)
                        .anyMatch(s -> s.equals(i.getPreferenceId())))
                .findFirst()
                .map(PreferenceItem::getPreferenceOptin)
                .orElse(false)
                .booleanValue();
    }


    @NonNull
    @Override
    public ProfileSettings map(@NonNull UserProfile userProfile) {
        // blockingGet holds the calling thread until AccountApi delivers the config, so map should
        // not be called on a thread that must stay responsive.
        AppConfig checkoutState = remoteConfiguration.getPreferences().blockingGet();
        // Clears the previous call's values so that a profile without a store or preferences does
        // not inherit them.
        favouriteStoreId = "";
        favouriteStoreName = "";
        favouriteStoreAddress = "";
        favouriteStoreIsoCode = "";
        isSubscribedToNewsletter = false;
        isSubscribedToDirectMarketing = false;
        isSubscribedToNewsLetterAndDirectMarketing = false;
        // Only the first preferred store is used. A null first entry or a null store leaves the
        // store fields empty.
        if (CollectionUtils.isNotEmpty(userProfile.getPreferredPosEntries()) && userProfile.getPreferredPosEntries()
                .get(0) != null) {
            StoreEntity storeEntity = userProfile.getPreferredPosEntries()
                    .get(0)
                    .getPreferredStore();
            if (storeEntity != null) {
                // A null id, name, formatted address or ISO code each becomes an empty string.
                favouriteStoreId = ObjectUtils.firstNonNull(storeEntity.getId(), "");
                favouriteStoreName = ObjectUtils.firstNonNull(storeEntity.getDisplayName(), "");
                favouriteStoreAddress = ObjectUtils.firstNonNull(storeEntity.getAddress()
                        .getFormattedAddress(), "");
                favouriteStoreIsoCode = ObjectUtils.firstNonNull(storeEntity.getAddress()
                        .countryEntity
                        .getIsocode(), "");
            }
        }

        // Without a pricing section, all three flags stay false.
        if (checkoutState.getPricing() != null) {
            // The newsletter and combined flags need the config's code list to be present and
            // non-empty, and the profile's preferences to be non-empty.
            if (checkoutState.getPricing()
                    .getPreferences() != null) {
                if (CollectionUtils.isNotEmpty(userProfile.getPreferences()) && CollectionUtils.isNotEmpty(checkoutState.getPricing()
                        .getPreferences())) {
                    isSubscribedToNewsletter = hasNewsletterSubscription(userProfile, checkoutState);
                }

                if (CollectionUtils.isNotEmpty(userProfile.getPreferences()) && CollectionUtils.isNotEmpty(checkoutState.getPricing()
                        .getPreferences())) {
                    isSubscribedToNewsLetterAndDirectMarketing = hasNewsletterAndMarketingSubscription(userProfile, checkoutState);
                }
            }
            // The direct marketing flag is checked separately and needs only a configured direct
            // marketing id and a non-empty profile preference list.
            if (CollectionUtils.isNotEmpty(userProfile.getPreferences()) && checkoutState.getPricing()
                    .getDirectMarketing() != null) {
                isSubscribedToDirectMarketing = hasDirectMarketingSubscription(userProfile, checkoutState);
            }
        }

        // Arguments are positional: uid, name, email, then three flags in the order newsletter,
        // direct marketing, combined, then the store fields, title, mobile handshake and store ISO
        // code.
        return new ProfileSettings(userProfile.getUid(),
                userProfile.getName(),
                userProfile.getEmail(),
                isSubscribedToNewsletter,
                isSubscribedToDirectMarketing,
                isSubscribedToNewsLetterAndDirectMarketing,
                favouriteStoreId,
                favouriteStoreName,
                favouriteStoreAddress,
                userProfile.getFirstName(),
                userProfile.getMobileHandshake(),
                favouriteStoreIsoCode);
    }
}

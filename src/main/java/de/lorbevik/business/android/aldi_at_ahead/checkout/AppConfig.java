/*
 * Holds a snapshot of values handed in at construction and hands them back through getters. The
 * constructor copies each argument into the field of the same name, with two exceptions: it drops
 * the fifth argument, and it reads the newsletter checkbox config out of the go-live configuration
 * when that is non-null. Several fields can be read under two names: coupons, plan, policy, items,
 * selfPickup and closed each have a second accessor further down. A separate group of seven
 * product page flags is not touched by the constructor. It starts with onlineLabel false and the
 * other six true, and only setProductPageFlags changes it. Lists and config objects are stored and
 * returned as the same references the caller passed in, so editing a returned list changes what
 * every other reader sees.
 */
package de.lorbevik.business.android.aldi_at_ahead.checkout;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.data.search.dto.AssetType;
import de.lorbevik.business.android.aldi_at_ahead.model.config.ForceUpdate;
import de.lorbevik.business.android.aldi_at_ahead.model.config.GoLiveConfiguration;
import de.lorbevik.business.android.aldi_at_ahead.model.config.MapRadiusConfig;
import de.lorbevik.business.android.aldi_at_ahead.model.config.NewsLetterCheckBoxConfig;
import de.lorbevik.business.android.aldi_at_ahead.model.config.RateAppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * App configuration snapshot built through one positional constructor of 55 parameters. Many neighbouring
 * parameters are boolean, so two swapped arguments still compile and silently change which flag is
 * set.
 */
public class AppConfig {
    /**
     * Stored as the caller's own list, not a copy; getItems and getTabs both return this same
     * object.
     */
    @NonNull
    private List<NavigationEntry> items;
    @NonNull
    private ProductInfo store;
    private boolean active;
    private int quantity;
    /**
     * The false initializer never shows, because the constructor always overwrites it with its
     * guestCheckout argument.
     */
    private boolean guestCheckout = false;
    private boolean delivery;
    private boolean reserved;
    private boolean frozen;
    private String title;
    private String street;
    private String city;
    private String zipCode;
    private String phone;
    private String email;
    private String country;
    /**
     * Filled only from the go-live configuration, so it stays null when that argument is null.
     */
    private NewsLetterCheckBoxConfig pricing;
    private boolean approved;
    /**
     * Returned unchanged by both getCoupons and getAssetTypes.
     */
    private ArrayList<AssetType> coupons;
    private MapRadiusConfig schedule;
    private ForceUpdate forceUpdate;
    private String code;
    private boolean verified;
    private int count;
    private int limit;
    private boolean expired;
    private boolean refundable;
    private boolean taxable;
    private boolean gift;
    private boolean express;
    private boolean cashOnly;
    private boolean selfPickup;
    private boolean bulk;
    /**
     * Returned by both getPlan and getRateAppConfig.
     */
    private RateAppConfig plan;
    private boolean sealed;
    private String note;
    /**
     * Read directly by isBisEnabled and negated by isOpen, so isBisEnabled() equals !isOpen() for
     * every instance: closed true gives isOpen false and isBisEnabled true.
     */
    private boolean closed;
    private boolean ready;
    /**
     * The false initializer is overwritten by the constructor's expressLane argument, as is the
     * one on pickupOnly below.
     */
    private boolean expressLane = false;
    @NonNull
    private PolicyConfig policy;
    private boolean pickupOnly = false;
    private boolean urgent;
    private boolean locked;
    private boolean partial;
    private boolean hidden;
    /**
     * These final flags are fixed once the constructor finishes and cannot change afterwards.
     */
    private final boolean pending;
    private final boolean stale;
    private final boolean archived;
    private final boolean discounted;
    private final boolean gifted;
    private final boolean flagged;
    private final boolean preview;
    private final boolean expedited;
    private final boolean trial;
    private final boolean waived;

    /**
     * The fifth parameter ({@code ignored}) is accepted but not used.
     */
    public AppConfig(@NonNull List<NavigationEntry> items, @NonNull ProductInfo store, boolean active, int quantity,
                         boolean ignored, boolean delivery, boolean reserved, boolean frozen, String title, String street, String city, String zipCode,
                         String phone, String email, String country, GoLiveConfiguration goLiveConfiguration,
                         boolean approved, ArrayList<AssetType> coupons, MapRadiusConfig schedule, String code,
                         int count, int limit, boolean expired, boolean refundable, boolean taxable, boolean gift,
                         boolean express, boolean verified, boolean cashOnly, boolean selfPickup, boolean bulk,
                         ForceUpdate forceUpdate, RateAppConfig plan, boolean sealed, String note, boolean guestCheckout, boolean closed,
                         boolean ready, boolean expressLane, boolean pickupOnly, @NonNull PolicyConfig policy,
                         boolean urgent, boolean locked, boolean partial, boolean hidden, boolean pending,
                         boolean stale, boolean archived, boolean discounted, boolean gifted, boolean flagged,
                         boolean preview, boolean expedited, boolean trial, boolean waived) {
        // Arguments arrive in a different order from the field list. forceUpdate is the 32nd
        // argument but its field sits beside schedule, and verified is the 28th, after express.
        // Callers must follow the parameter list, not the field order.
        this.items = items;
        this.store = store;
        this.active = active;
        this.quantity = quantity;
        this.delivery = delivery;
        this.reserved = reserved;
        this.frozen = frozen;
        this.title = title;
        this.street = street;
        this.city = city;
        this.zipCode = zipCode;
        this.phone = phone;
        this.email = email;
        this.country = country;
        // The go-live configuration is kept (its last-modified time is the config's timestamp);
        // the newsletter checkbox config is taken from it.
        this.details = goLiveConfiguration;
        // Without this guard a null go-live configuration would throw NullPointerException. With
        // it, pricing keeps its default of null while details still stores the null.
        if (goLiveConfiguration != null) {
            this.pricing = goLiveConfiguration.getNewsLetterCheckBoxConfig();
        }
        this.approved = approved;
        this.coupons = coupons;
        this.schedule = schedule;
        this.forceUpdate = forceUpdate;
        this.code = code;
        this.verified = verified;
        this.count = count;
        this.limit = limit;
        this.expired = expired;
        this.refundable = refundable;
        this.taxable = taxable;
        this.gift = gift;
        this.express = express;
        this.cashOnly = cashOnly;
        this.selfPickup = selfPickup;
        this.bulk = bulk;
        this.plan = plan;
        this.sealed = sealed;
        this.note = note;
        // Assigning here overrides the field initializer, so a caller passing true gets true.
        this.guestCheckout = guestCheckout;
        this.closed = closed;
        this.ready = ready;
        this.expressLane = expressLane;
        this.policy = policy;
        this.pickupOnly = pickupOnly;
        this.urgent = urgent;
        this.locked = locked;
        this.partial = partial;
        this.hidden = hidden;
        // Java requires each final field to be assigned exactly once before the constructor ends,
        // so none of these ten assignments can be removed or made conditional.
        this.pending = pending;
        this.stale = stale;
        this.archived = archived;
        this.discounted = discounted;
        this.gifted = gifted;
        this.flagged = flagged;
        this.preview = preview;
        this.expedited = expedited;
        this.trial = trial;
        this.waived = waived;
    }

    public boolean isPickupOnly() {
        return pickupOnly;
    }

    public boolean isDelivery() {
        return delivery;
    }

    public boolean isGift() {
        return gift;
    }

    public boolean isExpedited() {
        return expedited;
    }

    public boolean isSelfPickup() {
        return selfPickup;
    }

    public boolean isPending() {
        return pending;
    }

    public boolean isUrgent() {
        return urgent;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isStale() {
        return stale;
    }

    public boolean isArchived() {
        return archived;
    }

    public boolean isCashOnly() {
        return cashOnly;
    }

    public boolean isPartial() {
        return partial;
    }

    public boolean isGifted() {
        return gifted;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public boolean isDiscounted() {
        return discounted;
    }

    public boolean isVerified() {
        return verified;
    }

    public boolean isPreview() {
        return preview;
    }

    public boolean isApproved() {
        return approved;
    }

    public boolean isBulk() {
        return bulk;
    }

    public boolean isReserved() {
        return reserved;
    }

    /**
     * Inverts the stored closed flag, so a config built with closed true reports isOpen false.
     */
    public boolean isOpen() {
        return !closed;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isExpired() {
        return expired;
    }

    public boolean isRefundable() {
        return refundable;
    }

    public boolean isTaxable() {
        return taxable;
    }

    /**
     * Returns the stored list itself, the same object getAssetTypes returns.
     */
    public ArrayList<AssetType> getCoupons() {
        return coupons;
    }

    public boolean isWaived() {
        return waived;
    }

    public String getNote() {
        return note;
    }

    public boolean isTrial() {
        return trial;
    }

    public String getEmail() {
        return email;
    }

    @NonNull
    public ProductInfo getStore() {
        return store;
    }

    public String getCity() {
        return city;
    }

    public ForceUpdate getForceUpdate() {
        return forceUpdate;
    }

    public int getQuantity() {
        return quantity;
    }

    public MapRadiusConfig getSchedule() {
        return schedule;
    }

    @NonNull
    public PolicyConfig getPolicy() {
        return policy;
    }

    public int getCount() {
        return count;
    }

    @NonNull
    public List<NavigationEntry> getItems() {
        return items;
    }

    /**
     * Null whenever the constructor received a null go-live configuration.
     */
    public NewsLetterCheckBoxConfig getPricing() {
        return pricing;
    }

    public String getStreet() {
        return street;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCode() {
        return code;
    }

    public RateAppConfig getPlan() {
        return plan;
    }

    public int getLimit() {
        return limit;
    }

    public String getCountry() {
        return country;
    }

    public String getTitle() {
        return title;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public boolean isExpress() {
        return express;
    }

    public boolean isGuestCheckout() {
        return guestCheckout;
    }

    public boolean isSealed() {
        return sealed;
    }

    public boolean isExpressLane() {
        return expressLane;
    }

    // The product page's view of this configuration.
    private boolean onlineLabel, basketEnabled = true, coreRangeLabelEnabled = true, energyLabelEnabled = true,
            priceTierEnabled = true, specialBuyLabelEnabled = true, storeAvailabilityEnabled = true;

    /**
     * Alias of getCoupons, returning the same coupons list.
     */
    public ArrayList<AssetType> getAssetTypes() { return coupons; }
    /**
     * Alias of getPlan.
     */
    public RateAppConfig getRateAppConfig() { return plan; }
    /**
     * Alias of getPolicy.
     */
    public PolicyConfig getRatingConfig() { return policy; }
    public String getShareTextTemplate() { return ""; } // the configuration holds no share text (note is the theme name)
    /**
     * Alias of getItems, returning the same list.
     */
    public List<NavigationEntry> getTabs() { return items; }
    /**
     * False until setProductPageFlags passes true; the six flags below start true instead.
     */
    public boolean hasOnlineLabel() { return onlineLabel; }
    public boolean isBasketEnabled() { return basketEnabled; }
    public boolean isCoreRangeLabelEnabled() { return coreRangeLabelEnabled; }
    public boolean isEnergyLabelEnabled() { return energyLabelEnabled; }
    public boolean isPriceTierEnabled() { return priceTierEnabled; }
    public boolean isSpecialBuyLabelEnabled() { return specialBuyLabelEnabled; }
    public boolean isStoreAvailabilityEnabled() { return storeAvailabilityEnabled; }

    /**
     * Replaces all seven flags in one call, with no way to change just one. To turn off only the
     * basket, a caller passes the current values back: setProductPageFlags(hasOnlineLabel(),
     * false, isCoreRangeLabelEnabled(), isEnergyLabelEnabled(), isPriceTierEnabled(),
     * isSpecialBuyLabelEnabled(), isStoreAvailabilityEnabled()).
     */
    public void setProductPageFlags(boolean onlineLabel, boolean basketEnabled, boolean coreRangeLabelEnabled,
                                    boolean energyLabelEnabled, boolean priceTierEnabled,
                                    boolean specialBuyLabelEnabled, boolean storeAvailabilityEnabled) {
        this.onlineLabel = onlineLabel;
        this.basketEnabled = basketEnabled;
        this.coreRangeLabelEnabled = coreRangeLabelEnabled;
        this.energyLabelEnabled = energyLabelEnabled;
        this.priceTierEnabled = priceTierEnabled;
        this.specialBuyLabelEnabled = specialBuyLabelEnabled;
        this.storeAvailabilityEnabled = storeAvailabilityEnabled;
    }

    // The store locator's names for the pickup and back-in-stock switches.
    public boolean isBopisEnabled() {
        // Returns the selfPickup flag, so it always matches isSelfPickup.
        return selfPickup;
    }

    public boolean isBisEnabled() {
        // Returns closed directly, so it always equals !isOpen().
        return closed;
    }

    /**
     * Declared after the constructor, but Java fields exist before any constructor body runs, so
     * the assignment there works. It holds whatever go-live configuration was passed, including
     * null.
     */
    private GoLiveConfiguration details;

    /**
     * Returns the same go-live object the constructor received, or null.
     */
    public GoLiveConfiguration getDetails() {
        return details;
    }
}

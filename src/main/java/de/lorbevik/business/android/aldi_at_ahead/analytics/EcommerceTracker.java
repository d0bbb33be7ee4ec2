/*
 * Builds Adobe analytics payloads for cart additions and removals, wishlist changes, pin voucher
 * actions and the min/max quantity notice. Each public method starts from a params map returned by
 * AdobeTracker.createParams and fills it with flag entries set to "1" and other values. It then
 * passes the map to AdobeTracker.trackAction under an action name. ProductStringBuilder assembles
 * the semicolon-separated "&&products" value and EventListBuilder the comma-separated "&&events"
 * list. Both builders are created fresh on each call, so no state carries over between tracking
 * calls.
 */
package de.lorbevik.business.android.aldi_at_ahead.analytics;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.lorbevik.business.android.aldi_at_ahead.webview.ProductInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * EcommerceTracker provides centralized place for Analytics tracking for e-commerce related actions.
 */

public class EcommerceTracker {

    private EcommerceTracker() {
    }

    /**
     * Counts above 1 give "e_multiple_add", and 1, 0 or negative counts give "e_add_to_cart".
     * trackAddToCart uses the result as a map key whose value is "1".
     */
    private static String cartEventName(int count) {
        return count > 1 ? "e_multiple_add" : "e_add_to_cart";
    }

    /**
     * For example, a count of 3 gives "addto3" and a count of 1 gives "normal". The digits follow
     * the device's default locale, unlike the prices, which are formatted with Locale.ROOT.
     */
    private static String cartTypeName(int count) {
        return count > 1 ? String.format(Locale.getDefault(), "addto%d", count) : "normal";
    }

    /**
     * Code "123" with section "food" gives "at_food_123", and a null section gives "at_123". A
     * null productCode is formatted as the text "null". An empty but non-null section still takes
     * the first branch and gives "at__123".
     */
    private static String buildAnalyticsKey(@Nullable String productCode, String sectionName) {
        if (sectionName != null) {
            return String.format("%s_%s_%s", "at", sectionName, productCode);
        }
        return String.format("%s_%s", "at", productCode);
    }

    public static void trackMinMaxNotification() {
        final Map<String, String> adobeProperties = AdobeTracker.createParams();
        adobeProperties.put("ev_productminimumquantitynotification", "Min Order");
        AdobeTracker.trackAction("e_minmax_quantity_notification", adobeProperties);
    }

    /**
     * Tracks an event when a pin voucher submission fails.
     *
     * @param errorMessage The error message from submission.
     */
    public static void trackPinVoucherError(@NonNull String errorMessage) {
        // With a single event, joinEvents returns just that name, so "&&events" is
        // "e_pin_voucher_submit_error".
        final EventListBuilder eventListBuilder = new EventListBuilder()
                .addEvent("e_pin_voucher_submit_error");
        final String eventsString = eventListBuilder.joinEvents();

        final Map<String, String> adobeVariables = AdobeTracker.createParams();
        adobeVariables.put("&&events", eventsString);
        adobeVariables.put("ev_pin_voucher_error_message", errorMessage);
        AdobeTracker.trackAction("e_pin_voucher_submit_error", adobeVariables);
    }

    /**
     * Tracks an event when a pin voucher is removed
     */
    public static void trackPinVoucherRemoval() {
        // The two events join to "e_pin_voucher_removal,e_pin_voucher_amount_removed", while the
        // action is reported under the second name only.
        final EventListBuilder eventListBuilder = new EventListBuilder()
                .addEvent("e_pin_voucher_removal")
                .addEvent("e_pin_voucher_amount_removed");
        final String eventsString = eventListBuilder.joinEvents();

        final Map<String, String> adobeVariables = AdobeTracker.createParams();
        adobeVariables.put("&&events", eventsString);
        AdobeTracker.trackAction("e_pin_voucher_amount_removed", adobeVariables);
    }

    /**
     * Tracks an event when a pin voucher is submitted
     *
     * @param voucherAmount The amount of the voucher.
     */
    public static void trackPinVoucherSubmitted(@NonNull String voucherAmount) {
        // The voucher amount is stored exactly as the caller passes it, with no number formatting.
        final EventListBuilder eventListBuilder = new EventListBuilder()
                .addEvent("e_pin_voucher_submit_successful")
                .addEvent("e_pin_voucher_amount_added");
        final String eventsString = eventListBuilder.joinEvents();

        final Map<String, String> adobeVariables = AdobeTracker.createParams();
        adobeVariables.put("&&events", eventsString);
        adobeVariables.put("ev_pin_voucher_amount_added", voucherAmount);
        AdobeTracker.trackAction("e_pin_voucher_submit_successful", adobeVariables);
    }

    public static void trackAddToCart(@NonNull ProductInfo productInfo) {

        // The product name fills the id slot and the label fills the section slot. Prices use
        // Locale.ROOT with two decimals, so 2.5 becomes "2.50" with a dot in every locale. The
        // eVar82 key prefers the description and falls back to the name when the description is
        // null.
        final ProductStringBuilder productStringBuilder = new ProductStringBuilder(productInfo.getName(), productInfo.getLabel())
                .addNumericEvent("event54", String.format(Locale.ROOT, "%.2f", productInfo.getPrice()))
                .addNumericEvent("event47", String.valueOf(productInfo.getCount()))
                .addEVar("eVar39", String.format(Locale.ROOT, "%.2f", productInfo.getPrice()))
                .addEVar("eVar40", String.valueOf(productInfo.getCount()))
                .addEVar("eVar82", buildAnalyticsKey(productInfo.getDescription() != null ? productInfo.getDescription() : productInfo.getName(), productInfo.getLabel()))
                .addRelatedIds(productInfo.getTags());

        final String productsString = productStringBuilder.build();

        // The list order is kept, giving "scAdd,event96,event54,event47,event82".
        final EventListBuilder eventListBuilder = new EventListBuilder()
                .addEvent("scAdd")
                .addEvent("event96")
                .addEvent("event54")
                .addEvent("event47")
                .addEvent("event82");
        final String eventsString = eventListBuilder.joinEvents();

        final Map<String, String> adobeVariables = AdobeTracker.createParams();

        adobeVariables.put("m_scadd", "1");
        adobeVariables.put("&&products", productsString);
        adobeVariables.put("&&events", eventsString);
        // m_scopen is added only for enabled products; otherwise the key is absent, not "0".
        if (productInfo.isEnabled()) {
            adobeVariables.put("m_scopen", "1");
        }
        // Given a count of 2, this sets e_multiple_add=1 and ev_add_to_cart_type=addto2. A count
        // of 1 sets e_add_to_cart=1 and the type "normal".
        adobeVariables.put(cartEventName(productInfo.getCount()), "1");
        adobeVariables.put("ev_add_to_cart_type", cartTypeName(productInfo.getCount()));

        adobeVariables.put("ev_pagename", productInfo.getCode());
        // ev_dropship always keys on the name, even when eVar82 above used the description.
        adobeVariables.put("ev_dropship", buildAnalyticsKey(productInfo.getName(), productInfo.getLabel()));

        AdobeTracker.trackAction("m_scadd", adobeVariables);
    }

    /**
     * Only a single unit is reported per call, so both event61 and eVar40 carry "1". A null
     * sectionName yields keys of the form "at_<code>".
     */
    public static void trackRemoveFromCart(@NonNull String productCode, @NonNull double productPrice, @Nullable String productName, @NonNull List<String> tags, @NonNull String pageName, String sectionName) {

        final Map<String, String> adobeVariables = AdobeTracker.createParams();
        final int removeCount = 1;

        final ProductStringBuilder productStringBuilder = new ProductStringBuilder(productCode, sectionName)
                .addNumericEvent("event37", String.format(Locale.ROOT, "%.2f", productPrice))
                .addNumericEvent("event61", String.valueOf(removeCount))
                .addEVar("eVar39", String.format(Locale.ROOT, "%.2f", productPrice))
                .addEVar("eVar40", String.valueOf(removeCount))
                .addEVar("eVar82", buildAnalyticsKey(productName != null ? productName : productCode, sectionName))
                .addRelatedIds(tags);

        final String productsString = productStringBuilder.build();

        // The events join to "scRemove,event37,event61".
        final EventListBuilder eventListBuilder = new EventListBuilder()
                .addEvent("scRemove")
                .addEvent("event37")
                .addEvent("event61");
        String eventsString = eventListBuilder.joinEvents();

        adobeVariables.put("&&products", productsString);
        adobeVariables.put("&&events", eventsString);

        adobeVariables.put("m_scRemove", "1");
        adobeVariables.put("ev_pagename", pageName);
        adobeVariables.put("ev_dropship", buildAnalyticsKey(productCode, sectionName));
        AdobeTracker.trackAction("m_scRemove", adobeVariables);
    }

    /**
     * isAdded is a boxed Boolean, so a null value throws when it is unboxed in the ternary.
     * pageName must be non-null because contentEquals is called on it.
     */
    public static void trackWishlistChange(@NonNull String productTitle, String pageName, Boolean isAdded, String sectionName) {
        final Map<String, String> adobeVariables = AdobeTracker.createParams();
        String productsString = buildAnalyticsKey(productTitle, sectionName);
        // For title "Milk" and section "food" this gives ";at_food_Milk;;;at_food_Milk", the same
        // key in both the id and trailing slots.
        adobeVariables.put("&&products", String.format(";%s;;;%s", productsString, buildAnalyticsKey(productTitle, sectionName)));

        adobeVariables.put(isAdded ? "e_add_product_to_wishlist" :
                        "e_remove_product_from_wishlist",
                "1");
        adobeVariables.put("ev_pagename", pageName);
        // ev_dropship is left out only for the exact, case-sensitive page names "RDP" and "Recipe
        // Landing Screen".
        if (!pageName.contentEquals("RDP") && !pageName.contentEquals("Recipe Landing Screen"))
            adobeVariables.put("ev_dropship", productsString);
        AdobeTracker.trackAction(isAdded ? "e_add_product_to_wishlist"
                : "e_remove_product_from_wishlist", adobeVariables);
    }

    /**
     * {@code ProductStringBuilder} generates the string format for the 'Products' variable for a single product entry.
     * It provides builder-style methods to add related ids, numeric events and eVars.
     * The generated product substring is returned by {@link EcommerceTracker.ProductStringBuilder#build build}.
     */
    private static class ProductStringBuilder {

        private String productId;
        /**
         * prefix, productName and category have no setters, so build always writes them as empty
         * strings.
         */
        private String prefix = "";
        private String productName = "";
        private String category = "";
        private String sectionName;

        /**
         * HashMap does not keep insertion order, so the order of pairs within each '|' list can
         * differ from the order of the add calls.
         */
        private Map<String, String> numericEvents = new HashMap<>();
        private Map<String, String> eVars = new HashMap<>();
        /**
         * Related ids keep their insertion order, and duplicates are kept.
         */
        private List<String> relatedIds = new ArrayList<>();

        ProductStringBuilder(String productId, String sectionName) {
            this.productId = productId;
            this.sectionName = sectionName;
        }

        /**
         * Writes entries as key=value separated by '|'. An entry whose value is null or empty
         * writes the key alone, and an empty map writes nothing.
         */
        private void appendMap(StringBuilder builder, Map<String, String> map) {
            boolean isFirstItem = true;
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (!isFirstItem) {
                    builder.append('|');
                }
                isFirstItem = false;
                builder.append(entry.getKey());
                if (!TextUtils.isEmpty(entry.getValue())) {
                    builder.append('=');
                    builder.append(entry.getValue());
                }
            }
        }

        /**
         * For id "Milk", section "food", numeric event {event47=1} and eVar {eVar40=1}, the result
         * is ";at_food_Milk;;;event47=1;eVar40=1". Each related id then adds another entry.
         */
        String build() {
            StringBuilder builder = new StringBuilder();
            builder.append(prefix)
                    .append(';')
                    .append(buildAnalyticsKey(productId, sectionName))
                    .append(';')
                    .append(productName)
                    .append(';')
                    .append(category)
                    .append(';');
            appendMap(builder, numericEvents);
            builder.append(';');
            appendMap(builder, eVars);
            // Each tag becomes a separate comma-prefixed entry such as ",;at_food_T1;;;", keyed
            // with the same section and carrying no events or eVars.
            for (String id : relatedIds) {
                builder.append(',')
                        .append(String.format(";%s;;;", buildAnalyticsKey(id, sectionName)));
            }
            return builder.toString();
        }

        ProductStringBuilder addRelatedIds(List<String> ids) {
            // The elements are copied into this builder's own list, so later changes to the
            // caller's list do not alter the output. A null list throws here.
            this.relatedIds.addAll(ids);
            return this;
        }


        ProductStringBuilder addEVar(String name, String value) {
            // Adding the same eVar name again replaces the earlier value, since the names are map
            // keys.
            this.eVars.put(name, value);
            return this;
        }

        ProductStringBuilder addNumericEvent(String name, String value) {
            this.numericEvents.put(name, value);
            return this;
        }
    }

    /**
     * Collects event names in the order they are added, for the "&&events" value.
     */
    private static class EventListBuilder {

        private List<String> events = new ArrayList<>();

        /**
         * An empty list returns "", and duplicate names are joined as many times as they were
         * added.
         */
        String joinEvents() {
            StringBuilder builder = new StringBuilder();
            boolean isFirstItem = true;
            for (String s : events) {
                if (!isFirstItem) {
                    builder.append(',');
                }
                builder.append(s);
                isFirstItem = false;
            }
            return builder.toString();
        }

        EventListBuilder addEvent(String event) {
            this.events.add(event);
            return this;
        }
    }
}

/*
 * Page categories that PageTypeResolver.toPageType maps strings to, with NONE for any unmatched
 * input.
 */
package de.lorbevik.business.android.aldi_at_ahead.pagetype;

public enum PageType {
    PDP, RDP, PLP, RLP, SPECIALBUY, PREISKICK, NONE
}

package de.lorbevik.business.android.aldi_at_ahead.dialog;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.base.BaseFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.search.view.SearchFragment;
import de.lorbevik.business.android.aldi_at_ahead.myaccount.MyAccountFragment;
import de.lorbevik.business.android.aldi_at_ahead.basket.BasketFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.favorites.HomeFragment;
import de.lorbevik.business.android.aldi_at_ahead.infoscreen.InfoScreenFragment;
import de.lorbevik.business.android.aldi_at_ahead.more.MoreMenuFragment;
import de.lorbevik.business.android.aldi_at_ahead.favourites.recipes.FavouriteRecipesFragment;
import de.lorbevik.business.android.aldi_at_ahead.recipes.landing.RecipeLandingFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.linkcontent.ShopFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.shoppinglist.ShoppingListFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.favourite_products.FavouriteProductsFragment;

/**
 * This enum class represents the tabs of the navigation bar (bottom bar) used in the bottom navigation view.
 */
public enum NavigationTab {
	/**
	 * Column order: key, link, iconUrl, fragment, icon, selected icon, more-menu icon, guest flag.
	 * A 0 means no drawable for that slot.
	 */
	HOME("home", "home", "aldi", HomeFragment.class, R.drawable.aldi, R.drawable.aldi_selected, R.drawable.aldi_more, true),
	SHOP("shop", "shop_entry_screen", "store", ShopFragment.class, R.drawable.store, R.drawable.store_selected, R.drawable.store_more, true),
	BASKET("basket", "basket", "basket", BasketFragment.class, R.drawable.basket, R.drawable.basket_selected, R.drawable.basket_more, true),
	RECIPES("recipes", "recipe_landing_page", "cutlery", RecipeLandingFragment.class, R.drawable.cutlery, R.drawable.cutlery_selected, R.drawable.cutlery_more, true),
	/**
	 * MORE has no more-menu icon, so getMoreMenuIcon returns 0.
	 */
	MORE("more", "more_menu", "ellipsis_h", MoreMenuFragment.class, R.drawable.ellipsis_h, R.drawable.ellipsis_h_selected, 0, true),
	SHOPPINGLIST("my_shoppinglist", "shopping_list", "shopping_list", ShoppingListFragment.class, R.drawable.shopping_list, R.drawable.shopping_list_selected, R.drawable.shopping_list_more, true),
	STORELOCATOR("store_locator", "store_locator", "map_marker", SearchFragment.class, R.drawable.map_marker, R.drawable.map_marker_selected, R.drawable.map_marker_more, true),
	MYACCOUNT("my_account", "my_account", "user", MyAccountFragment.class, R.drawable.user, R.drawable.user_selected, R.drawable.user_more, false),
	SETTINGSPREFERENCES("settings_preferences", "settings_preferences", "cog", BasketFragment.class, 0, 0, R.drawable.cog_more, true),
	MYWISHLIST("my_wishlist", "wishlist", "heart", FavouriteProductsFragment.class, 0, 0, R.drawable.heart_more, false),
	SHAREAPP("share_app", "share_app", "share_alt", BaseFragment.class, 0, 0, R.drawable.share_alt_more, true),
	DROPSHIPVOUCHER("dropship_voucher", "dropship_voucher", "ticket", BaseFragment.class, 0, 0, R.drawable.ticket_more, true),
	/**
	 * Shares the iconUrl "cutlery" with RECIPES, so fromIconUrl cannot tell them apart.
	 */
	MYRECIPES("my_recipes", "my_recipes", "cutlery", FavouriteRecipesFragment.class, 0, 0, R.drawable.cutlery_more, false),
	LEGAL("legal", "legal_statement", "scale", InfoScreenFragment.class, 0, 0, R.drawable.scale_more, true),
	HELP("help", "contact", "info_circle", BaseFragment.class, 0, 0, R.drawable.info_circle_more, true),
	LINKTOWEB("link_to_web", "link_to_web", "globe", BaseFragment.class, 0, 0, R.drawable.globe_more, true),
	DEBUG("debug", "debug", "debug", BaseFragment.class, 0, 0, R.drawable.debug_more, true),
	/**
	 * TRUCK and BELL share the key and link "debug" with DEBUG. Only iconUrl distinguishes these
	 * three.
	 */
	TRUCK("debug", "debug", "truck_more", BaseFragment.class, 0, 0, R.drawable.truck_more, true),
	BELL("debug", "debug", "bell_more", BaseFragment.class, 0, 0, R.drawable.bell_more, true),
	/**
	 * Key and link are empty, so an empty key or link matches this entry as well.
	 */
	NONE("", "", "globe", BaseFragment.class, R.drawable.ic_external_link, R.drawable.ic_external_link_selected, R.drawable.globe_more, true);

	private final String key;
	private final String link;
	private final String iconUrl;
	private final Class<? extends Fragment> fragmentClass;

	@DrawableRes
	private final int icon;

	@DrawableRes
	private final int selectedIcon;

	@DrawableRes
	private final int moreMenuIcon;

	boolean availableForGuest;

	/**
	 * Constructor for this class.
	 *
	 * @param key              the identifier for this tab
	 * @param link             the identifier for the screen of this tab
	 * @param iconUrl          the name of the icon
	 * @param fragment         the fragment that should be launched by this tab
	 * @param icon             the icon id
	 * @param iconSelected     the icon id when the tab is selected
	 * @param moreMenuIcon     the icon id in the more menu
	 * @param availableForGuest whether this tab is available for guest users
	 */
	NavigationTab(String key, String link, String iconUrl, Class<? extends Fragment> fragment, int icon, int iconSelected, int moreMenuIcon, boolean availableForGuest) {
		this.key = key;
		this.link = link;
		this.iconUrl = iconUrl;
		this.fragmentClass = fragment;
		this.icon = icon;
		this.selectedIcon = iconSelected;
		this.moreMenuIcon = moreMenuIcon;
		this.availableForGuest = availableForGuest;
	}

	/**
	 * @param iconUrl for the icon
	 * @return the corresponding tab for the url
	 */
	public static NavigationTab fromIconUrl(String iconUrl) {
		// Every constant has a non-null literal iconUrl, so a null argument matches no tab and
		// throws nothing here.
		return (NavigationTab) Stream.of(values())
				.filter(tab -> tab.getIconUrl().equals(iconUrl))
				.findFirst().orElse(NONE);
	}

	/**
	 * @param key for the tab
	 * @return the corresponding tab for the key
	 */
	public static NavigationTab fromKey(String key) {

		return (NavigationTab) Stream.of(values())
				.filter(tab -> tab.getKey().equals(key))
				.findFirst().orElse(NONE);
	}

	/**
	 * @param key  for the tab
	 * @param link for the tab that can be used to identify the route of the navigation
	 * @return the corresponding tab for the key or link (only one of the parameters has to match)
	 */
	public static NavigationTab fromKeyOrLinkToScreen(String key, String link) {
		// Either field may match, so one tab can qualify through the key while another qualifies
		// through the link.
		return (NavigationTab) Stream.of(values())
				.filter(tab -> tab.getKey().equals(key) || tab.getLink().equals(link))
				.findFirst().orElse(NONE);
	}

	/**
	 * @param link for the tab
	 * @return the corresponding tab for the link
	 */
	public static NavigationTab fromLink(@NonNull String link) {
		return (NavigationTab) Stream.of(values())
				.filter(tab -> tab.getLink().equals(link))
				.findFirst().orElse(NONE);
	}

	/**
	 * Find the corresponding image resource associated with the given name.
	 * If no resource can be found, that is, the resId of the image doesn't exist, a standard icon resource is provided. May be the more selected version of the icon, if <b>moreSelector == true</b>.
	 *
	 * @param name         the name of the image to look for
	 * @param context      the context
	 * @param moreSelector selector for the standard icon resource in case, that no resource is found to the given name
	 * @return an integer representation for the drawable resource
	 */
	public static int getImageResource(String name, Context context, boolean moreSelector) {
		String packageName = context.getPackageName();
		// getIdentifier returns 0 when no drawable has that name.
		int resId = context.getResources().getIdentifier(name, "drawable", packageName);

		if (resId <= 0) {
			// No drawable for icon found, set standard icon
			if (moreSelector) { // is the more selected version of the icon requested?
				resId = R.drawable.globe_more;
			} else if (name.endsWith("_selected")) { // is the selected version of the icon requested?
				resId = R.drawable.ic_external_link_selected;
			} else { // normal icon should be displayed
				resId = R.drawable.ic_external_link;
			}
		}
		return resId;
	}

	/**
	 * Get the name from the icon (more selected version)
	 *
	 * @param iconUrl name of the icon as well as name of the image resource
	 * @param context the context
	 * @return an integer representation for the drawable resource
	 */
	public static int getMoreIconFromIconUrl(String iconUrl, Context context) {
		// A null iconUrl becomes "", giving "_more". For example, "cog" gives "cog_more".
		String name = (iconUrl == null) ? "" : iconUrl;
		name = name + "_more";
		return getImageResource(name, context, true);
	}

	/**
	 * Get the name from the icon, add "_selected"
	 *
	 * @param selected boolean that says, whether the selector version of the icon is requested or not.
	 * @param iconUrl  name of the icon as well as name of the image resource (without suffix, suffix will be added in this method)
	 * @param context  the context
	 * @return an integer representation for the drawable resource
	 */
	@DrawableRes
	public static int getTabIcon(boolean selected, String iconUrl, Context context) {
		// For example, "store" with selected true looks up "store_selected". Unknown names fall
		// back to the external-link icons.
		iconUrl = (iconUrl == null) ? "" : iconUrl;
		return selected ? getImageResource(iconUrl + "_selected", context, false)
				: getImageResource(iconUrl, context, false);
	}

	public Class<? extends Fragment> getFragmentClass() {
		return fragmentClass;
	}

	public int getIcon() {
		return icon;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public String getKey() {
		return key;
	}

	public String getLink() {
		return link;
	}

	public int getMoreMenuIcon() {
		return moreMenuIcon;
	}

	public boolean isAvailableForGuest() {
		return availableForGuest;
	}
}

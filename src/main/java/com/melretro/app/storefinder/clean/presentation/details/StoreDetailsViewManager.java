/*
 * Drives the store-details bottom sheet inside the host activity. The constructor binds views,
 * injects helpers, requires the activity to be a SheetStateListener, resolves the sheet behavior
 * and starts with the sheet locked. showStore fills each section from one StoreModel, wires the
 * routing and add-to-contacts buttons and then shows the sheet; hideDetails hides and relocks it,
 * clears those listeners and collapses it. Button taps start outside activities (route viewer,
 * dialer, contacts) and report a missing handler as a snackbar on the sheet. release drops the
 * behavior reference and restores a layout transition on the content container.
 */
package com.melretro.app.storefinder.clean.presentation.details;

import android.animation.LayoutTransition;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.BottomSpacer;
import com.melretro.app.storefinder.clean.presentation.BottomSheetHelper;
import com.melretro.app.storefinder.clean.presentation.LockableBottomSheetBehavior;
import com.melretro.app.storefinder.clean.presentation.StoreFeatureLegendController;
import com.melretro.app.storefinder.clean.presentation.StoreFeaturesController;
import com.melretro.app.storefinder.clean.presentation.model.payment.CardTypes;
import com.melretro.app.storefinder.clean.presentation.model.store.OpeningHours;
import com.melretro.app.storefinder.clean.presentation.model.store.StoreModel;
import com.melretro.app.utils.AlertHelper;
import com.melretro.app.utils.phone.PhoneUtils;
import com.melretro.app.utils.phone.PhoneValidator;
import com.melretro.app.utils.view.SnackbarHelper;
import com.melretro.app.market.MarketProvider;
import analytics.tracking.core.AnalyticsTracker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.lorbevik.business.android.aldi_at.R;

public class StoreDetailsViewManager {
    @BindView(R.id.storefinder_content)
    ViewGroup containerContent;
    @BindView(R.id.bottom_sheet_details)
    View bottomSheetDetails;
    @BindView(R.id.space_bottom)
    View spaceBottom;
    @BindView(R.id.routing)
    FloatingActionButton routingFab;
    @BindView(R.id.credit_card_container)
    ViewGroup creditCardContainer;
    @BindView(R.id.add_to_addressbook)
    Button addToAddressBook;
    @BindView(R.id.company_header)
    View companyHeader;
    @BindView(R.id.company_name)
    TextView txtCompanyName;
    @BindView(R.id.company_address)
    TextView txtCompanyStreet;

    @Inject
    SnackbarHelper messenger;
    @Inject
    AlertHelper dimensions;
    @Inject
    MarketProvider market;
    @Inject
    AnalyticsTracker tracker;

    /**
     * Host activity, used for inflation, findViewById lookups, string resources, tracking and
     * starting intents; the same object also serves as sheetStateListener.
     */
    private final BaseActivity activity;
    /**
     * Null after release; setBottomSheetLocked and collapseBottomSheet check for null, so calls
     * after release do nothing.
     */
    private LockableBottomSheetBehavior bottomSheetBehavior;
    /**
     * Set by showStore from the model and cleared by hideDetails; it is read only through
     * getRouteIntent.
     */
    private Intent routeIntent;
    private StoreDetailsViewManager.SheetStateListener sheetStateListener;

    public StoreDetailsViewManager(BaseActivity baseActivity, BottomSpacer bottomSpacer) {
        // Binding must come first, because setupBottomSheet and setupRoutingFab read the bound
        // fields; injection supplies the helper that setupBottomSheet takes the peek height from.
        ButterKnife.bind(this, baseActivity);
        AppInjector.getComponent().inject(this);
        this.activity = baseActivity;

        // The host must implement SheetStateListener; otherwise construction fails at once, and
        // the rethrown exception names the activity via its toString.
        try {
            this.sheetStateListener = (StoreDetailsViewManager.SheetStateListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement storeDetailsView");
        }

        setupBottomSheet();
        setupRoutingFab();

        bottomSpacer.attach(spaceBottom);
        // The sheet starts locked and is unlocked only after it has been shown and drawn (see
        // setBottomSheetVisible).
        setBottomSheetLocked(true);
    }

    /**
     * Null entries add nothing. An empty day makes its label INVISIBLE rather than GONE, so it
     * keeps its space in the row. Rows are inflated unattached and then appended, so each new
     * entry lands after the existing ones.
     */
    private void addOpeningHoursRow(ViewGroup container, OpeningHours openingHours) {
        if (openingHours == null)
            return;

        ViewGroup hoursRow = (ViewGroup) activity.getLayoutInflater().inflate(R.layout.store_open_hours_item, container, false);

        String day = openingHours.getDay();
        TextView txtDay = hoursRow.findViewById(R.id.day_textview);
        if (!TextUtils.isEmpty(day)) {
            txtDay.setVisibility(View.VISIBLE);
            txtDay.setText(day);
        } else {
            txtDay.setVisibility(View.INVISIBLE);
        }

        TextView txtTime = hoursRow.findViewById(R.id.time_textview);
        txtTime.setText(openingHours.getTime());

        container.addView(hoursRow, container.getChildCount());
    }

    /**
     * The tap is tracked before the start attempt, so it is counted even when no app can handle
     * the route URI; in that case a snackbar on the sheet reports it.
     */
    private void openRoute(StoreModel store, View view) {
        Intent routeToStore = new Intent(Intent.ACTION_VIEW, Uri.parse(store.getRouteUri()));

        activity.trackAction(activity.getString(R.string.tracking_action_show_route));
        try {
            activity.startActivity(routeToStore);
        } catch (ActivityNotFoundException e) {
            messenger.showMessage(bottomSheetDetails, R.string.STORELOCATOR_NO_ROUTE_INTENT_FOUND);
        }
    }

    /**
     * Launches a dialer intent for the number through the host context, passing
     * PhoneUtils.DIAL_REQUEST as the request code.
     */
    private void dialPhone(String phoneNumber) {
        PhoneUtils.createDialer(phoneNumber).launch(activity.getHostContext(), PhoneUtils.DIAL_REQUEST);
    }

    private void onPhoneClicked(String phoneNumber, View view) {
        trackPhoneTap();
        dialPhone(phoneNumber);
    }

    /**
     * Null or empty comments add no row; each other comment becomes one text row appended at the
     * end.
     */
    private void addCommentRow(String comment, ViewGroup container) {
        if (TextUtils.isEmpty(comment))
            return;

        TextView layout = (TextView) activity.getLayoutInflater().inflate(R.layout.store_comments_item, container, false);
        layout.setText(comment);
        container.addView(layout, container.getChildCount());
    }

    /**
     * GONE rather than INVISIBLE, so a hidden header takes no space in the sheet.
     */
    private void setCompanyHeaderVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        companyHeader.setVisibility(visibility);
        txtCompanyName.setVisibility(visibility);
        txtCompanyStreet.setVisibility(visibility);
    }

    private void saveToContacts(StoreModel model) {
        try {
            Intent contactIntent = ContactIntentFactory.create(activity, model);
            activity.startActivity(contactIntent);
        } catch (ActivityNotFoundException e) {
            messenger.showMessage(bottomSheetDetails, R.string.ERROR_NO_CONTACTS_APP);
        }
    }

    private void onAddToContactsClicked(StoreModel store, View view) {
        activity.trackAction(activity.getString(R.string.tracking_action_add_to_contacts));
        saveToContacts(store);
    }

    private void setBottomSheetLocked(boolean locked) {
        if (bottomSheetBehavior == null)
            return;

        bottomSheetBehavior.setLocked(locked);
    }

    private void trackPhoneTap() {
        activity.trackAction(activity.getString(R.string.tracking_action_phone_store));
    }

    private void setBottomSheetVisible(boolean visible) {
        if (bottomSheetDetails == null) {
            return;
        }
        if (visible) {
            // The listener removes itself on its first pre-draw, so it runs once per show. It
            // unlocks only if the sheet is still visible then, so a hide before the first draw
            // leaves it locked. Returning true lets that draw continue.
            bottomSheetDetails.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    bottomSheetDetails.getViewTreeObserver().removeOnPreDrawListener(this);
                    //unlock bottom sheet after showing details
                    if (bottomSheetDetails.getVisibility() == View.VISIBLE)
                        setBottomSheetLocked(false);
                    return true;
                }
            });
            bottomSheetDetails.setVisibility(View.VISIBLE);
            routingFab.show();
            sheetStateListener.onSheetVisibilityChanged(true);
        } else {
            // Hiding notifies the listener and relocks, so a later show starts locked again until
            // its own pre-draw.
            bottomSheetDetails.setVisibility(View.GONE);
            routingFab.hide();
            sheetStateListener.onSheetVisibilityChanged(false);
            setBottomSheetLocked(true);
        }
    }

    private ImageView createPaymentView(ViewGroup container, int drawableId) {
        ImageView imageView = (ImageView) LayoutInflater.from(activity).inflate(R.layout.storefinder_payment_item, container, false);
        imageView.setImageResource(drawableId);
        return imageView;
    }

    private void bindAddToAddressBook(StoreModel model) {
        addToAddressBook.setOnClickListener(view -> onAddToContactsClicked(model, view));
    }

    /**
     * With no card types the container is hidden. Otherwise old icons are removed, then one
     * ImageView is added per drawable id in array order; three ids give three icons, and an empty
     * array leaves a visible, empty row.
     */
    private void bindCreditCards(StoreModel model) {
        CardTypes.CardIconIds cardIconIds = model.getCardTypes();
        if (cardIconIds == null) {
            creditCardContainer.setVisibility(View.GONE);
            return;
        }
        creditCardContainer.removeAllViews();
        creditCardContainer.setVisibility(View.VISIBLE);

        int[] cardIds = cardIconIds.getIconIds();
        for (int id : cardIds) {
            creditCardContainer.addView(createPaymentView(creditCardContainer, id));
        }
    }

    private void bindComments(StoreModel model) {
        if (model == null)
            return;

        // The container is cleared before the hasComments check, so comments from a previous store
        // never remain.
        ViewGroup commentContainer = activity.findViewById(R.id.comment);
        commentContainer.removeAllViews();

        if (!model.hasComments()) {
            commentContainer.setVisibility(View.GONE);
            return;
        }

        commentContainer.setVisibility(View.VISIBLE);
        List<String> comments = model.getComments();
        for (String comment : comments) {
            addCommentRow(comment, commentContainer);
        }
    }

    /**
     * The header is shown only when the current market id equals the R.string.marketid_germany
     * value and the company name is non-empty; the address line is optional and hidden when empty.
     */
    private void bindCompanyHeader(StoreModel model) {
        if (!activity.getString(R.string.marketid_germany).equals(market.getMarketId())) {
            setCompanyHeaderVisible(false);
            return;
        }

        String name = model.getCompanyName();
        String address = model.getCompanyAddress();

        if (TextUtils.isEmpty(name)) {
            setCompanyHeaderVisible(false);
            return;
        }

        setCompanyHeaderVisible(true);
        txtCompanyName.setText(name);
        if (TextUtils.isEmpty(address)) {
            txtCompanyStreet.setVisibility(View.GONE);
        } else {
            txtCompanyStreet.setVisibility(View.VISIBLE);
            txtCompanyStreet.setText(address);
        }
    }

    private void bindLegend(StoreModel model) {
        View container = activity.findViewById(R.id.legend);
        new StoreFeatureLegendController().bind(container, model);
    }

    /**
     * Returns the sheet's behavior only when it is a LockableBottomSheetBehavior, otherwise null;
     * it assumes CoordinatorLayout params.
     */
    private LockableBottomSheetBehavior findBottomSheetBehavior() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                bottomSheetDetails.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof LockableBottomSheetBehavior)
            return (LockableBottomSheetBehavior) behavior;

        return null;
    }

    private void bindStoreHours(StoreModel store) {
        List<OpeningHours> hours;
        // Rows are cleared first; a null store, a null list or an empty list leaves the container
        // empty but does not hide it.
        ViewGroup openingHoursContainer = activity.findViewById(R.id.store_hours);
        openingHoursContainer.removeAllViews();
        if (store == null || store.getOpeningHours() == null || store.getOpeningHours().isEmpty()) {
            return;
        }

        hours = store.getOpeningHours();
        for (OpeningHours openingHours : hours) {
            addOpeningHoursRow(openingHoursContainer, openingHours);
        }
    }

    /**
     * Falls back to BottomSheetHelper when the layout params carry no lockable behavior.
     */
    private LockableBottomSheetBehavior resolveBottomSheetBehavior() {
        LockableBottomSheetBehavior lockableBehavior = findBottomSheetBehavior();
        if (lockableBehavior != null)
            return lockableBehavior;
        else
            return BottomSheetHelper.findBehavior(bottomSheetDetails);
    }

    /**
     * A number is always shown when present, but clickable only when PhoneValidator accepts it; an
     * invalid number stays visible but disabled.
     */
    private void bindPhone(StoreModel store) {
        TextView phoneText = activity.findViewById(R.id.store_phone);

        if (store.hasPhone()) {
            phoneText.setVisibility(View.VISIBLE);
            String phone = store.getPhone();
            phoneText.setText(phone);
            if (PhoneValidator.isValid(activity, phone)) {
                phoneText.setEnabled(true);
                phoneText.setOnClickListener(view -> onPhoneClicked(phone, view));
            } else {
                phoneText.setEnabled(false);
            }
        } else {
            phoneText.setVisibility(View.GONE);
        }
    }

    /**
     * Auto-hide is turned off, so the FAB appears and disappears only through the show and hide
     * calls in setBottomSheetVisible; the params are set again so the new behavior takes effect.
     */
    private void setupRoutingFab() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) routingFab.getLayoutParams();
        FloatingActionButton.Behavior behavior = new FloatingActionButton.Behavior();
        behavior.setAutoHideEnabled(false);
        params.setBehavior(behavior);
        routingFab.setLayoutParams(params);
    }

    private void bindRoutingFab(StoreModel model) {
        routingFab.setOnClickListener(view -> openRoute(model, view));
    }

    private void collapseBottomSheet() {
        if (bottomSheetBehavior == null)
            return;

        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    private void bindStoreNameAndAddress(StoreModel store) {
        TextView storeName = activity.findViewById(R.id.store_name);
        storeName.setText(store.getName());
        TextView storeAddress = activity.findViewById(R.id.store_address);
        storeAddress.setText(store.getAddress());
        bindPhone(store);
    }

    private void bindFilters(StoreModel store) {
        // A new controller is made on each call; the container is visible only when applyFeatures
        // reports at least one feature.
        View filterContainer = activity.findViewById(R.id.filter_container);
        StoreFeaturesController controller = new StoreFeaturesController();
        controller.bindView(filterContainer);
        boolean hasFeatures = controller.applyFeatures(store);
        int visibility = hasFeatures ? View.VISIBLE : View.GONE;
        filterContainer.setVisibility(visibility);
    }

    //*** Public interface
    public Intent getRouteIntent() {
        return routeIntent;
    }

    /**
     * Same result as isDetailsVisible: true only while the sheet view is VISIBLE.
     */
    public boolean isShowing() {
        return isDetailsVisible();
    }

    public boolean isDetailsVisible() {
        return bottomSheetDetails.getVisibility() == View.VISIBLE;
    }

    //clean up
    public void release() {
        // Undoes setupBottomSheet, which set the content container's transition to null, and drops
        // the behavior so the null checks elsewhere skip it.
        BottomSheetHelper.clear(bottomSheetDetails);
        bottomSheetBehavior = null;
        containerContent.setLayoutTransition(new LayoutTransition())
        ;
    }

    //hide
    public void hideDetails() {
        // Clearing the click listeners drops the lambdas that hold the last StoreModel, so taps
        // after hiding do nothing.
        setBottomSheetVisible(false);
        routeIntent = null;
        routingFab.setOnClickListener(null);
        addToAddressBook.setOnClickListener(null);
        collapseBottomSheet();
    }

    //show
    public void showStore(StoreModel storeToDisplay) {
        // The model must be non-null, since getIntent is called on it directly. Each section is
        // bound first, the scroll reset to the top, and only then is the sheet shown, so the
        // unlocking pre-draw sees the new content.
        routeIntent = storeToDisplay.getIntent();
        bindStoreNameAndAddress(storeToDisplay);
        bindFilters(storeToDisplay);
        bindCreditCards(storeToDisplay);
        bindCompanyHeader(storeToDisplay);
        bindStoreHours(storeToDisplay);
        bindComments(storeToDisplay);
        bindLegend(storeToDisplay);
        bindAddToAddressBook(storeToDisplay);
        bindRoutingFab(storeToDisplay);
        bottomSheetDetails.scrollTo(0, 0);
        bottomSheetDetails.invalidate();

        setBottomSheetVisible(true);
    }

    /**
     * Runs from the constructor and may run again. Layout transitions are turned off on the
     * content container until release, and the peek height is truncated to whole pixels, e.g.
     * 120.7 becomes 120.
     */
    public void setupBottomSheet() {
        bottomSheetBehavior = resolveBottomSheetBehavior();

        containerContent.setLayoutTransition(null);
        bottomSheetBehavior.setPeekHeight((int) dimensions.getPeekHeight());
    }

    /**
     * Told each time the details sheet is shown or hidden.
     */
    public interface SheetStateListener {
        void onSheetVisibilityChanged(boolean visible);
    }
}

/*
 * Shows a map consent panel inside the activity's map container, lets the user accept it or open a
 * details screen, and reports acceptance back to the hosting activity. The constructor casts the
 * activity to Listener, injects dependencies, binds views and attaches itself to the presenter, so
 * the activity must implement Listener and contain container_map. show inflates the panel, applies
 * bottom spacing and wires both buttons. Accepting goes through the presenter, whose
 * onConsentChanged(true) callback removes the panel and then calls onConsentGiven. Once the panel
 * is gone, hide, setVisible and applyBottomSpacing do nothing.
 */
package com.melretro.app.storefinder.clean.presentation.mapconsent;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.BottomSpacer;
import com.melretro.app.mapconsent.presentation.MapConsentActivity;
import com.melretro.app.mapconsent.presentation.MapConsentContract;
import com.melretro.app.mapconsent.presentation.MapConsentPresenter;
import com.melretro.app.tracking.Tracker;
import com.melretro.app.utils.IntentFactory;

import de.lorbevik.business.android.aldi_at.R;

public class StoreMapConsentViewManager implements MapConsentContract.MapConsentView {

    /**
     * Filled by the injector in the constructor; null before that call.
     */
    Tracker tracker;

    MapConsentPresenter presenter;

    @SuppressWarnings({"WeakerAccess"})
    @BindView(R.id.container_map)
    ViewGroup containerMap;

    private final Listener listener;
    private final Activity activity;
    private final BottomSpacer visibilityHelper;

    private View consentView;

    public StoreMapConsentViewManager(Activity rootView, BottomSpacer visibilityHelper) {
        activity = rootView;
        // Throws ClassCastException when the activity does not implement Listener.
        listener = (Listener) rootView;
        this.visibilityHelper = visibilityHelper;

        // Injection has to come before attachView, since presenter is null until it runs; binding
        // fills containerMap, which show and hide use.
        AppInjector.getComponent().inject(this);
        ButterKnife.bind(this, rootView);
        presenter.attachView(this);

    }

    private void onAcceptClicked(View view) {
        accept();
    }

    private void onLearnMoreClicked(View view) {
        learnMore();
    }

    private String getTrackingCategory() {
        return activity.getString(R.string.tracking_category_storelocator_mapconsent);
    }

    private void accept() {
        tracker.trackEvent(getTrackingCategory(), activity.getString(R.string.tracking_action_mapconsent_accept));
        presenter.setConsent(true);
    }

    private void learnMore() {
        tracker.trackEvent(getTrackingCategory(), activity.getString(R.string.tracking_action_mapconsent_learnmore));
        // The result returns to the activity's onActivityResult with this request code, not to
        // this manager.
        activity.startActivityForResult(
                IntentFactory.createMapConsentIntent(
                        activity,
                        MapConsentActivity.MapConsentOrigin.STORE_LOCATOR_MAP
                ),
                9457
        );
    }

    /**
     * Looks the buttons up through the activity rather than consentView, so it only works after
     * show has added the inflated layout to the container.
     */
    private void bindButtons() {
        ((Button) activity.findViewById(R.id.learn_more_button)).setOnClickListener(this::onLearnMoreClicked);
        ((Button) activity.findViewById(R.id.accept_button)).setOnClickListener(this::onAcceptClicked);
    }

    /**
     * Applies the required bottom spacing to the consent view's spacer, if present
     */
    private void applyBottomSpacing() {
        if (consentView == null) {
            return;
        }

        View spaceView = consentView.findViewById(R.id.consent_space_bottom);

        if (spaceView != null) {
            visibilityHelper.applySpacing(spaceView, true);
        }
    }

    @Override
    public void onStateChanged(Boolean visible) {
    }

    @Override
    public void onConsentChanged(boolean accepted) {
        // A false value changes nothing; the panel stays as it is.
        if (accepted) {
            hide();
            listener.onConsentGiven();
        }
    }

    /**
     * A panel hidden with setVisible(false) still counts as showing, because only hide clears
     * consentView.
     */
    public boolean isShowing() {
        return consentView != null;
    }

    public void hide() {
        if (consentView == null) {
            return;
        }

        // Removes every child of the container, not only the consent panel.
        containerMap.removeAllViews();
        this.consentView = null;
    }

    @Override
    public void onTrackingEvent(String category, String action) {
    }

    /**
     * Renders the map consent view
     *
     * @param startHidden Whether or not to render the view initially hidden
     */
    public void show(boolean startHidden) {
        // The screen is tracked on the first show only, not when an already showing panel is
        // rendered again.
        if (!isShowing()) {
            listener.trackScreen(R.string.tracking_view_storelocator_mapconsent);
        }

        // Clearing first keeps at most one panel in the container when show is called repeatedly.
        containerMap.removeAllViews();
        consentView = LayoutInflater.from(activity).inflate(R.layout.storefinder_map_consent, containerMap, false);
        containerMap.addView(consentView);

        applyBottomSpacing();
        bindButtons();

        // Hiding comes after spacing and buttons are set up, so a later setVisible(true) reveals a
        // ready panel.
        if (startHidden) {
            setVisible(false);
        }
    }

    public void setVisible(boolean visible) {
        if (consentView == null) {
            return;
        }

        // GONE rather than INVISIBLE, so the hidden panel takes no layout space.
        consentView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Implemented by the hosting activity; the constructor depends on this through its cast.
     */
    public interface Listener {
        @SuppressWarnings({"EmptyMethod", "unused", "SameParameterValue"}) void trackScreen(int viewRes);

        void onConsentGiven();
    }

}

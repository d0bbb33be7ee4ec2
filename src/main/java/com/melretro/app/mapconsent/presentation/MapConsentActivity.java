/*
 * Shows a map consent page in the in-app browser and lets the user grant or withdraw consent,
 * through accept and decline buttons when opened from the store locator map, or through a toggle
 * switch when opened from the navigation menu. The origin comes from the intent extra and decides
 * which control is inflated, which tracking category is used and how presenter answers are
 * handled. Each user decision is tracked and passed to presenter.setConsent. The presenter answers
 * through onConsentChanged: the map origin sets RESULT_OK only on a grant and then finishes, while
 * the menu origin updates the switch. onStart disables the switch and asks for the stored consent,
 * and onConsentLoaded enables it again with that value.
 */
package com.melretro.app.mapconsent.presentation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.browser.InAppBrowserActivity;
import com.melretro.app.tracking.ScreenEvent;

import de.lorbevik.business.android.aldi_at.R;

public class MapConsentActivity extends InAppBrowserActivity implements MapConsentContract.MapConsentView {

    /**
     * Each constant carries a string resource that is used both as the tracking event category and
     * as the screen name in trackOrigin.
     */
    public enum MapConsentOrigin {
        STORE_LOCATOR_MAP(R.string.tracking_category_storelocator_mapconsent_policy),
        NAVIGATION_MENU(R.string.tracking_category_menu_mapconsent);

        private final int titleRes;

        MapConsentOrigin(int titleRes) {
            this.titleRes = titleRes;
        }

        public int getTitleRes() {
            return titleRes;
        }

    }

    @BindView(R.id.container_decision)
    ViewGroup containerDecision;
    private MapConsentOrigin origin;

    MapConsentPresenter presenter;

    /**
     * Kept in a field so updateSwitch can detach this same listener and attach it again.
     */
    private CompoundButton.OnCheckedChangeListener toggleListener =
            (buttonView, isChecked) -> onToggleChanged(buttonView, isChecked);

    @Override
    protected int getLayoutId() {
        return R.layout.mapconsent_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before setupDecisionView, which inflates into containerDecision.
        ButterKnife.bind(this);
        // Injection has to come before attachView because it is what sets presenter.
        AppInjector.getComponent().inject(this);
        presenter.attachView(this);
        // readOrigin must run before the two setup calls, since both branch on origin.
        readOrigin();
        setupDecisionView();
        setupToolsStub();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the switch stays disabled until the presenter reports the stored
        // consent through onConsentLoaded.
        disableNavigationSwitch();
    }

    private void addToggleSwitch() {
        // Inflating with attachToRoot true returns containerDecision itself, so the lookup below
        // searches the whole container.
        ViewGroup toggleRoot = (ViewGroup) LayoutInflater.from(this)
                                                         .inflate(R.layout.mapconsent_toggle_group, containerDecision, true);
        SwitchCompat switchCompat = toggleRoot.findViewById(R.id.mapconsent_switch);
        switchCompat.setOnCheckedChangeListener(toggleListener);
    }

    private void setupDecisionView() {
        // The store locator map gets accept and decline buttons; every other origin gets the
        // switch.
        if (origin.equals(MapConsentOrigin.STORE_LOCATOR_MAP)) {
            setupButtonGroup();
        } else {
            addToggleSwitch();
        }
    }

    private void setupButtonGroup() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Replaces the Up arrow with a close icon and gives it a matching accessibility
            // description.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
            actionBar.setHomeActionContentDescription(R.string.ACCESSIBILITY_STORELOCATOR_POLICY_CLOSE);
        }
        ViewGroup buttonRoot = (ViewGroup) LayoutInflater.from(this)
                                                         .inflate(R.layout.mapconsent_button_group, containerDecision, true);

        buttonRoot.findViewById(R.id.accept_text_button)
                  .setOnClickListener(this::onAcceptClicked);
        buttonRoot.findViewById(R.id.decline_text_button)
                  .setOnClickListener(this::onDeclineClicked);
    }

    private void disableNavigationSwitch() {
        if (origin.equals(MapConsentOrigin.NAVIGATION_MENU)) {
            SwitchCompat toggle = findViewById(R.id.mapconsent_switch);
            // The switch exists only when addToggleSwitch ran, so this is a no-op when the buttons
            // were shown.
            if (toggle != null) {
                toggle.setEnabled(false);
                presenter.loadConsent();
            }
        }
    }

    private void onDeclineClicked(View view) {
        reloadPage();
    }

    private void onToggleChanged(CompoundButton buttonView, boolean isChecked) {
        // Blocks further toggling until the presenter answers and updateSwitch enables the switch
        // again.
        buttonView.setEnabled(false);
        if (isChecked) {
            configureWebView();
        } else {
            reloadPage();
        }
    }

    private void onAcceptClicked(View view) {
        configureWebView();
    }

    private void updateSwitch(boolean isChecked) {
        SwitchCompat switchCompat = containerDecision.findViewById(R.id.mapconsent_switch);
        // There is no switch when the buttons were inflated, so there is nothing to update.
        if (switchCompat == null) {
            return;
        }
        // Detach the listener so setting the state here does not count as a user decision
        switchCompat.setOnCheckedChangeListener(null);
        switchCompat.setChecked(isChecked);
        switchCompat.setOnCheckedChangeListener(toggleListener);
        // Enables the switch again after onToggleChanged or onStart disabled it.
        switchCompat.setEnabled(true);
    }

    private void setupToolsStub() {
        if (origin.equals(MapConsentOrigin.NAVIGATION_MENU)) {
            // The menu origin loads its page at once; the other origin waits for the presenter to
            // answer through showHeader.
            loadInitialUrl();
        } else {
            presenter.loadUrls();
        }
    }

    private void configureWebView() {
        // Tracks an accept event under the origin's category, then asks the presenter to store
        // consent as granted.
        tracker.trackEvent(getString(origin.getTitleRes()), getString(R.string.tracking_action_accept));
        presenter.setConsent(true);
    }

    private void reloadPage() {
        // Tracks a decline event under the origin's category, then asks the presenter to store
        // consent as withdrawn.
        tracker.trackEvent(getString(origin.getTitleRes()), getString(R.string.tracking_action_decline));
        presenter.setConsent(false);
    }

    private void readOrigin() {
        String intentOrigin = getIntent().getStringExtra("map.consent.origin");
        if (!TextUtils.isEmpty(intentOrigin)) {
            // valueOf needs the exact constant name, such as "NAVIGATION_MENU"; any other
            // non-empty text throws IllegalArgumentException.
            origin = MapConsentOrigin.valueOf(intentOrigin);
        }
    }

    @Override
    public void onConsentLoaded(Boolean isConsentGranted) {
        // The button screen has no switch to reflect loaded consent, so it ignores this.
        if (origin.equals(MapConsentOrigin.STORE_LOCATOR_MAP)) {
            return;
        }
        updateSwitch(isConsentGranted);
    }

    @Override
    public void onConsentChanged(boolean isConsentGranted) {
        // On the button screen a decision closes the page, and the caller gets RESULT_OK only when
        // consent was granted.
        if (origin.equals(MapConsentOrigin.STORE_LOCATOR_MAP)) {
            if (isConsentGranted) {
                setResult(RESULT_OK);
            }
            finish();
        } else {
            updateSwitch(isConsentGranted);
        }
    }

    @Override
    protected boolean supportsNavigation() {
        return true;
    }

    @Override
    public void showHeader(String title, String urlFromConfig) {
        // Shows the error state only when both values are empty; if either one is present, title
        // goes to setUrl and urlFromConfig becomes the offline URL before loading.
        if (TextUtils.isEmpty(title) && TextUtils.isEmpty(urlFromConfig)) {
            showErrorState();
        } else {
            setUrl(title);
            setOfflineUrl(urlFromConfig);
            loadInitialUrl();
        }
    }

    @Override
    public void trackOrigin() {
        // A resource id of 0 never names a real resource, so the screen event is skipped in that
        // case.
        if (origin != null && origin.getTitleRes() != 0) {
            tracker.track(ScreenEvent.create(getString(origin.getTitleRes())));
        }
    }
}

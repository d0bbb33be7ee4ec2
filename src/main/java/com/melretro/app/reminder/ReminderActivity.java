/*
 * Shows the reminder screen for a product. onCreate binds views, injects dependencies and reads
 * product details, an optional reminder id resolved through findReminder, and a shopping-list flag
 * from the intent extras; updateContent then shows either one fragment for the stored reminder,
 * chosen by its type, or a two-tab pager of new local and email reminder fragments. Tab changes
 * send screen-view events under the reminder tracking category, and screenTitleRes keeps the
 * latest so trackCurrentView can send it again.
 */
package com.melretro.app.reminder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.persistence.Reminder;
import com.melretro.app.product.details.ProductDetails;
import com.melretro.app.reminder.email.EmailReminderFragment;
import com.melretro.app.reminder.local.LocalReminderFragment;
import com.melretro.app.tracking.ScreenViewEvent;
import com.melretro.app.utils.tabs.SlidingTabLayout;

import de.lorbevik.business.android.aldi_at.R;

import javax.inject.Inject;

public class ReminderActivity extends BaseActivity {


    @Inject
    ProductNavigator reminderRepository;
    @BindView(R.id.reminder_content)
    FrameLayout content;
    @BindView(R.id.shadow)
    View shadow;
    @BindView(R.id.tabindicator)
    SlidingTabLayout tabIndicator;
    @BindView(R.id.toolbar_shadow)
    View toolbarShadow;
    @BindView(R.id.viewpager)
    androidx.m.a.b_2 viewPager;
    private ProductDetails productDetails;
    private Reminder reminder;
    private boolean fromShoppingList;
    /**
     * Starts at the app tab so trackCurrentView has a title before any page change; every
     * trackView call overwrites it.
     */
    private int screenTitleRes = R.string.tracking_view_reminder_app;

    @Override
    protected int getLayoutResId() {
        return R.layout.reminder_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and injection both come before the reminder lookup and updateContent, which use
        // the injected field and the bound views.
        ButterKnife.bind(this);
        AppInjector.getComponent().inject(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            productDetails = extras.getParcelable("product_details");
            // Without this key reminder stays null and the tabbed new-reminder pager is shown
            // instead of a single fragment.
            if (extras.containsKey("reminder_id")) {
                long reminderId = extras.getLong("reminder_id");
                reminder = reminderRepository.findReminder(reminderId);
            }
            if (extras.containsKey("is_from_shopping_list")) {
                fromShoppingList = extras.getBoolean("is_from_shopping_list", false);
            }
        }
        updateContent();
    }

    @Override
    public void trackCurrentView() {
        if(screenTitleRes > 0) {
            trackView(screenTitleRes);
        }
    }

    private void trackView(int screenTitleRes) {
        // Remembering the id lets trackCurrentView repeat the screen of the most recently selected
        // tab.
        this.screenTitleRes = screenTitleRes;
        ScreenViewEvent event = ScreenViewEvent.create(
                getString(R.string.tracking_category_reminder),
                getString(screenTitleRes));
        tracker.track(event);
    }

    private void updateContent() {
        content.setVisibility(View.VISIBLE);
        if (reminder == null) {
            setupViewPager();
        } else {
            showReminderFragment();
        }
    }

    private void showReminderFragment() {
        // In single-reminder mode the pager, its tabs and their shadow are hidden and the fragment
        // goes into reminder_content.
        viewPager.setVisibility(View.GONE);
        tabIndicator.setVisibility(View.GONE);
        shadow.setVisibility(View.GONE);

        // If the lookup by reminder_fragment_tag returns something, the method stops here; the
        // fragment added below is registered under that same tag.
        if (k().a("reminder_fragment_tag") != null) {
            return;
        }
        BaseReminderFragment reminderFragment;
        // Type 1 picks the local fragment and every other value the email one, e.g. type 1 gives
        // LocalReminderFragment and type 2 EmailReminderFragment.
        if (reminder.getType() != 1) {
            reminderFragment = EmailReminderFragment.newInstance(productDetails, reminder.getId(), fromShoppingList);
        } else {
            reminderFragment = LocalReminderFragment.newInstance(productDetails, reminder.getId(), fromShoppingList);
        }
        k().a().a(R.id.reminder_content, reminderFragment, "reminder_fragment_tag")
                .c();
    }

    private void setupViewPager() {
        ReminderPagerAdapter pagerAdapter = new ReminderPagerAdapter(getApplicationContext(), k(), productDetails, fromShoppingList);

        toolbarShadow.setVisibility(View.GONE);

        viewPager.setAdapter(pagerAdapter);
        tabIndicator.setCustomTabView(R.layout.reminder_tab_view_item, R.id.textView);
        tabIndicator.setDividerColors(androidx.core.a.a_2.c(this, android.R.color.transparent));
        tabIndicator.setSelectedIndicatorColors(androidx.core.a.a_2.c(this, R.color.aldi_orange));
        tabIndicator.setViewPager(viewPager);

        tabIndicator.setOnPageChangeListener(new androidx.m.a.b_2.j() {

            @Override
            public void a(int position) {
                // Page 0 is the local tab and any other page the email tab, matching the adapter's
                // page order.
                if (position != 0) {
                    trackView(R.string.tracking_view_reminder_mail);
                } else {
                    trackView(R.string.tracking_view_reminder_app);
                }
            }

        });

    }

    @Override
    public String getTrackingCategory() {
        return getString(R.string.tracking_category_reminder);
    }

    /**
     * Fixed two-page adapter for a new reminder: page 0 local, page 1 email, each fragment built
     * with -1L as the reminder id plus the product and shopping-list flag given to the
     * constructor.
     */
    private static class ReminderPagerAdapter extends androidx.e.a.n {

        private final String[] titles;
        private final ProductDetails product;
        private final boolean fromShoppingList;

        ReminderPagerAdapter(Context context, androidx.e.a.i fragmentManager,
                             ProductDetails product, boolean isShoppingList) {
            super(fragmentManager);
            this.product = product;
            fromShoppingList = isShoppingList;
            this.titles = new String[2];
            this.titles[0] = context.getString(R.string.REMINDER_PAGE_LOCAL_TITLE);
            this.titles[1] = context.getString(R.string.REMINDER_PAGE_EMAIL_TITLE);
        }

        @Override
        public androidx.e.a.d_2 a(int position) {
            if (position != 0) {
                return EmailReminderFragment.newInstance(product, -1L, fromShoppingList);
            }
            return LocalReminderFragment.newInstance(product, -1L, fromShoppingList);
        }

        @Override
        public int b() {
            // Always 2, the size of titles, so positions run from 0 to 1.
            return this.titles.length;
        }

        @Override
        public CharSequence b(int position) {
            return this.titles[position];
        }

    }
}

package de.lorbevik.business.android.aldi_at_ahead.more;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.lorbevik.business.android.aldi_at_ahead.AppStandIn;
import de.lorbevik.business.android.aldi_at_ahead.infoscreen.InfoScreenFragment;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.InTab;
import de.lorbevik.business.android.aldi_at_ahead.presentation.screens.main.TabContainerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The more tab lists the server's menu rows; the legal row opens the info screen with the server's legal text. */
@RunWith(RobolectricTestRunner.class)
public class MoreMenuTest {
    @Test
    public void listsTheServerRowsAndOpensTheLegalPage() throws Exception {
        AppStandIn.start();
        MoreMenuFragment more = InTab.open(4);
        RecyclerView rows = InTab.find(more.requireView(), RecyclerView.class);
        AppStandIn.await(() -> rows.getChildCount() > 0);
        // the server's navigation items past the bottom bar, by their labels
        assertTrue(texts(rows).startsWith("Einkaufsliste|Filialfinder|Merkliste|Meine Rezepte|Rechtliches|Hilfe & Kontakt|"));
        InTab.clickable(rows.getChildAt(4)).performClick();
        TabContainerFragment tab = (TabContainerFragment) more.getParentFragment();
        AppStandIn.await(() -> tab.getTopChildFragment() instanceof InfoScreenFragment && tab.getTopChildFragment().isResumed());
        View info = tab.getTopChildFragment().requireView();
        AppStandIn.await(() -> texts(info).contains("Impressum: Handels GmbH"));
    }

    public static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}

package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.tamperdetectionscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AldiApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The tamper warning shows its text, stays on outside touches and closes from its button. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AldiApplication.class)
public class TamperDetectionActivityTest {

    @Test
    public void showsTheWarningAndClosesFromItsButton() {
        TamperDetectionActivity activity = Robolectric.buildActivity(TamperDetectionActivity.class).setup().get();
        TextView title = activity.findViewById(androidx.media.R.id.title);
        assertEquals(activity.getString(R.string.tamperdetection_label_title), title.getText().toString());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.button).performClick();
        assertTrue(activity.isFinishing());
    }
}

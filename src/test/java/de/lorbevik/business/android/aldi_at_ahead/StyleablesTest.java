package de.lorbevik.business.android.aldi_at_ahead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.TypedArray;
import android.util.AttributeSet;

import de.lorbevik.business.android.aldi_at.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The shared views read their layout attributes by index; each index must be the attribute they mean. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StyleablesTest {

    private TypedArray read(int[] styleable, int attr, String value) {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(attr, value).build();
        return RuntimeEnvironment.getApplication().obtainStyledAttributes(attrs, styleable);
    }

    @Test
    public void viewsFindTheirAttributesAtTheIndicesTheyRead() {
        // SortFilterBar: 2 = sort button visible, 3 = sort button text
        assertFalse(read(Styleables.SortFilterBar, R.attr.sortButtonVisible, "false").getBoolean(2, true));
        assertEquals("Sort", read(Styleables.SortFilterBar, R.attr.sortButtonText, "Sort").getString(3));
        // EditTextLayout: 5 = hint, 10 = text
        assertEquals("Mail", read(Styleables.EditTextLayout, R.attr.editTextHint, "Mail").getString(5));
        assertEquals("a@b", read(Styleables.EditTextLayout, R.attr.editTextText, "a@b").getString(10));
        // GeneralButton: 3 = text; TooltipView: 2 = arrow position
        assertEquals("Go", read(Styleables.GeneralButton, R.attr.generalButtonText, "Go").getString(3));
        assertEquals(2, read(Styleables.TooltipView, R.attr.tooltipArrowPosition, "2").getInt(2, 0));
    }
}

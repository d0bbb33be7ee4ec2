package de.lorbevik.business.android.aldi_at_ahead.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.AppDataBinderMapper;
import de.lorbevik.business.android.aldi_at_ahead.model.store2.Link;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

/**
 * Each layout that AppDataBinderMapper names inflates through DataBindingUtil and maps onto its binding class: a
 * tag or id the class looks for and the layout lacks leaves its slot empty and the constructor fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingLayoutsTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void eachLayoutOfTheMapperInflatesThroughItsBindingClass() throws Exception {
        Field field = AppDataBinderMapper.class.getDeclaredField("layoutIds");
        field.setAccessible(true);
        SparseIntArray layoutIds = (SparseIntArray) field.get(null);
        List<String> failed = new ArrayList<>();
        for (int i = 0; i < layoutIds.size(); i++) {
            int id = layoutIds.keyAt(i);
            String name = context.getResources().getResourceEntryName(id);
            try {
                XmlResourceParser xml = context.getResources().getLayout(id);
                while (xml.next() != XmlPullParser.START_TAG) {
                    // up to the root element
                }
                // a merge layout binds the views it adds to its parent
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), id, new FrameLayout(context),
                        "merge".equals(xml.getName()));
                assertNotNull(name, binding);
                binding.executePendingBindings();
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(name + ": " + cause);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    @Test
    public void aBoundVariableReachesItsViews() {
        TextPairBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_nutrient_row, null, false);
        binding.setSelectedOrder(new Link("Fat", "12 g"));
        binding.executePendingBindings();
        assertEquals("12 g", ((TextView) binding.firstLabel).getText().toString());
        assertEquals("Fat", ((TextView) binding.secondLabel).getText().toString());
    }
}

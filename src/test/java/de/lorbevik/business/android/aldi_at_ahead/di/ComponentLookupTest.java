package de.lorbevik.business.android.aldi_at_ahead.di;

import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComponentLookupTest {
    // ComponentLookup's cast holds only while Glide makes its request managers through the app's generated
    // factory, and the manager's casts only while its builders come from GlideRequestManager.i.
    @Test
    public void glideHandsOutTheAppsRequestManagerAndBuilders() {
        GlideRequestManager manager = ComponentLookup.fromContext(RuntimeEnvironment.getApplication());
        GlideRequestBuilder<Drawable> builder = manager.q("https://example.invalid/a.png").e0(1);
        assertTrue(builder.b(new GlideRequestOptions().l()) instanceof GlideRequestBuilder);
    }
}

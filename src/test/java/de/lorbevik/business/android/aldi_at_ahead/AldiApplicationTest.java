package de.lorbevik.business.android.aldi_at_ahead;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AldiApplication.class)
public class AldiApplicationTest {

	@Test
	public void startBuildsTheGraphAndInjectsNoUnboundScreen() {
		AldiApplication app = (AldiApplication) RuntimeEnvironment.getApplication();
		assertNotNull(app.a());
		assertNotNull(app.getLifecycleObserver());
		Activity plain = Robolectric.buildActivity(Activity.class).get();
		try {
			app.a().inject(plain);
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().contains("No injector factory bound"));
			return;
		}
		throw new AssertionError("an activity without a subcomponent was injected");
	}
}

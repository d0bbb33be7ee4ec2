package de.lorbevik.business.android.aldi_at_ahead.repository;

import android.content.Context;
import android.content.SharedPreferences;

import de.lorbevik.business.android.aldi_at_ahead.usecase.BooleanFlagUseCase;
import de.lorbevik.business.android.aldi_at_ahead.usecase.ConfigFlagUseCase;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WalkthroughFlagTest {

    @Test
    public void walkthroughCountsAsShownOnceItsFlagUseCaseRan() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("walkthrough", Context.MODE_PRIVATE);
        WalkthroughRepositoryImpl repository = new WalkthroughRepositoryImpl(prefs);
        ConfigFlagUseCase shown = new ConfigFlagUseCase(repository);

        assertFalse(shown.execute().d());
        new BooleanFlagUseCase(repository).execute()
                .n(marked -> shown.execute())
                .t(wasShown -> wasShown ? "shown" : "new")
                .v(Schedulers.io())
                .test()
                .awaitDone(5, java.util.concurrent.TimeUnit.SECONDS)
                .assertValue("shown");
    }
}

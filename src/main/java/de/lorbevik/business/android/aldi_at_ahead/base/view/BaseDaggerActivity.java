package de.lorbevik.business.android.aldi_at_ahead.base.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.adobe.marketing.mobile.MobileCore;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import de.lorbevik.business.android.aldi_at.R;

import timber.log.Timber;

import javax.inject.Inject;

/**
 * Base activity with dagger support
 */

public abstract class BaseDaggerActivity<P extends BasePresenter> extends AppCompatActivity implements HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so fragments restored by super.onCreate already
        // find fragmentInjector set.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // midBlue is the default; it matches the midBlue case in setStatusBarStyle, where the
        // light status bar flag is cleared.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.midBlue));
        Timber.d("Lifecycle %s",  getClass().getSimpleName() + ".onCreate");
    }

    @NonNull
    protected abstract P getPresenter();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Timber.d("Lifecycle %s",  getClass().getSimpleName() + ".onDestroy");
        // Released here rather than on stop, as nothing in onStart would start again a load that a
        // stop had cancelled: a page still loading when the screen goes to the background loads.
        getPresenter().stopLoading();
        // Detaching drops the presenter's view reference, so callbacks that arrive after
        // destruction do not reach this activity.
        getPresenter().detachView();
    }


    @Override
    protected void onPause() {
        super.onPause();
        Timber.d("Lifecycle %s",  getClass().getSimpleName() + ".onPause");
        MobileCore.i();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Timber.d("Lifecycle %s",  getClass().getSimpleName() + ".onResume");
        MobileCore.m(this.getApplication());
        MobileCore.j(null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Timber.d("Lifecycle %s",  getClass().getSimpleName() + ".onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Timber.d("Lifecycle %s",  getClass().getSimpleName() + ".onStop");
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * Method to change the color of the StatusBar; for any color but midBlue the StatusBar foreground
     * is switched to {@link View#SYSTEM_UI_FLAG_LIGHT_STATUS_BAR}
     *
     * @param color requirement color of StatusBar
     */
    public void setStatusBarStyle(final int color) {
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, color));

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23; on older devices only the
        // colour changes.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {

            if (color == R.color.midBlue) {
                // 0 clears every system UI flag, not only the light status bar flag.
                this.getWindow().getDecorView().setSystemUiVisibility(0);
            } else {
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

            }
        }
    }

}

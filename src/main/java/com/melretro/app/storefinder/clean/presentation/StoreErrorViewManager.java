/*
 * Drives the store finder's error and content-state display through an injected
 * ErrorViewController. The constructor binds the root and content views, injects dependencies and
 * hands the controller a config built from the root view and the content view id. It then requires
 * the hosting activity to act as a StoreViewCallback. showContent asks that callback for extra
 * message text and routes the retry action back to it.
 */
package com.melretro.app.storefinder.clean.presentation;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melretro.app.AppInjector;
import com.melretro.app.BaseActivity;
import com.melretro.app.errorview.ContentState;
import com.melretro.app.errorview.ContentStateView;
import com.melretro.app.errorview.ErrorViewConfig;
import com.melretro.app.errorview.ErrorViewController;

import de.lorbevik.business.android.aldi_at.R;

import javax.inject.Inject;

public class StoreErrorViewManager {
    @Inject
    ErrorViewController errorViewController;

    @BindView(R.id.root_view_storefinder)
    ViewGroup rootView;
    @BindView(R.id.storefinder_content)
    View storefinderContent;

    private StoreViewCallback callback;

    /**
     * Binding and injection must come before the show call, because that call reads rootView and
     * errorViewController.
     */
    StoreErrorViewManager(BaseActivity activity) {
        ButterKnife.bind(this, activity);
        AppInjector.getInstance().inject(this);

        errorViewController.show(new ErrorViewConfig(rootView, 0, R.id.storefinder_content));

        try {
            callback = (StoreViewCallback) activity;
        } catch (ClassCastException e) {
            // Rethrows with the activity's class name, so a host that lacks the callback interface
            // fails with a clear message.
            throw new ClassCastException(activity.getClass().getSimpleName() + " must implement StoreViewCallback");
        }
    }

    private void onRetryClicked(View v) {
        if (callback != null) {
            callback.onRetry();
        }
    }

    void showContent(ContentState contentState) {
        String errorMessageExtension = null;
        if (callback != null) {
            errorMessageExtension = callback.getErrorMessage();
        }

        errorViewController.show(new ContentStateView(contentState,
                true,
                true,
                ContentStateView.ActionMode.CONTENT,
                v -> onRetryClicked(v),
                errorMessageExtension));
    }

    interface StoreViewCallback {
        void onRetry();

        String getErrorMessage();
    }
}

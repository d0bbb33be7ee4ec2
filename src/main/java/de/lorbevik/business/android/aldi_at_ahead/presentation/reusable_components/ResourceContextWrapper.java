package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components;

import android.content.Context;
import android.content.res.Resources;

import androidx.appcompat.view.ContextThemeWrapper;

import c.a.a.f_2;

/**
 * Themed context wrapper that serves either the wrapped context's resources
 * or the resources of the context resolved from the base context.
 */
public class ResourceContextWrapper extends ContextThemeWrapper {
    private boolean useAppResources;
    Context baseContext;

    public ResourceContextWrapper(Context base, int themeResId, boolean useAppResources) {
        super(base, themeResId);
        this.useAppResources = useAppResources;
        baseContext = base;
    }

    /**
     * When useAppResources is set, returns the wrapped context's resources. Otherwise it returns
     * the resources of the context that f_2.i yields for the base context.
     */
    @Override
    public Resources getResources() {
        if (useAppResources) {
            return baseContext.getResources();
        }
        return f_2.i(getBaseContext()).getResources();
    }

}

/*
 * Holds the four views of the pdf viewer page as public final fields so callers can reach them
 * after binding. It declares no variables and binds nothing itself.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The pdf page viewer: the page image, the previous and next buttons and the loader.
 */
public abstract class FragmentPdfViewerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView pdfImage;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton previousButton;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton nextButton;
    @NonNull
    public final de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader loader;

    /**
     * Stores each view as given. FragmentPdfViewerBindingImpl passes slots 1 to 4 of its mapped
     * array in this parameter order, and localFieldCount goes straight to ViewDataBinding.
     */
    protected FragmentPdfViewerBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView pdfImage
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.SecondaryButton previousButton
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.general_button.PrimaryButton nextButton
        , de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.AldiLoader loader
        ) {
        super(bindingComponent, root, localFieldCount);
        this.pdfImage = pdfImage;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.loader = loader;
    }
}

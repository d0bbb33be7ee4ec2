/*
 * Makes both abstract BottomSheetCallback methods empty, so a subclass overrides only the event it
 * cares about, sheet state changes or slide progress.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.listeners;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom sheet callback whose callbacks do nothing until overridden.
 */
public class BottomSheetCallbackAdapter extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * newState holds a BottomSheetBehavior STATE_ constant.
     */
    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}

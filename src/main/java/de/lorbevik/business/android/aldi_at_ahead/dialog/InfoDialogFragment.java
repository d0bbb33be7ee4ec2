package de.lorbevik.business.android.aldi_at_ahead.dialog;

/**
 * This is a general info dialog
 */
public class InfoDialogFragment extends BaseInfoDialogFragment {

    /**
     * A public no-argument constructor lets the system re-create the fragment; create dialogs
     * through Builder instead.
     */
    @Deprecated
    public InfoDialogFragment() {
    }
}

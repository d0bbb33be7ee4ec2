package de.lorbevik.business.android.aldi_at_ahead.consent;

import android.content.Context;

/**
 * Opens a URL that needs the user's consent, in a browser or in the app.
 */
public interface ConsentDialogHandler {

    void showDialog(Context context, String url, boolean useBrowser);
}

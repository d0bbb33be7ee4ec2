/*
 * Tracks whether the clear button is shown and calls its ClearButtonHost only when that state has
 * to change.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.resettableedittext;

import androidx.annotation.NonNull;

public class ClearButtonController {

    private boolean clearButtonVisible = false;
    @NonNull
    private ClearButtonHost host;

    ClearButtonController(@NonNull ClearButtonHost host){
        this.host = host;
    }

    /**
     * The flag is lowered before clearText, so when the text watcher then reports a length of 0
     * the button is already hidden and nothing more happens.
     */
    public void reset(){
        if(clearButtonVisible){
            host.setClearButton(false);
            clearButtonVisible = false;
            host.clearText();
        }
    }

    /**
     * Example: lengths 0, 1, 2, 0 in turn show the button at 1, ignore 2 and hide it again at 0.
     */
    public void onTextLengthChanged(int length){
        if(!clearButtonVisible && length >= 1){
            host.setClearButton(true);
            clearButtonVisible = true;
        } else if(clearButtonVisible && length < 1) {
            host.setClearButton(false);
            clearButtonVisible = false;
        }
    }
}

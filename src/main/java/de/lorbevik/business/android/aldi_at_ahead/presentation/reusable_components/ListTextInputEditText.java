/*
 * A text input that passes every key event seen before the input method, such as a back press
 * while the keyboard is open, to a registered listener, then lets normal handling continue.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;

public class ListTextInputEditText extends TextInputEditText{

    KeyPreImeListener keyPreImeListener;

    public ListTextInputEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context,attrs);
    }

    /**
     * Forwards key events to the listener before the IME handles them.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Requires a listener set through setOnKeyPreIme before keys arrive.
        keyPreImeListener.onKey(keyCode, event);
        // The listener cannot consume the event; the return value always comes from the
        // superclass.
        return super.onKeyPreIme(keyCode, event);
    }

    public interface KeyPreImeListener {
        void onKey(int keyCode, KeyEvent event);
    }

    public void setOnKeyPreIme(@NonNull KeyPreImeListener keyPreImeListener) {
        this.keyPreImeListener = keyPreImeListener;
    }
}

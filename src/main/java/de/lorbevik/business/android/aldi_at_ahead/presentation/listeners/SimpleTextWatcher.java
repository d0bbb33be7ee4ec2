/*
 * Gives all three TextWatcher callbacks empty bodies, so a subclass can override just one, such as
 * afterTextChanged, and ignore the rest.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.listeners;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher whose callbacks do nothing until overridden.
 */
public class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable text) {

    }
}

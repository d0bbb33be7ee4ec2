/*
 * Implements AdapterView.OnItemSelectedListener. A selection passes the chosen view and position
 * to b.g.a.b.a_2.l, then calls b.g.a.b.a_2.m, and an empty selection does nothing.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.listeners;

import android.view.View;
import android.widget.AdapterView;

public class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    public SpinnerSelectionListener() {
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Instrumentation hooks on entry and exit of the callback
        b.g.a.b.a_2.l(view, i);
        try {
            b.g.a.b.a_2.m();
        } catch (Throwable e) {
            b.g.a.b.a_2.m();
            throw e;
        }
    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}

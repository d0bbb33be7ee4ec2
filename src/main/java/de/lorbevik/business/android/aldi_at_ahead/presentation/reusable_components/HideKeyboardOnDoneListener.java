/*
 * Listener for editor actions that hides the soft keyboard when the Done action fires and reports
 * that action as consumed.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public class HideKeyboardOnDoneListener implements TextView.OnEditorActionListener {
	@Override
	public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_DONE) {
			final InputMethodManager imm = (InputMethodManager) textView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			// The system service lookup can return null, in which case the keyboard is left as it
			// is but the action still counts as handled.
			if (imm != null) imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);

			return true;
		}

		// Any other action, such as Next, returns false and is left to the editor's default
		// handling.
		return false;
	}
}

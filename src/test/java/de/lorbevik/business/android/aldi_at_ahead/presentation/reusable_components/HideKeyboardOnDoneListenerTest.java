/*
 * Checks that HideKeyboardOnDoneListener.onEditorAction returns true for IME_ACTION_DONE and false
 * for IME_ACTION_NEXT, on a bare EditText with a null key event.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The plain android.app.Application config keeps the app's own application class out of this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HideKeyboardOnDoneListenerTest {
    @Test
    public void consumesOnlyTheDoneAction() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        HideKeyboardOnDoneListener listener = new HideKeyboardOnDoneListener();
        // Returning true marks the action as handled by the listener.
        assertTrue(listener.onEditorAction(field, EditorInfo.IME_ACTION_DONE, null));
        // Returning false leaves NEXT to the editor's default handling.
        assertFalse(listener.onEditorAction(field, EditorInfo.IME_ACTION_NEXT, null));
    }
}

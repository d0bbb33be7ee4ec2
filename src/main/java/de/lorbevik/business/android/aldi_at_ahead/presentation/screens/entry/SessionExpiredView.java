/*
 * Empty view contract for the session-expired screen that adds nothing to BaseView.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.entry;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;

public interface SessionExpiredView extends BaseView {
}

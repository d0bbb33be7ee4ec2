package de.lorbevik.business.android.aldi_at_ahead.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

import com.annimon.stream.Stream;

import de.lorbevik.business.android.aldi_at.R;

import java.util.List;

/**
 * Static helpers for screen reader support; not meant to be instantiated.
 */
public class AccessibilityUtils {

    private AccessibilityUtils() {
        // this is private so you should not try to instantiate it.
    }

    /**
     * Creates a dialog that is basically a list with a cancel button.
     *
     * @param context Uses the current context.
     * @param labels  List that has the labels of the actions.
     * @param actions Actions to perform.
     * @return A dialog with the corresponding actions.
     */
    public static AlertDialog createActionsDialog(@NonNull Context context,
                                                  List<String> labels, List<Runnable> actions) {
        // Labels and actions are paired by position: tapping item i runs actions.get(i). actions
        // therefore needs at least as many entries as labels.
        CharSequence[] stringList = Stream.of(labels).toArray(CharSequence[]::new);
        // Wrapped in AppTheme so the dialog is styled the same whatever theme the caller's context
        // carries. The cancel button has no listener and only dismisses the dialog.
        return new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppTheme))
            .setTitle(context.getString(R.string.accessibility_dialogactions_label))
            .setItems(stringList, (dialog, which) -> actions.get(which).run())
            .setNegativeButton(context.getText(R.string.accessibility_dialogcancel_label), null)
            .create();
    }

    /**
     * Adds AccessibilityNodeInfoCompat.ACTION_CLICK to the given view.
     *
     * @param view  The view to be used.
     * @param label The name of the ACTION_CLICK of the android accessibility.
     */
    public static void setAccessibilityActionLabel(@NonNull View view, @NonNull String label) {
        // Replaces any accessibility delegate the view already had.
        ViewCompat.setAccessibilityDelegate(view, createAccessibilityDelegate(label));
    }

    /**
     * Returns whether accessibility is enabled.
     */
    public static boolean isAccessibilityEnabled(@Nullable Context context) {
        // No context, or no accessibility service, counts as disabled.
        if (context == null) return false;
        AccessibilityManager am =
                (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return am != null && am.isEnabled();
    }

    /**
     * Sends a focused accessibility event for the view.
     *
     * @param view The view that sends the event.
     */
    public static void sendAccessibilityFocusEvent(@NonNull View view) {
        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * Sets the content description provided by the given string resource id.
     *
     * @param view           The view whose content description is set.
     * @param stringResource The given string resource id to be set at the content description.
     */
    public static void setContentDescriptionRes(View view, @StringRes int stringResource) {
        Resources resources = view.getResources();
        view.setContentDescription(resources.getString(stringResource));
    }

    /**
     * Sets the content description provided by the given string resource id along with additional format arguments.
     *
     * @param view           The view whose content description is set.
     * @param stringResource The given string resource id to be set at the content description.
     * @param formatArgs     Additional format arguments
     */
    public static void setContentDescriptionFormatted(View view, @StringRes int stringResource, Object[] formatArgs) {
        Resources resources = view.getResources();
        // formatArgs fills the placeholders of the string resource in order.
        view.setContentDescription(resources.getString(stringResource, formatArgs));
    }

    /**
     * Sets the content description set as text.
     *
     * @param view        The view whose content description is set.
     * @param description The content description that needs to be applied.
     */
    public static void setContentDescriptionText(@NonNull View view, @NonNull String description) {
        view.setContentDescription(description);
    }

    /**
     * Adds AccessibilityNodeInfoCompat.ACTION_CLICK to all items in the given RecyclerView.
     *
     * @param recyclerView The recyclerView to be used.
     * @param label        The name of the ACTION_CLICK of the android accessibility.
     */
    public static void setRecyclerItemsAccessibilityLabel(@NonNull RecyclerView recyclerView, String label) {
        // A RecyclerView holds one delegate, so this replaces one set by
        // excludeLastRowFromCollection, and vice versa.
        recyclerView.setAccessibilityDelegateCompat(new RecyclerViewAccessibilityDelegate(recyclerView) {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Runs whenever node info is built, so rows bound or recycled after this call get
                // the label too.
                Stream.range(0, recyclerView.getChildCount())
                        .map(recyclerView::getChildAt)
                        .forEach(view -> {
                            ViewCompat.setAccessibilityDelegate(view, createAccessibilityDelegate(label));
                        });
            }
        });
    }

    /**
     * Excludes the last row from the collection info of the given {@link RecyclerView}.
     *
     * @param recyclerView The {@link RecyclerView} which's last row shall be excluded.
     */
    public static void excludeLastRowFromCollection(@NonNull RecyclerView recyclerView) {
        recyclerView.setAccessibilityDelegateCompat(new RecyclerViewAccessibilityDelegate(recyclerView) {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                AccessibilityNodeInfoCompat.CollectionInfoCompat collectionInfo = info.getCollectionInfo();
                // Without collection info there is nothing to adjust.
                if (collectionInfo == null) return;
                // Reports one row fewer, e.g. 10 rows become 9, while keeping the columns,
                // hierarchy and selection mode.
                info.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                        collectionInfo.getRowCount() - 1,
                        collectionInfo.getColumnCount(),
                        collectionInfo.isHierarchical(),
                        collectionInfo.getSelectionMode()));
            }
        });
    }

    /**
     * Adds a click action carrying the label, so screen readers announce it instead of the generic
     * click wording.
     */
    private static AccessibilityDelegateCompat createAccessibilityDelegate(@NonNull String label) {
        return new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK, label));
            }
        };
    }
}

package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.accessibility;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.ResourceIds;
import de.lorbevik.business.android.aldi_at_ahead.Styleables;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link AccessibleViewGroup} aggregates the content descriptions of all subviews by ID to one.
 * <p>
 * example:
 * someInnerView_1:descriptive text 1
 * someInnerView_2:descriptive text 2
 * someInnerView_3:descriptive text 3
 * <p>
 * gets outputted as follows:
 * "descriptive text 1 descriptive text 2 descriptive text 3"
 */
public class AccessibleViewGroup extends View {

    /**
     * Holds all the subview's IDs
     */
    private List<Integer> viewIds = new ArrayList<>();

    public AccessibleViewGroup(Context context, AttributeSet attrs) {
        this(context,  attrs, 0);
    }

    public AccessibleViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Index 0 is the only attribute read; it holds the comma separated list of view ID names.
        TypedArray array = getContext().obtainStyledAttributes(attrs, Styleables.AccessibleViewGroup);
        // comma separated list of view ID names
        String viewIdsTag = array.getString(R.styleable.AccessibleViewGroup_accessibleViewIds);

        if (viewIdsTag != null) {
            int idTokenIndex = 0;

            // Splits the list on commas, e.g. "a, b,c" resolves "a", " b" and "c"; each token is
            // trimmed later. The token after the last comma, or the whole string when there is no
            // comma, is handled before the loop ends.
            while (true) {
                int commaIndex = viewIdsTag.indexOf(',', idTokenIndex);

                if (commaIndex == -1) {
                    addViewIdByName(viewIdsTag.substring(idTokenIndex));
                    break;
                }

                addViewIdByName(viewIdsTag.substring(idTokenIndex, commaIndex));
                idTokenIndex = commaIndex + 1;
            }
        }

        array.recycle();

        // This view must be focusable and important for accessibility so it receives accessibility
        // focus itself, which is what triggers the aggregated text below.
        setFocusable(true);
        setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // The listed views are found through the parent and hidden from accessibility, so a screen
        // reader announces their text once, through this view, rather than twice.
        for (int id : viewIds) {
            ((ViewGroup) getParent()).findViewById(id).setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    @Override
    public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);

        // Texts are only collected when this view gains accessibility focus. They are added in the
        // order the IDs were listed.
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            for (int id : viewIds) {
                View view = ((ViewGroup) getParent()).findViewById(id);
                CharSequence text;

                // A TextView's content description takes priority over its visible text; other
                // views contribute only their content description.
                if (view instanceof TextView) {
                    if (view.getContentDescription() != null) {
                        text = view.getContentDescription();
                    } else {
                        TextView textView = (TextView) view;
                        text = textView.getText() == null ? null : textView.getText();
                    }
                } else {
                    text = view.getContentDescription();
                }

                if (text != null) {
                    event.getText().add(text);
                }
            }
        }
    }

    /**
     * Resolves the ID of a view by its name and adds it to {@link #viewIds}.
     *
     * @param name an ID reference or the IDs name itself.
     */
    private void addViewIdByName(String name) {
        if (name == null) {
            return;
        }

        if (getContext() == null) {
            return;
        }

        name = name.trim();
        int id = 0;

        // try to resolve the id from the ResourceIds class
        try {
            // Reflection lookup first. Any failure, such as a missing or non-int field, leaves id
            // at 0 so the resource lookup below is tried.
            id = ResourceIds.class.getField(name).getInt(null);
        } catch (Exception ignored) {
            // the name is not a field of ResourceIds
        }

        // if the id resource could not be found in ResourceIds try to resolve it from the project resources itself
        if (id == 0) {
            id = getContext().getResources().getIdentifier(name, "id", getContext().getPackageName());
        }

        // 0 marks an unresolved name. Such names are logged and skipped instead of failing
        // construction.
        if (id != 0) {
            viewIds.add(id);
        } else {
            Timber.d("View tag not found");
        }
    }
}

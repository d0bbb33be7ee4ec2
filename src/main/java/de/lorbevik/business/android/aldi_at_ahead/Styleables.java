/*
 * Republishes the R.styleable attribute arrays of the aldi_at package under this package, so the
 * shared views can name them here.
 */
package de.lorbevik.business.android.aldi_at_ahead;

import de.lorbevik.business.android.aldi_at.R;

/**
 * The attribute sets of the shared views (res/values/attrs_foundation.xml); each view reads its
 * attributes by their index in these arrays.
 */
public final class Styleables {

    /**
     * Each field holds the same array object as R.styleable, not a copy, so an index into R's
     * array and into this one reads the same attribute.
     */
    public static final int[] AccessibleViewGroup = R.styleable.AccessibleViewGroup;
    public static final int[] AldiLink = R.styleable.AldiLink;
    public static final int[] AldiLoader = R.styleable.AldiLoader;
    public static final int[] BasketButton = R.styleable.BasketButton;
    public static final int[] EditTextLayout = R.styleable.EditTextLayout;
    public static final int[] ErrorMessageView = R.styleable.ErrorMessageView;
    public static final int[] GeneralButton = R.styleable.GeneralButton;
    public static final int[] ResettableEditText = R.styleable.ResettableEditText;
    public static final int[] SocialButton = R.styleable.SocialButton;
    public static final int[] SortFilterBar = R.styleable.SortFilterBar;
    public static final int[] StrengthFinder = R.styleable.StrengthFinder;
    public static final int[] TooltipView = R.styleable.TooltipView;

    /**
     * Private constructor; the class only holds constants.
     */
    private Styleables() {
    }
}

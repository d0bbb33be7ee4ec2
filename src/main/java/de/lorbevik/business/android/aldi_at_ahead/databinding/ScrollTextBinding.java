/*
 * Abstract binding for a ScrollView layout with four numbered text views and a footer text. It
 * stores the six view references passed to its constructor and declares no variables.
 */
package de.lorbevik.business.android.aldi_at_ahead.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView footerText;

    /**
     * Five of the six parameters are TextView, so the compiler catches only a misplaced
     * scrollView. Any mix-up among the texts still compiles and binds the wrong view.
     */
    protected ScrollTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView firstText, TextView secondText, TextView thirdText, TextView fourthText
            , ScrollView scrollView, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.scrollView = scrollView;
        this.footerText = footerText;
    }

}

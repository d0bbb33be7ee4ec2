/*
 * A ConstraintLayout compound view with a quantity counter text field between a remove button and
 * an add button. It switches between a collapsed look with only the add button and an expanded
 * look with the counter, animating the constraint changes. Plus and minus clicks step the shown
 * number. Pressing Done on the keyboard runs commitQuantity, which compares the typed number with
 * counterText, the last value set through setCounterAmount, and clamps it against the order and
 * stock limits before reporting to the QuantityListener. The limits are plain fields read at each
 * click or commit, so setter changes apply from the next interaction on.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product;

import android.content.Context;
import android.content.res.TypedArray;
import android.transition.ChangeBounds;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.Styleables;
import de.lorbevik.business.android.aldi_at_ahead.databinding.BigBasketButtonBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ScreenUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.NavigationLinkResolver;
import timber.log.Timber;

public class BigBasketButton extends ConstraintLayout {

    /**
     * Receives step clicks through onQuantityChanged, and the result of a typed entry through
     * onQuantityAdjusted, with the final amount and whether a limit clamped it.
     */
    public interface QuantityListener {
        void onQuantityChanged(boolean increased);

        void onQuantityAdjusted(boolean increased, int amount, boolean limitExceeded);
    }

    public enum ButtonState {
        COLLAPSED,
        EXPANDED
    }

    private final BigBasketButtonBinding binding;
    private QuantityListener listener;
    /**
     * Pixel sizes read once from styled attributes. buttonMargin spaces the counter from its
     * neighbours when expanded, guidelineEnd places the guide when expanded, and guidelineBegin
     * places it when collapsed.
     */
    private int buttonMargin;
    private int guidelineEnd;
    private int guidelineBegin;

    /**
     * With the defaults only one item is allowed. stockAmount 0 and stockAvailable false also make
     * wouldExceedLimit reject every plus click until the setters run.
     */
    private int minimumOrder = 1;
    private int maximumOrder = 1;
    private int stockAmount;
    private boolean stockAvailable;
    /**
     * Baseline amount as text, written only by setCounterAmount; commitQuantity puts it back when
     * an entry is rejected or unchanged.
     */
    private String counterText;

    public BigBasketButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BigBasketButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating through this wrapper applies AppTheme to the children whatever theme the host
        // context has.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()).cloneInContext(contextThemeWrapper),
                R.layout.button_basket_big,
                this,
                true
        );

        initialize(attrs);
    }

    private void collapse() {
        binding.counter.setText(null);
        binding.addButton.setIcon(0);
        binding.addButton.setTextVisible(true);

        final ConstraintSet constraintSet = new ConstraintSet();
        // Cloning from the layout resource rather than from the current root brings back the
        // declared collapsed constraints and undoes the edits made by expand.
        constraintSet.clone(getContext(), R.layout.button_basket_big);
        final ChangeBounds changeBounds = new ChangeBounds();
        constraintSet.applyTo(binding.rootLayout);
        TransitionManager.beginDelayedTransition(binding.rootLayout, changeBounds);
        binding.counterSizeGuide.setGuidelineBegin(guidelineBegin);
    }

    /**
     * Keeps the current constraints, detaches the counter's sides and the remove button's end,
     * then chains the counter between the remove button and the guide with buttonMargin on both
     * sides.
     */
    private void expand() {
        binding.counter.setBackgroundResource(R.drawable.bg_product_counter);
        binding.counter.setTextColor(ContextCompat.getColor(getContext(), R.color.darkGrey));
        binding.addButton.setIcon(R.drawable.basket_button_add_states);
        binding.addButton.setTextVisible(false);

        final ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(binding.rootLayout);
        constraintSet.clear(binding.removeButton.getId(), ConstraintSet.END);
        constraintSet.clear(binding.counter.getId(), ConstraintSet.START);
        constraintSet.clear(binding.counter.getId(), ConstraintSet.END);
        constraintSet.setGuidelineEnd(binding.counterSizeGuide.getId(), guidelineEnd);
        constraintSet.connect(binding.counter.getId(), ConstraintSet.START, binding.removeButton.getId(), ConstraintSet.END, buttonMargin);
        constraintSet.connect(binding.counter.getId(), ConstraintSet.END, binding.counterSizeGuide.getId(), ConstraintSet.START, buttonMargin);
        constraintSet.connect(binding.removeButton.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);

        // The transition begins before applyTo so ChangeBounds records the start bounds; it starts
        // after 500 ms and clips while resizing.
        final ChangeBounds changeBounds = new ChangeBounds();
        changeBounds.setResizeClip(true);
        changeBounds.setStartDelay(500);
        TransitionManager.beginDelayedTransition(binding.rootLayout, changeBounds);

        constraintSet.applyTo(binding.rootLayout);
    }

    /**
     * Example: counterText "3", stock unavailable, typed 3 gives true; with stock available, max
     * 10 and stock 20, typed 3 gives false.
     */
    private boolean isOverLimit() {
        return getQuantity() > maximumOrder
            || (!stockAvailable && Integer.parseInt(counterText) <= getQuantity()) //NOSONAR
            || getQuantity() > stockAmount;
    }

    /**
     * Checks a prospective count for a plus click; while stock is unavailable every increase is
     * rejected.
     */
    private boolean wouldExceedLimit(int quantity) {
        return quantity > maximumOrder || quantity > stockAmount || !stockAvailable;
    }

    /**
     * Parses the counter on each call. Empty, non-numeric or out-of-int-range text is logged and
     * gives 0, which commitQuantity treats as no entry.
     */
    private int getQuantity() {
        int quantity = 0;
        try {
            quantity = Integer.parseInt(String.valueOf(binding.counter.getText()));
        } catch (NumberFormatException e) {
            Timber.e(e);
        }
        return quantity;
    }

    /**
     * True when the value passes the stock amount and stock is below the maximum, e.g. max 10,
     * stock 4, typed 6. The stock amount then becomes the clamp.
     */
    private boolean isAboveStock() {
        return getQuantity() > stockAmount && stockAmount < maximumOrder;
    }

    /**
     * Example: minimum 5, typed 3 is reported and shown as 5.
     */
    private boolean isAtMinimum() {
        return getQuantity() <= minimumOrder;
    }

    private void initViews() {
        binding.counterSizeGuide.setGuidelineBegin(guidelineBegin);
        // The counter is editable only if NavigationLinkResolver reports loaded at construction
        // time.
        setEditTextEnabled(NavigationLinkResolver.getInstance().isLoaded());
    }

    private void initialize(@Nullable AttributeSet attrs) {
        // Missing attributes default to 0 px, and recycle releases the array once the values are
        // copied.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleables.BasketButton);
        buttonMargin = typedArray.getDimensionPixelSize(R.styleable.BasketButton_basketCounterMargins, 0);
        guidelineEnd = typedArray.getDimensionPixelSize(R.styleable.BasketButton_basketGuidelineEnd, 0);
        guidelineBegin = typedArray.getDimensionPixelSize(R.styleable.BasketButton_basketAddStartMargin, 0);
        typedArray.recycle();
        initViews();
        setListeners();
    }

    private void setListeners() {
        binding.addButton.setOnClickListener(view -> onPlusClick(this, view));
        binding.removeButton.setOnClickListener(view -> onMinusClick(this, view));

        //handle enter key
        binding.counter.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                commitQuantity();
                ScreenUtils.hideKeyboard(binding.counter);
            }

            return false;
        });
    }

    public void setButtonState(@NonNull ButtonState state) {
        if (state == ButtonState.EXPANDED) {
            expand();
        } else if (state == ButtonState.COLLAPSED) {
            collapse();
        }
    }

    /**
     * Sets both the shown text and the counterText baseline. The remove icon changes to remove at
     * the minimum and to minus above it, and stays as it is below the minimum.
     */
    public void setCounterAmount(int amount) {
        binding.counter.setText(String.valueOf(amount));
        counterText = String.valueOf(amount);
        if (amount == minimumOrder) {
            binding.removeButton.setImageResource(R.drawable.remove);
        } else if (amount > minimumOrder) {
            binding.removeButton.setImageResource(R.drawable.icon_16x16_minus);
        }
    }

    public void setEditTextEnabled(boolean enabled) {
        binding.counter.setEnabled(enabled);
        binding.counter.setFocusable(enabled);
    }

    /**
     * Only the add button is switched. handlePlus disables it at a limit and nothing in this class
     * turns it back on, so the caller must call setEnabled(true).
     */
    @Override
    public void setEnabled(boolean enabled) {
        binding.addButton.setEnabled(enabled);
    }

    public void setListener(@NonNull QuantityListener listener) {
        this.listener = listener;
    }

    public void setMaximumOrder(int maximumOrder) {
        this.maximumOrder = maximumOrder;
    }

    public void setMinimumOrder(int minimumOrder) {
        this.minimumOrder = minimumOrder;
    }

    public void setStockAmount(int stockAmount) {
        this.stockAmount = stockAmount;
    }

    public void setStockAvailable(boolean available) {
        stockAvailable = available;
    }

    public void setText(String text) {
        binding.addButton.setText(text);
    }

    /**
     * Example: max 5, stock 10, available, counter 4 shows 5 and notifies the listener; at 5 the
     * step to 6 fails and disables the add button without a callback. counterText is left
     * unchanged.
     */
    private void handlePlus(View view) {
        int afterAddingAmount = (getQuantity() + 1);

        if (!wouldExceedLimit(afterAddingAmount)) {
            binding.counter.setText(String.valueOf(afterAddingAmount));
            if (listener != null) {
                listener.onQuantityChanged(true);
            }
        } else {
            setEnabled(false);
        }
    }

    /**
     * The count drops only above the minimum, but the listener hears onQuantityChanged(false) even
     * when nothing changed.
     */
    private void handleMinus(View view) {
        if (getQuantity() > minimumOrder) {
            binding.counter.setText(String.valueOf(getQuantity() - 1));
        }
        if (listener != null) {
            listener.onQuantityChanged(false);
        }
    }

    /**
     * The finally block makes h() run after g(view) even if the handler throws.
     */
    private static void onPlusClick(BigBasketButton button, View view) {
        b.g.a.b.a_2.g(view);
        try {
            button.handlePlus(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    private static void onMinusClick(BigBasketButton button, View view) {
        b.g.a.b.a_2.g(view);
        try {
            button.handleMinus(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    /**
     * Only a positive entry that differs from counterText is checked. Example: max 10, stock 4,
     * available, typed 6 is reported and shown as 4; stock 20, typed 12 is clamped to 10. Every
     * callback passes increased as true.
     */
    private void commitQuantity() {
        if (getQuantity() > 0 && !counterText.equals(String.valueOf(binding.counter.getText()))) {
            if (isOverLimit()) {
                // Unavailable stock is tested first, so the earlier amount is restored before any
                // stock or maximum clamp.
                if (!stockAvailable && Integer.parseInt(counterText) <= getQuantity()) { //NOSONAR
                    if (listener != null) {
                        listener.onQuantityAdjusted(true, Integer.parseInt(counterText), true);
                    }
                    binding.counter.setText(counterText);
                } else if (isAboveStock()) {
                    if (listener != null) {
                        listener.onQuantityAdjusted(true, stockAmount, true);
                    }
                    binding.counter.setText(String.valueOf(stockAmount));
                } else {
                    if (listener != null) {
                        listener.onQuantityAdjusted(true, maximumOrder, true);
                    }
                    // When maximumOrder is Integer.MAX_VALUE the counter goes back to counterText
                    // instead of showing that number.
                    if (maximumOrder != Integer.MAX_VALUE) {
                        binding.counter.setText(String.valueOf(maximumOrder));
                    } else {
                        binding.counter.setText(counterText);
                    }
                }
            } else if (isAtMinimum()) {
                if (listener != null) {
                    listener.onQuantityAdjusted(true, minimumOrder, false);
                }
                binding.counter.setText(String.valueOf(minimumOrder));
            } else {
                // An entry within the limits stays as typed and is reported unchanged.
                if (listener != null) {
                    listener.onQuantityAdjusted(true, getQuantity(), false);
                }
            }
        } else {
            // A zero, unparsable or unchanged entry reverts to the baseline.
            binding.counter.setText(counterText);
        }
    }
}

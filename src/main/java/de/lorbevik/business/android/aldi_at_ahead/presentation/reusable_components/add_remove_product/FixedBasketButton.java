/*
 * A quantity counter with add and remove buttons, using the same limit checks as BigBasketButton
 * but without a collapse or expand animation and without styled attributes. Plus and minus step
 * the counter, and Done runs commitQuantity, which clamps the typed value against maximumOrder,
 * stockAmount, stockAvailable and minimumOrder and reports the result to the
 * FixedQuantityListener. Losing focus also tidies the counter text. setCounterEnabled only changes
 * the text colour, while setEditTextEnabled controls whether the field can be edited. All limits
 * are fields set by the caller and read at interaction time.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.ButtonBasketFixedBinding;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ScreenUtils;
import de.lorbevik.business.android.aldi_at_ahead.utils.NavigationLinkResolver;
import timber.log.Timber;

public class FixedBasketButton extends ConstraintLayout {

    public interface FixedQuantityListener {
        void onQuantityChanged(boolean increased);

        void onQuantityAdjusted(boolean increased, int amount, boolean limitExceeded);
    }

    private ButtonBasketFixedBinding binding;
    private FixedQuantityListener listener;

    /**
     * Defaults allow one item, and the stock fields reject plus clicks until they are set.
     */
    private int minimumOrder = 1;
    private int maximumOrder = 1;
    private int stockAmount;
    private boolean stockAvailable;
    private String counterText;

    public FixedBasketButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FixedBasketButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()).cloneInContext(contextThemeWrapper),
                R.layout.button_basket_fixed,
                this,
                true
        );
        setListeners();
        // Editability depends on whether NavigationLinkResolver reports loaded at construction.
        setEditTextEnabled(NavigationLinkResolver.getInstance().isLoaded());
    }

    /**
     * True when the entry passes the maximum or the stock, or when stock is unavailable and the
     * entry is not below counterText.
     */
    private boolean isOverLimit() {
        return getQuantity() > maximumOrder
                || (!stockAvailable && Integer.parseInt(counterText) <= getQuantity()) //NOSONAR
                || getQuantity() > stockAmount;
    }

    private boolean wouldExceedLimit(int quantity) {
        return quantity > maximumOrder || quantity > stockAmount || !stockAvailable;
    }

    /**
     * Picks the stock amount as the clamp when stock is exceeded and is lower than the maximum.
     */
    private boolean isAboveStock() {
        // Example: stock 4, max 10, typed 6 gives true; stock 12, max 10, typed 11 gives false, so
        // the maximum clamp applies.
        return getQuantity() > stockAmount && stockAmount < maximumOrder;
    }

    private boolean isAtMinimum() {
        return getQuantity() <= minimumOrder;
    }

    /**
     * Unparsable text, including an empty field, is logged and counts as 0.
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
     * The order of checks is unavailable stock, then stock, then maximum, then minimum. Only a
     * positive entry that differs from counterText is judged; any other entry is reset to
     * counterText.
     */
    private void commitQuantity() {
        if (getQuantity() > 0 && !counterText.equals(String.valueOf(binding.counter.getText()))) {
            if (isOverLimit()) {
                if (!stockAvailable && Integer.parseInt(counterText) <= getQuantity()) { //NOSONAR
                    listener.onQuantityAdjusted(true, Integer.parseInt(counterText), true);
                    binding.counter.setText(counterText);
                } else if (isAboveStock()) {
                    listener.onQuantityAdjusted(true, stockAmount, true);
                    binding.counter.setText(String.valueOf(stockAmount));
                } else {
                    listener.onQuantityAdjusted(true, maximumOrder, true);
                    // An Integer.MAX_VALUE maximum restores counterText instead of showing that
                    // number.
                    if (maximumOrder != Integer.MAX_VALUE) {
                        binding.counter.setText(String.valueOf(maximumOrder));
                    } else {
                        binding.counter.setText(counterText);
                    }
                }
            } else if (isAtMinimum()) {
                listener.onQuantityAdjusted(true, minimumOrder, false);
                binding.counter.setText(String.valueOf(minimumOrder));
            } else {
                listener.onQuantityAdjusted(true, getQuantity(), false);
            }
        } else {
            binding.counter.setText(counterText);
        }
    }

    /**
     * The step is applied only if the next count passes every limit; otherwise the add button is
     * disabled with no callback.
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
     * The listener is notified even when the count is already at the minimum and does not change.
     */
    private void handleMinus(View view) {
        if (getQuantity() > minimumOrder) {
            binding.counter.setText(String.valueOf(getQuantity() - 1));
        }
        if (listener != null) {
            listener.onQuantityChanged(false);
        }
    }

    private void setListeners() {
        setOnClickListener();

        //handle enter key
        binding.counter.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                commitQuantity();
                ScreenUtils.hideKeyboard(binding.counter);
            }

            return false;
        });
        // On losing focus, a zero or unparsable entry shows counterText again, and any other entry
        // is rewritten as its parsed number, so "007" becomes "7". No limits are checked and no
        // listener is called here.
        binding.counter.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                try {
                    if (getQuantity() == 0) {
                        binding.counter.setText(counterText);
                    } else {
                        binding.counter.setText(String.valueOf(getQuantity()));
                    }
                } catch (Exception e) {
                    binding.counter.setText(counterText);
                }
            }
        });
    }

    private void setOnClickListener() {
        binding.addButton.setOnClickListener(view -> onPlusClick(this, view));
        binding.removeButton.setOnClickListener(view -> onMinusClick(this, view));
    }

    public void setCounterAmount(int amount) {
        binding.counter.setText(String.valueOf(amount));
        counterText = String.valueOf(amount);
        if (amount == minimumOrder) {
            binding.removeButton.setImageResource(R.drawable.remove);
        } else if (amount > minimumOrder) {
            binding.removeButton.setImageResource(R.drawable.icon_16x16_minus);
        }
    }

    /**
     * Only recolours the counter text; editing is still controlled by setEditTextEnabled.
     */
    public void setCounterEnabled(boolean enabled) {
        binding.counter.setTextColor(ContextCompat.getColor(getContext(), enabled ? R.color.darkGrey : R.color.silver));
    }

    public void setEditTextEnabled(boolean enabled) {
        binding.counter.setEnabled(enabled);
        binding.counter.setFocusable(enabled);
    }

    @Override
    public void setEnabled(boolean enabled) {
        binding.addButton.setEnabled(enabled);
    }

    public void setListener(@NonNull FixedQuantityListener listener) {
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

    /**
     * The finally block makes h() run after g(view) even if the handler throws.
     */
    private static void onPlusClick(FixedBasketButton button, View view) {
        b.g.a.b.a_2.g(view);
        try {
            button.handlePlus(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }

    private static void onMinusClick(FixedBasketButton button, View view) {
        b.g.a.b.a_2.g(view);
        try {
            button.handleMinus(view);
        } finally {
            b.g.a.b.a_2.h();
        }
    }
}

package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components.add_remove_product;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.transition.AutoTransition;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.Styleables;
import de.lorbevik.business.android.aldi_at_ahead.databinding.SmallButtonFormBinding;
import de.lorbevik.business.android.aldi_at_ahead.basket.StateTransition;
import de.lorbevik.business.android.aldi_at_ahead.utils.NavigationLinkResolver;

import timber.log.Timber;

/**
 * A basket button that lets the user add, remove or type in the quantity of a product.
 * <p>
 * {@link #setCounterAmount} sets the product quantity in the button.
 * {@link #setText(String)} adds a description to the button.
 * {@link #setEditTextEnabled(boolean)} enables or disables the editing of the quantity in the button.
 * {@link View#setEnabled(boolean)} enables or disables the add button, it gets
 * deactivated when the maximum order quantity is reached.
 */
public class BasketButton extends ConstraintLayout {

    /**
     * The countdown interval of the counter timer in milliseconds.
     */
    private static final int TIMER_CHECK = 300;

    /**
     * The time duration of the counter timer. If the timer has finished the counter will be expanded.
     */
    private static final int TIMER_DURATION = 3000;

    /**
     * The timer needed to check if the counter has to be expanded or not.
     */
    private CountDownTimer actionTimer;

    /**
     * Counter labels and button size, values are received from the attributes
     */
    private int addStartMargin;
    private int counterCollapsedMargins;
    private int counterExpandedSize;
    private BasketListener listener;

    /**
     * Maximum order number that can be selected in the counter.
     */
    private int maximumOrder;
    /**
     * Minimum order number that can be selected in the counter. Defaults to 1.
     */
    private int minimumOrder = 1;

    /**
     * Whether the product has stock or not.
     */
    private boolean hasStock;


    /**
     * Quantity of the product.
     */
    private String quantity;

    /**
     * The initial button's text.
     */
    private String buttonText;

    /**
     * Binding layout.
     */
    private final SmallButtonFormBinding binding;

    /**
     * Basket transitions view model.
     */
    private StateTransition viewModel;

    /**
     * Initialize an instance of the Basket button class.
     *
     * @param context The application's context
     */
    public BasketButton(Context context) {
        this(context, null, 0);
    }

    /**
     * Initialize an object of the basket Button class
     *
     * @param attrs The attributes of the XML tag that is inflating the view.
     */
    public BasketButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * @param context      The application's context
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a reference to
     *                     a style resource that supplies default values for the view.
     */
    public BasketButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating through a wrapper themed with AppTheme lets the child views resolve their
        // styles against the app theme, whatever theme the hosting context carries.
        Context contextWrapper = new ContextThemeWrapper(getContext(), R.style.AppTheme);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()).cloneInContext(contextWrapper),
                R.layout.button_basket,
                this,
                true);

        initialize(attrs);
    }

    private void initialize(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, Styleables.BasketButton);

        // Indexes follow the attribute order of Styleables.BasketButton. Missing dimensions
        // default to 0 pixels.
        buttonText = array.getString(R.styleable.BasketButton_basketButtonText);
        counterExpandedSize = array.getDimensionPixelSize(R.styleable.BasketButton_basketCounterExpandedSize, 0);
        counterCollapsedMargins = array.getDimensionPixelSize(R.styleable.BasketButton_basketCounterMargins, 0);
        addStartMargin = array.getDimensionPixelSize(R.styleable.BasketButton_basketAddStartMargin, 0);

        array.recycle();

        initViews();
        setListeners();
    }

    private void initViews() {
        binding.startGuideline.setGuidelineBegin(addStartMargin);
        setEditTextEnabled(NavigationLinkResolver.getInstance().isLoaded());
    }

    private void onLabelClick(View v) {
        // Expand the button again when the counter label is clicked.
        if (viewModel != null && ButtonState.COUNTEREXPANDED == viewModel.getFromState()) {
            viewModel.setToState(ButtonState.EXPANDED);
            executeViewModelAnimations();
        }
    }

    private void onQuantityClick(View v) {
        binding.input.requestFocus();

    }

    private void onRemoveClick(View view) {
        // stop the timer
        stopCounter();

        // The field never drops below minimumOrder. At the minimum the text stays as is, but the
        // listener is still told about a decrease.
        if (getQuantity() > minimumOrder) {
            binding.input.setText(String.valueOf(getQuantity() - 1));
        }

        if (listener != null) {
            listener.onQuantityChanged(false);
        }

    }

    private void onAddClick(View view) {
        // stop the timer
        stopCounter();

        // Increase the quantity value
        int quantity = getQuantity() + 1;

        // update the value if the maximum order value is not breached.
        if ((quantity <= maximumOrder) && hasStock) {
            binding.input.setText(String.valueOf(quantity));

            // If the quantity is max, disable the plus button
            if (quantity == maximumOrder) {
                // setEnabled is overridden below to affect only the add button, so this leaves the
                // rest of the component usable.
                setEnabled(false);
            }
        }

        if (listener != null) {
            listener.onQuantityChanged(true);
        }
    }

    /**
     * Sets the click, editor action and focus listeners of the basket Button component,
     * which report to the {@link BasketListener}.
     */
    private void setListeners() {

        setOnClickListener();

        // Soft keyboard event listener.
        binding.input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // getQuantity() returns 0 for empty or non-numeric input. So an empty, invalid or
                // unchanged entry restores the last quantity passed to setCounterAmount.
                if (getQuantity() > 0 && !quantity.equals(String.valueOf(binding.input.getText()))) {
                    if (isMaximumOrder()) {
                        // An entry at or above the maximum reports the maximum with stockReached
                        // set to true. With an unlimited maximum, Integer.MAX_VALUE, the field
                        // reverts to the previous quantity instead.
                        listener.onOrderSubmitted(true, maximumOrder, true);
                        // If the max quantity is not unlimited, set quantity to max
                        if (maximumOrder != Integer.MAX_VALUE) {
                            binding.input.setText(String.valueOf(maximumOrder));
                            binding.label.setText(String.valueOf(maximumOrder));
                        } else {
                            // Revert back to the original quantity
                            binding.input.setText(quantity);
                            binding.label.setText(quantity);
                        }
                    } else {
                        listener.onOrderSubmitted(true, getQuantity(), false);
                    }
                } else {
                    binding.input.setText(quantity);
                    binding.label.setText(quantity);
                }

                InputMethodManager inputMethodManager = (InputMethodManager) binding.input.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);

                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(BasketButton.this.getWindowToken(), 0);
                }

                binding.input.clearFocus();
            }

            // Returning false lets the default IME action handling run as well.
            return false;
        });

        binding.input.setOnFocusChangeListener((v, hasFocus) -> {
            if (listener != null) {
                listener.onFocusChanged(hasFocus);
            }

            // The countdown is paused while the user types. Losing focus restarts the full
            // countdown towards the counter label.
            if (hasFocus) {
                stopCounter();
                return;
            }

            startCounter();
        });
    }

    private void setOnClickListener() {
        binding.smallButton.setOnClickListener(this::onAddClick);
        binding.icon.setOnClickListener(this::onRemoveClick);
        binding.input.setOnClickListener(this::onQuantityClick);
        binding.label.setOnClickListener(this::onLabelClick);
    }

    /**
     * Restart the timer which expands the counter when it finishes.
     */
    private void startCounter() {
        // Cancelling first keeps at most one countdown pending, so every restart waits the full
        // TIMER_DURATION. Only onFinish does work; the ticks are ignored.
        if (actionTimer != null) {
            actionTimer.cancel();
        }

        actionTimer = new CountDownTimer(TIMER_DURATION, TIMER_CHECK) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The state change goes through the view model, so fromState records
                // COUNTEREXPANDED for later calls of executeViewModelAnimations.
                viewModel.setToState(ButtonState.COUNTEREXPANDED);
                executeViewModelAnimations();
            }
        };

        actionTimer.start();
    }

    /**
     * Stop the timer.
     */
    private void stopCounter() {
        if (actionTimer != null) {
            actionTimer.cancel();
        }
    }

    /**
     * Get the quantity value from the counter
     *
     * @return current product quantity
     */
    private int getQuantity() {
        try {
            // Empty or non-numeric text is logged and counts as 0.
            return Integer.parseInt(String.valueOf(binding.input.getText()));
        } catch (NumberFormatException e) {
            Timber.e(e);
            return 0;
        }
    }

    /**
     * Set the quantity of the product withing the whole component.
     *
     * @param amount quantity value.
     */
    public void setCounterAmount(int amount) {

        quantity = String.valueOf(amount);

        // A quantity of 0 shows the collapsed button. Otherwise the layout is reset without
        // animation and then expanded with animation, so the expansion always starts from the
        // collapsed constraints.
        if (amount == 0) {
            collapseButton(true);
        } else {
            collapseButton(false);
            expandButton(true);
            binding.input.setText(String.valueOf(amount));
            binding.label.setText(String.valueOf(amount));
        }

        // redraw the counter button based on it's quantity
        if (amount == minimumOrder) {
            binding.icon.setImageResource(R.drawable.remove);
        } else if (amount > minimumOrder) {
            binding.icon.setImageResource(R.drawable.icon_16x16_minus);
        }
    }

    /**
     * Update the label of the basket button.
     *
     * @param buttonText Basket button label.
     */
    public void setText(String buttonText) {
        binding.smallButton.setText(buttonText);
    }

    /**
     * Provide functionality to easily enable or disable the editing feature of the basket button.
     *
     * @param enabled if set to true, the edit field will be enabled
     */
    public void setEditTextEnabled(boolean enabled) {
        binding.input.setEnabled(enabled);
        binding.input.setFocusable(enabled);
    }

    @Override
    public void setEnabled(final boolean enabled) {
        binding.smallButton.setEnabled(enabled);
    }


    /**
     * Hold the basketListener as reference.
     *
     * @param listener instance to listen when quantity changes
     */
    public void setListener(@NonNull BasketListener listener) {
        this.listener = listener;
    }

    /**
     * Hold the maximum orders as reference.
     *
     * @param maximumOrder the maximum allowed order for a product.
     */
    public void setMaximumOrder(final int maximumOrder) {
        this.maximumOrder = maximumOrder;
    }

    /**
     * Sets the minimum quantity for a product to be selected.
     *
     * @param minimumOrder the minimum allowed order for the product.
     */
    public void setMinimumOrder(final int minimumOrder) {
        this.minimumOrder = minimumOrder;
    }

    /**
     * @return true if the current quantity of the product reached the maximum order and the product has stock.
     */
    private boolean isMaximumOrder() {
        return (getQuantity() >= maximumOrder) && hasStock;
    }

    /**
     * Set whether the product has stock.
     *
     * @param hasStock true if the product has stock
     */
    public void setStockAvailable(final boolean hasStock) {
        this.hasStock = hasStock;
    }

    /**
     * @param viewModel an observable view model using the states defined in the {@link ButtonState}
     */
    public void setViewModel(StateTransition viewModel) {
        this.viewModel = viewModel;
        stopCounter();
        executeViewModelAnimations();
    }

    /**
     * A pending toState is consumed: fromState takes its value and toState is cleared, so a
     * repeated call does not replay the transition. START_TIMER only restarts the countdown and
     * leaves toState set. With nothing pending, a COLLAPSED state is re-applied without animation;
     * any other state shows the counter label and is recorded as COUNTEREXPANDED. viewModel must
     * be set before this is called.
     */
    private void executeViewModelAnimations() {
        if (viewModel.getToState() != null) {
            if (ButtonState.EXPANDED == viewModel.getToState()) {
                viewModel.setFromState(ButtonState.EXPANDED);
                viewModel.setToState(null);
                expandButton(true);
                // After expanding, the countdown switches to the counter label once the user has
                // been idle for TIMER_DURATION.
                startCounter();
            } else if (ButtonState.COLLAPSED == viewModel.getToState()) {
                viewModel.setFromState(ButtonState.COLLAPSED);
                viewModel.setToState(null);
                collapseButton(true);
            } else if (ButtonState.COUNTEREXPANDED == viewModel.getToState()) {
                viewModel.setFromState(ButtonState.COUNTEREXPANDED);
                viewModel.setToState(null);
                expandCounter(true);
            } else if (ButtonState.START_TIMER == viewModel.getToState()) {
                startCounter();
            }
        } else if (ButtonState.COLLAPSED == viewModel.getFromState()) {
            collapseButton(false);
        } else {
            expandCounter(false);
            viewModel.setFromState(ButtonState.COUNTEREXPANDED);
        }
    }


    /**
     * Expand button life cycle transition, contain animations and complex expansion rules.
     *
     * @param animate defines if the transition should be animated.
     */
    private void expandButton(boolean animate) {
        // declaration of basket button constraint set
        ConstraintSet buttonSet = new ConstraintSet();
        binding.label.setVisibility(View.GONE);
        binding.input.setVisibility(View.VISIBLE);
        binding.input.setBackgroundResource(R.drawable.bg_product_counter);
        binding.input.setTextColor(ContextCompat.getColor(getContext(), R.color.darkGrey));
        binding.smallButton.setIcon(R.drawable.basket_button_add_states);
        binding.smallButton.setTextVisible(false);
        buttonSet.clone(binding.container);

        // update the start margin to create the expanded layout
        buttonSet.clear(binding.icon.getId(), ConstraintSet.END);
        buttonSet.clear(binding.input.getId(), ConstraintSet.START);
        buttonSet.clear(binding.input.getId(), ConstraintSet.END);
        // Places the start guideline the view's current height away from the end edge. Before the
        // first layout getHeight() is 0.
        buttonSet.setGuidelineEnd(binding.startGuideline.getId(), getHeight());
        buttonSet.connect(binding.input.getId(), ConstraintSet.START, binding.icon.getId(), ConstraintSet.END, counterCollapsedMargins);
        buttonSet.connect(binding.input.getId(), ConstraintSet.END, binding.startGuideline.getId(), ConstraintSet.START, counterCollapsedMargins);
        buttonSet.connect(binding.icon.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);

        // show the add and remove icons
        buttonSet.setVisibility(binding.smallButton.getId(), View.VISIBLE);
        buttonSet.setVisibility(binding.icon.getId(), View.VISIBLE);

        // beginDelayedTransition must run before applyTo so the constraint changes get animated
        // rather than applied instantly.
        if (animate) {
            animateTransition();
        }

        buttonSet.applyTo(binding.container);
    }

    /**
     * Expand counter life cycle transition, contain animations and complex expansion rules.
     *
     * @param animate defines if the transition should be animated.
     */
    private void expandCounter(boolean animate) {
        ConstraintSet counterSet = new ConstraintSet();
        binding.label.setVisibility(View.VISIBLE);
        binding.input.setVisibility(View.GONE);
        binding.label.setBackgroundResource(R.drawable.bg_product_counter_mid_blue);
        binding.label.setTextColor(ContextCompat.getColor(getContext(), R.color.midBlue));
        binding.input.clearFocus();
        counterSet.clone(binding.container);

        // set input to be hidden and enable the transition of the label increase.
        counterSet.setVisibility(binding.smallButton.getId(), View.INVISIBLE);
        counterSet.setVisibility(binding.icon.getId(), View.INVISIBLE);
        counterSet.setGuidelineEnd(binding.endGuideline.getId(), counterExpandedSize);
        counterSet.connect(binding.label.getId(), ConstraintSet.START, binding.endGuideline.getId(), ConstraintSet.END);
        counterSet.connect(binding.label.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END);

        if (animate) {
            animateTranitionToExpandCounter();
        }

        counterSet.applyTo(binding.container);
    }

    /**
     * Execute collapse transition, contain animations and complex collapse rules.
     *
     * @param animate defines if the transition should be animated.
     */
    private void collapseButton(boolean animate) {
        // collapse transition trigger
        ConstraintSet buttonSet = new ConstraintSet();
        // Clearing the field makes getQuantity() return 0 while collapsed.
        binding.input.setText(null);
        binding.smallButton.setIcon(0);
        binding.smallButton.setTextVisible(true);
        // Cloning from the layout resource resets every constraint to its XML value, undoing the
        // expand and counter changes.
        buttonSet.clone(getContext(), R.layout.button_basket);

        if (animate) {

            ChangeBounds transition = new ChangeBounds();
            TransitionManager.beginDelayedTransition(binding.container, transition);
        }

        buttonSet.applyTo(binding.container);

        // Applied after applyTo because the layout reset above replaces the guideline position
        // with the value from the XML.
        binding.startGuideline.setGuidelineBegin(addStartMargin);
    }

    private void animateTransition() {
        ChangeBounds transition = new ChangeBounds();
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(@NonNull Transition transition) {
                // Nothing to handle
            }

            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                // setting the value at the transition end
                binding.input.setText(quantity);
            }

            @Override
            public void onTransitionCancel(@NonNull Transition transition) {
                // Nothing to handle
            }

            @Override
            public void onTransitionPause(@NonNull Transition transition) {
                // Nothing to handle
            }

            @Override
            public void onTransitionResume(@NonNull Transition transition) {
                // Nothing to handle
            }
        });
        TransitionManager.beginDelayedTransition(binding.container, transition);
    }

    /**
     * Perform an auto transition for the counter label life cycle
     */
    private void animateTranitionToExpandCounter() {
        TransitionSet transition = new AutoTransition();
        transition.addListener(new Transition.TransitionListener() {

            @Override
            public void onTransitionStart(@NonNull Transition transition) {
                // Nothing to handle
            }

            @Override
            public void onTransitionEnd(@NonNull Transition transition) {
                // Set counter label value at the end of the transition.
                binding.label.setText(quantity);
            }

            @Override
            public void onTransitionCancel(@NonNull Transition transition) {
                // Nothing to handle
            }

            @Override
            public void onTransitionPause(@NonNull Transition transition) {
                // Nothing to handle
            }

            @Override
            public void onTransitionResume(@NonNull Transition transition) {
                // Nothing to handle
            }
        });

        TransitionManager.beginDelayedTransition(binding.container, transition);
    }

    /**
     * This enum defines each state of the button Basket component's life cycle.
     */
    public enum ButtonState {
        COLLAPSED,
        EXPANDED,
        COUNTEREXPANDED,
        START_TIMER
    }

    /**
     * Callbacks of the basket button.
     */
    public interface BasketListener {
        void onOrderSubmitted(boolean revert, int quantity, boolean stockReached);

        void onQuantityChanged(boolean increased);

        void onFocusChanged(boolean hasFocus);
    }
}

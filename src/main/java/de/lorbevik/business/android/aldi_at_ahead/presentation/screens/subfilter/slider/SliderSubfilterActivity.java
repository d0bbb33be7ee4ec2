/*
 * Shows a range-slider screen for one filter. The caller passes a RangeSelection in the launch
 * intent, the activity hands it to the injected presenter, and the presenter drives the seek bar,
 * value labels, clear button and title through the SliderSubfilterView methods. Slider moves and
 * button taps are forwarded to the presenter, which writes the new bounds into that same
 * RangeSelection. Apply returns the object to the caller as an OK result, while back and the
 * toolbar arrow end with a canceled result. Views and listeners are set up before loadModel runs,
 * so the presenter's first callbacks find a bound layout and a toolbar view model.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.slider;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;


import de.lorbevik.business.android.aldi_at.R;
import de.lorbevik.business.android.aldi_at_ahead.databinding.RangeSeekbarBinding;
import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseActivity;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.RangeSelection;
import de.lorbevik.business.android.aldi_at_ahead.ui.widget.ButtonViewModel;
import de.lorbevik.business.android.aldi_at_ahead.dialog.ViewAnimations;

import javax.inject.Inject;

public class SliderSubfilterActivity extends BaseActivity<SliderSubfilterPresenter> implements SliderSubfilterView {

    /**
     * Key used both to put the selection into the launch intent and to read it back in onCreate;
     * the result is returned under a different literal key.
     */
    private static final String EXTRA_SUBFILTER_SLIDER_MODEL = "EXTRA_SUBFILTER_SLIDER_MODEL";

    /**
     * onCreate and onStart call this presenter without a null check, so injection has to have
     * happened by then.
     */
    @Inject
    SliderSubfilterPresenter sliderSubFilterPresenter;

    private RangeSeekbarBinding binding;
    /**
     * Toolbar model built in setupViews; setTitle writes the subtitle into it, so setTitle relies
     * on setupViews having already run.
     */
    private ButtonViewModel viewModel;
    /**
     * Tracks whether the offline banner is currently slid in, so repeated show or hide calls don't
     * replay the animation.
     */
    private boolean progressShown = false;

    /**
     * Builds the launch intent; the model travels as a parcelable extra and is read back in
     * onCreate.
     */
    public static Intent createIntent(Context context, @NonNull final RangeSelection model) {
        Intent intent = new Intent(context, SliderSubfilterActivity.class);
        intent.putExtra(EXTRA_SUBFILTER_SLIDER_MODEL, model);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subfilter_slider);
        setStatusBarColor(R.color.white);

        setupViews();
        setupListeners();

        // Falls back to null when the intent or its extras lack the model; loadModel then throws
        // IllegalArgumentException, so launching without createIntent fails during creation.
        final RangeSelection slideSubFilterModel = getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra(EXTRA_SUBFILTER_SLIDER_MODEL)
                ? getIntent().getParcelableExtra(EXTRA_SUBFILTER_SLIDER_MODEL) : null;
        sliderSubFilterPresenter.loadModel(slideSubFilterModel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Called on every start; by then onCreate has already handed the model to the presenter.
        sliderSubFilterPresenter.refreshData();
    }

    @NonNull
    @Override
    protected SliderSubfilterPresenter getPresenter() {
        return sliderSubFilterPresenter;
    }

    private void setupListeners() {
        // Each tap goes through a static trace wrapper before it reaches the private handler,
        // which then calls the presenter.
        binding.toolbar.setOnClickListenerLeftIcon(view -> traceBackClick(this, view));
        binding.primaryButton.setOnClickListener(view -> traceApplyClick(this, view));
        binding.secondaryButton.setOnClickListener(view -> traceResetClick(this, view));
        // The seek bar reports Number values, and intValue truncates them toward zero, e.g. 4.0
        // becomes 4, before the presenter stores them.
        binding.rangeSeekbar.setOnRangeSeekbarChangeListener(
                (minValue, maxValue) -> sliderSubFilterPresenter.onSliderChanged(minValue.intValue(), maxValue.intValue())
        );
    }

    private void setupViews() {
        final ButtonViewModel.ButtonBuilder builder = ButtonViewModel.newBuilder();
        builder.setLeftIcon(R.drawable.ic_arrow_left, getString(R.string.accessibility_back_button));
        viewModel = builder.build();
        binding.toolbar.setViewModel(viewModel);
        // A step of 1, a gap of 1 and snapping are set here and again in setSliderValues; apply
        // commits them to the seek bar.
        binding.rangeSeekbar.setSteps(1.0f);
        binding.rangeSeekbar.setGap(1.0f);
        binding.rangeSeekbar.setSnapToSteps(true);
        binding.rangeSeekbar.apply();
        binding.setApplyButtonText(getString(R.string.filters_apply_button));
        binding.setClearButtonText(getString(R.string.filters_clear_button));
        binding.maxLabel.setText(getString(R.string.filters_slidermax_label));
        binding.minLabel.setText(getString(R.string.filters_slidermin_label));
    }

    private void onApplyClick(View view) {
        sliderSubFilterPresenter.applyFilters();
    }

    private void onBackClick(View view) {
        sliderSubFilterPresenter.onClose();
    }

    private void onResetClick(View view) {
        sliderSubFilterPresenter.onReset();
    }

    /**
     * Guarded by progressShown so the slide-down animation only runs when the banner is not
     * already shown; hideOfflineBanner mirrors this check.
     */
    @Override
    public void showOfflineBanner() {
        if (progressShown) {
            return;
        }
        progressShown = true;
        ViewAnimations.slideDownIn(binding.offlineBanner);
    }

    @Override
    public void hideOfflineBanner() {
        if (!progressShown) {
            return;
        }
        progressShown = false;
        ViewAnimations.slideUpOut(binding.offlineBanner);
    }

    /**
     * Back is routed to the presenter instead of the default handling, so it ends through
     * closeScreen with a canceled result and the slide-out transition.
     */
    @Override
    public void onBackPressed() {
        sliderSubFilterPresenter.onClose();
    }

    /**
     * Hands the mutated selection back under the extra key EXTRA_SELECTED_FILTERS with RESULT_OK;
     * the transition override after finish plays the slide-out animation.
     */
    @Override
    public void returnSelectedFilters(@NonNull RangeSelection selectedSliderModel) {
        final Intent intent = new Intent();
        intent.putExtra("EXTRA_SELECTED_FILTERS", selectedSliderModel);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    @Override
    public void setClearButtonVisible(boolean shown) {
        binding.secondaryButton.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /**
     * Used by the presenter's reset, which passes initial min, selected min, initial max and
     * selected max in that order; unlike setRange, it also reapplies step, gap and snapping before
     * setting bounds and thumbs.
     */
    @Override
    public void setSliderValues(int absoluteMin, int selectedMin, int absoluteMax, int selectedMax) {
        binding.rangeSeekbar.setSteps(1.0f);
        binding.rangeSeekbar.setGap(1.0f);
        binding.rangeSeekbar.setSnapToSteps(true);
        binding.rangeSeekbar.setMinValue(absoluteMin);
        binding.rangeSeekbar.setMaxValue(absoluteMax);
        binding.rangeSeekbar.setMinStartValue(selectedMin);
        binding.rangeSeekbar.setMaxStartValue(selectedMax);
        binding.rangeSeekbar.apply();
    }

    @Override
    public void closeScreen() {
        setResult(RESULT_CANCELED);
        finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    /**
     * Sets the absolute bounds and both thumb start positions, then apply pushes them to the
     * widget; loadModel calls this once with the incoming model.
     */
    @Override
    public void setRange(int absoluteMin, int selectedMin, int absoluteMax, int selectedMax) {
        binding.rangeSeekbar.setMinValue(absoluteMin);
        binding.rangeSeekbar.setMaxValue(absoluteMax);
        binding.rangeSeekbar.setMinStartValue(selectedMin);
        binding.rangeSeekbar.setMaxStartValue(selectedMax);
        binding.rangeSeekbar.apply();
    }

    /**
     * The title goes into the toolbar subtitle, and the toolbar model is enabled at the same time.
     */
    @Override
    public void setTitle(@NonNull String title) {
        viewModel.setSubtitle(title);
        viewModel.setEnabled(true);
    }

    /**
     * Updates only the text labels; the thumbs themselves are moved by setRange or
     * setSliderValues.
     */
    @Override
    public void showSliderValues(int selectedMin, int selectedMax) {
        binding.maxValue.setText(String.valueOf(selectedMax));
        binding.minValue.setText(String.valueOf(selectedMin));
    }

    /**
     * Calls g with the view, runs the handler, then calls h. h also runs if the handler throws, so
     * the two calls stay paired, and the throwable is rethrown unchanged; the two wrappers below
     * follow the same pattern.
     */
    private static void traceBackClick(SliderSubfilterActivity activity, View view) {
        b.g.a.b.a_2.g(view);
        try {
            activity.onBackClick(view);
            b.g.a.b.a_2.h();
        } catch (Throwable e) {
            b.g.a.b.a_2.h();
            throw e;
        }
    }

    private static void traceApplyClick(SliderSubfilterActivity activity, View view) {
        b.g.a.b.a_2.g(view);
        try {
            activity.onApplyClick(view);
            b.g.a.b.a_2.h();
        } catch (Throwable e) {
            b.g.a.b.a_2.h();
            throw e;
        }
    }

    private static void traceResetClick(SliderSubfilterActivity activity, View view) {
        b.g.a.b.a_2.g(view);
        try {
            activity.onResetClick(view);
            b.g.a.b.a_2.h();
        } catch (Throwable e) {
            b.g.a.b.a_2.h();
            throw e;
        }
    }

}

/*
 * Callbacks the slider presenter uses to drive its screen: the title, thumb bounds and positions,
 * value labels and clear-button visibility, plus the two ways the screen can end, by closing or by
 * returning the selection.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.screens.subfilter.slider;

import androidx.annotation.NonNull;

import de.lorbevik.business.android.aldi_at_ahead.base.view.BaseView;
import de.lorbevik.business.android.aldi_at_ahead.presentation.model.selection.RangeSelection;

public interface SliderSubfilterView extends BaseView {

    void closeScreen();

    void setTitle(@NonNull String title);

    void showSliderValues(int rangeMin, int rangeMax);

    void setRange(int minRange, int minValue, int maxRange, int maxValue);

    void setSliderValues(int minValue, int minRange, int maxValue, int maxRange);

    void setClearButtonVisible(boolean visible);

    void returnSelectedFilters(@NonNull RangeSelection sliderModel);
}

// Stands in for the crystalrangeseekbar library (not served by Maven Central): a two-thumb range slider.
// Keeps a range and a selection within it, moves the nearer thumb to a touch (snapped to the steps, kept
// the gap apart) and reports the selection to its listener; draws a track and two thumbs, the track inset by a
// thumb's radius at either end so that both thumbs stand whole within the view.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;

public class CrystalRangeSeekbar extends View {
	private static final float THUMB = 16;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float minValue = 0, maxValue = 100, minStart = 0, maxStart = 100, steps = 0, gap = 0;
	private float selectedMin, selectedMax;
	private boolean snapToSteps;
	private OnRangeSeekbarChangeListener listener;

	public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setMinimumHeight(48);
		apply();
	}

	public CrystalRangeSeekbar setMinValue(float value) { minValue = value; return this; }
	public CrystalRangeSeekbar setMaxValue(float value) { maxValue = value; return this; }
	public CrystalRangeSeekbar setMinStartValue(float value) { minStart = value; return this; }
	public CrystalRangeSeekbar setMaxStartValue(float value) { maxStart = value; return this; }
	public CrystalRangeSeekbar setSteps(float value) { steps = value; return this; }
	public CrystalRangeSeekbar setGap(float value) { gap = value; return this; }
	public CrystalRangeSeekbar setSnapToSteps(boolean snap) { snapToSteps = snap; return this; }

	public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
		this.listener = listener;
		notifyListener();
	}

	/** Takes the values set so far: the selection starts at the start values, kept within the range. */
	public void apply() {
		selectedMin = clamp(snap(minStart), minValue, maxValue);
		selectedMax = clamp(snap(maxStart), selectedMin, maxValue);
		invalidate();
		notifyListener();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float width = getWidth() - getPaddingLeft() - getPaddingRight() - 2 * THUMB;
		if (width <= 0 || maxValue <= minValue) return false;
		float value = snap(minValue + (event.getX() - getPaddingLeft() - THUMB) / width * (maxValue - minValue));
		if (Math.abs(value - selectedMin) <= Math.abs(value - selectedMax)) {
			selectedMin = clamp(value, minValue, selectedMax - gap);
		} else {
			selectedMax = clamp(value, selectedMin + gap, maxValue);
		}
		invalidate();
		notifyListener();
		return true;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float left = getPaddingLeft() + THUMB, width = getWidth() - left - getPaddingRight() - THUMB, y = getHeight() / 2f;
		float span = maxValue > minValue ? maxValue - minValue : 1;
		float from = left + (selectedMin - minValue) / span * width, to = left + (selectedMax - minValue) / span * width;
		paint.setStrokeWidth(6);
		paint.setColor(Color.LTGRAY);
		canvas.drawLine(left, y, left + width, y, paint);
		paint.setColor(Color.rgb(0x1E, 0x3C, 0x78));
		canvas.drawLine(from, y, to, y, paint);
		canvas.drawCircle(from, y, THUMB, paint);
		canvas.drawCircle(to, y, THUMB, paint);
	}

	private float snap(float value) {
		return snapToSteps && steps > 0 ? minValue + Math.round((value - minValue) / steps) * steps : value;
	}

	private static float clamp(float value, float low, float high) {
		return Math.max(low, Math.min(high, value));
	}

	private void notifyListener() {
		if (listener != null) listener.valueChanged(selectedMin, selectedMax);
	}
}

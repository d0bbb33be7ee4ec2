// Stands in for the crystalrangeseekbar library (not served by Maven Central): the range slider's change listener.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
	void valueChanged(Number minValue, Number maxValue);
}

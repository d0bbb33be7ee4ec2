/*
 * Touch listener that passes each event to a gesture detector and turns its callbacks into
 * horizontal swipe and fling events for subclasses. A scroll fires onSwipeLeft or onSwipeRight
 * whenever the finger has moved more than 18 px horizontally from the last reported point, so one
 * long drag can produce several swipes. A fling reports its start X and horizontal velocity when
 * both the distance and the speed pass their thresholds.
 */
package de.lorbevik.business.android.aldi_at_ahead.presentation.reusable_components;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

/**
 * Touch listener that reports horizontal flings and swipes.
 */
public abstract class SwipeGestureListener implements View.OnTouchListener {

	private final GestureDetectorCompat gestureDetector;
	/**
	 * Reset in onDown. The first scroll of a gesture is measured from where the gesture began.
	 */
	private float lastScrollX = 0f;

	public SwipeGestureListener(Context context) {
		gestureDetector = new GestureDetectorCompat(context, new GestureListener());
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// onDown returns true, so the detector claims the gesture and this view keeps receiving
		// its later events.
		return gestureDetector.onTouchEvent(event);
	}

	public enum Direction {
		UP,
		DOWN,
		LEFT,
		RIGHT;

		/**
		 * For example, 30 gives RIGHT, 90 gives UP and 270 gives DOWN. Values from 135 up to 225,
		 * and any value outside 0 to 360, including 360 itself, fall through to LEFT.
		 */
		public static Direction get(double angle) {
			if (inRange(angle, 45, 135)) {
				return Direction.UP;
			} else if (inRange(angle, 0, 45) || inRange(angle, 315, 360)) {
				return Direction.RIGHT;
			} else if (inRange(angle, 225, 315)) {
				return Direction.DOWN;
			} else {
				return Direction.LEFT;
			}
		}

		private static boolean inRange(double angle, float init, float end) {
			return (angle >= init) && (angle < end);
		}
	}

	public abstract void onFlingDetected(float initialX, float velocity);

	public abstract void onSwipeLeft();

	public abstract void onSwipeRight();

	public class GestureListener extends GestureDetector.SimpleOnGestureListener {

		private final float MIN_LOCATION = 18;
		private final float MIN_VELOCITY = 200;

		private Direction directionOf(float distance) {
		    // A distance of exactly 0 counts as LEFT.
		    return distance > 0 ? Direction.RIGHT : Direction.LEFT;
		}

		private boolean isHorizontal(Direction dir) {
		    return (Direction.LEFT == dir) || (Direction.RIGHT == dir);
		}

		@Override
		public boolean onDown(MotionEvent e) {
		    lastScrollX = e.getX();
		    return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			float initialX = e1.getX();
			float distanceX = e2.getX() - initialX;
		    Direction direction = directionOf(distanceX);

		    // Both thresholds must be exceeded. For example, a 50 px fling at 150 px per second is
		    // ignored because 150 is not above 200.
		    if ( (Math.abs(distanceX) > MIN_LOCATION) && (Math.abs(velocityX) > MIN_VELOCITY) ) {
		    	onFlingDetected(initialX, velocityX);
		    }

		    // directionOf only returns LEFT or RIGHT, so this is true for every fling, including
		    // those below the thresholds.
		    return isHorizontal(direction);
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distX, float distY) {
			float currentX = e2.getX();
			// The distance is measured from the point where a swipe last fired, not from the
			// previous scroll event, so small moves add up. For example, three 7 px moves reach 21
			// px and fire once.
			float distanceX = currentX - lastScrollX;
		    Direction direction = directionOf(distanceX);

			if (Math.abs(distanceX) > MIN_LOCATION) {
				// Moving the reference point here means the next 18 px step is counted from the
				// current finger position.
				lastScrollX = currentX;

				if (Direction.LEFT == direction) {
					onSwipeLeft();
				} else {
					onSwipeRight();
				}
			}

			return isHorizontal(direction);
		}
	}
}

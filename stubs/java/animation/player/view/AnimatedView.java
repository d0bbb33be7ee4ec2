// Stands in for the animation player view (a view that plays a raw JSON animation) that the app's
// loader extends under the name animation.player.view.AnimatedView. A renderer, so a plain
// stand-in: it keeps the chosen animation and spins itself while loading, repeating as set.
package animation.player.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.RawRes;
import androidx.appcompat.widget.AppCompatImageView;

public class AnimatedView extends AppCompatImageView {

	private final ValueAnimator spin = ValueAnimator.ofFloat(0f, 360f);
	@RawRes
	private int animation;

	public AnimatedView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		spin.setDuration(1000);
		spin.addUpdateListener(update -> setRotation((float) update.getAnimatedValue()));
	}

	public void setAnimation(@RawRes int animation) {
		this.animation = animation;
	}

	public void setRepeatCount(int count) {
		spin.setRepeatCount(count);
	}

	public void startLoading() {
		spin.start();
	}

	public void stopLoading() {
		spin.cancel();
		setRotation(0f);
	}
}

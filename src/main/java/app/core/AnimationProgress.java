/*
 * Holds an animation's duration, an optional interpolator and a raw progress fraction that callers
 * set with setFraction, and maps that fraction through the interpolator when read.
 */
package app.core;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class AnimationProgress {

	public final Interpolator interpolator;
	public float fraction;
	public final long duration;

	public AnimationProgress(Interpolator interpolator, long duration) {
		this.interpolator = interpolator;
		this.duration = duration;
	}

	public long getDuration() {
		return this.duration;
	}

	public void setFraction(float fraction) {
		this.fraction = fraction;
	}

	public float getInterpolatedFraction() {
		Interpolator current = this.interpolator;
		float result;
		// With no interpolator the raw fraction is returned unchanged, so progress stays linear.
		if (current != null) {
			result = ((TimeInterpolator)current).getInterpolation(this.fraction);
		} else {
			result = this.fraction;
		}

		return result;
	}
}

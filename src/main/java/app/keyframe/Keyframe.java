/*
 * Holds one animation keyframe: start and end values, the frames where it begins and ends, and
 * either one interpolator or separate x and y interpolators. getStartProgress and getEndProgress
 * turn the frames into fractions using composition.k and composition.l, and they cache the results
 * in startProgress and endProgress. getEndProgress calls getStartProgress, so either one may be
 * called first. Without a composition the span is progress 0 to 1.
 */
package app.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import n5.i_2;

public class Keyframe {

	public final float startFrame;
	public final Object startValue;
	public Object endValue;
	/**
	 * These four fields start at fixed initial values and are not changed anywhere in this class.
	 */
	public float startValueFloat = -3987645.8f;
	public float endValueFloat = -3987645.8f;
	public int startValueInt = 784923401;
	public int endValueInt = 784923401;
	public final i_2 composition;
	public Float endFrame;
	/**
	 * Float.MIN_VALUE, the smallest positive float, marks a progress value that has not been
	 * computed yet.
	 */
	public float startProgress = Float.MIN_VALUE;
	public float endProgress = Float.MIN_VALUE;
	public final Interpolator interpolator;
	public final Interpolator xInterpolator;
	public final Interpolator yInterpolator;
	public PointF startPathPoint = null;
	public PointF endPathPoint = null;

	public Keyframe(i_2 composition, Object startValue,
					Object endValue, Interpolator interpolator,
					float startFrame, Float endFrame) {
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		this.interpolator = interpolator;
		this.xInterpolator = null;
		this.yInterpolator = null;
		this.startFrame = startFrame;
		this.endFrame = endFrame;
	}

	public Keyframe(i_2 composition, Object startValue,
					Object endValue, Interpolator xInterpolator,
					Interpolator yInterpolator, float startFrame) {
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		this.interpolator = null;
		this.xInterpolator = xInterpolator;
		this.yInterpolator = yInterpolator;
		this.startFrame = startFrame;
		this.endFrame = null;
	}

	public Keyframe(i_2 composition, Object startValue,
					Object endValue, Interpolator interpolator, Interpolator xInterpolator,
					Interpolator yInterpolator, float startFrame, Float endFrame) {
		this.composition = composition;
		this.startValue = startValue;
		this.endValue = endValue;
		this.interpolator = interpolator;
		this.xInterpolator = xInterpolator;
		this.yInterpolator = yInterpolator;
		this.startFrame = startFrame;
		this.endFrame = endFrame;
	}

	/**
	 * Constant keyframe: the start and end values are the same and, with no composition, progress
	 * runs from 0 to 1.
	 */
	public Keyframe(Object value) {
		this.composition = null;
		this.startValue = value;
		this.endValue = value;
		this.interpolator = null;
		xInterpolator = null;
		yInterpolator = null;
		this.startFrame = Float.MIN_VALUE;
		this.endFrame = Float.MAX_VALUE;
	}

	public Keyframe(v5.c_2 startValue,
					v5.c_2 endValue) {
		this.composition = null;
		this.startValue = startValue;
		this.endValue = endValue;
		this.interpolator = null;
		xInterpolator = null;
		yInterpolator = null;
		this.startFrame = Float.MIN_VALUE;
		this.endFrame = Float.MAX_VALUE;
	}

	public final float getEndProgress() {
		if (composition == null) {
			return 1f;
		}
		if (endProgress == Float.MIN_VALUE) {

			if (endFrame == null) {
				endProgress = 1f;
			} else {
				float startProgress = getStartProgress();
				float endValueStartProgress
						= (endFrame - startFrame) / (composition.l - composition.k);
				endProgress = startProgress + endValueStartProgress;
			}
		}

		return endProgress;
	}

	public final float getStartProgress() {
		if (composition == null) {
			return 0f;
		}
		if (startProgress == Float.MIN_VALUE) {
			// If composition.l equals composition.k, this float division gives an infinite or NaN
			// result and does not throw.
			startProgress = (startFrame - composition.k) / (composition.l -
				composition.k);
		}
		return startProgress;
	}

	/**
	 * True only when all three interpolators are null, as for keyframes built by the constructors
	 * that take no interpolator.
	 */
	public final boolean hasNoInterpolator() {
		return interpolator == null && xInterpolator == null && yInterpolator == null;
	}

	@Override
	public final String toString() {
		return "Keyframe{" +
				"startValue=" + startValue +
				", endValue=" + endValue +
				", startFrame=" + startFrame +
				", endFrame=" + endFrame +
				", interpolator=" + interpolator +
				'}';
	}
}

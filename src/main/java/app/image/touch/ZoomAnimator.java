package app.image.touch;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;

import math.MathUtils;

import com.midarix.blibli.mta.base.root.core.ui.image.TouchImageView;

/**
 * One animation frame of a zoom to targetZoom over 500 ms; it reposts itself until done, moving
 * the touched bitmap point from where it was touched to the view centre.
 */
public final class ZoomAnimator implements Runnable {
    public final AccelerateDecelerateInterpolator interpolator;
    public final PointF endPoint;
    public final PointF startPoint;
    public final float startZoom;
    public final long startTime;
    public final float duration;

    public final boolean stretch;
    public final TouchImageView view;
    public final float targetZoom;
    public final float targetX;
    public final float targetY;

    public ZoomAnimator(final TouchImageView view, float targetZoom, final float targetX, final float targetY, final boolean stretch) {
        this.view = view;
        this.targetZoom = targetZoom;
        this.stretch = stretch;
        interpolator = new AccelerateDecelerateInterpolator();
        duration = 500.0f;
        // The view is put into the animating state at construction, before the first frame runs;
        // run() resets it to NONE only on the final frame.
        TouchImageView.setState(view, ImageState.ANIMATE_ZOOM);
        startTime = System.currentTimeMillis();
        startZoom = view.currentZoom;
        // The touched point in bitmap coordinates, and where it currently sits on screen.
        PointF center = view.touchToBitmap(targetX, targetY, false);
        // Stored in bitmap coordinates so the focus point stays fixed on the image while the scale
        // changes.
        this.targetX = center.x;
        this.targetY = center.y;
        this.startPoint = TouchImageView.bitmapToTouch(view, this.targetX, this.targetY);
        // Integer division here; a 1081 px wide view centres at 540, not 540.5.
        this.endPoint = new PointF(view.viewWidth / 2, view.viewHeight / 2);
    }

    @Override
    public final void run() {
        float t = interpolate();
        // A ratio against the current zoom, not an absolute zoom, because scaleImage multiplies
        // the existing scale.
        double deltaScale = calculateDeltaScale(t);

        // Apply the zoom step around the focus point
        view.scaleImage(deltaScale, targetX, targetY, stretch);

        // At the start of the animation the focus point is where it was touched,
        // at the end it is at the center of the view.
        final PointF startPoint = this.startPoint,
                endPoint = this.endPoint;

        // The focus point's screen position for this frame, moving between the touch position and
        // the centre as t goes from 0 to 1.
        float animatedMidX = MathUtils.interpolate(endPoint.x, startPoint.x, t, startPoint.x),
                animatedMidY = MathUtils.interpolate(endPoint.y, startPoint.y, t, startPoint.y);

        // Where the focus point lands after this frame's scaling; the translation below moves it
        // onto the animated position.
        PointF delta = TouchImageView.bitmapToTouch(view, targetX, targetY);

        // Move the focus point onto the animated position.
        Matrix matrix = view.matrix;
        if (matrix != null) {
            float focusX = animatedMidX - delta.x, focusY = animatedMidY - delta.y;
            matrix.postTranslate(focusX, focusY);
        }
        // Perform any obligatory state adjustments
        view.fixTranslation();
        view.setImageMatrix(view.matrix);
        // Relies on interpolate() clamping to 1, so the last frame always reaches exactly 1 and
        // the animation stops.
        if (t < 1f) {
            // We haven't finished zooming
            view.postOnAnimation(this);
        } else {
            // Finished zooming
            TouchImageView.setState(view, ImageState.NONE);
        }
    }

    /**
     * Progress of the animation, passed through the interpolator.
     *
     * @return current interpolation value, zero to one.
     */
    private float interpolate() {
        long currentTime = System.currentTimeMillis();
        float elapsed = (currentTime - startTime) / duration;
        // Clamped so a late frame never overshoots; for example 600 ms elapsed gives 1.2, which
        // becomes 1.
        elapsed = Math.min(1f, elapsed);
        return interpolator.getInterpolation(elapsed);
    }

    /**
     * Interpolate the current targeted scale and calculate the delta
     * from the current scale.
     *
     * @param t interpolation value, zero to one.
     * @return delta scale.
     */
    private double calculateDeltaScale(float t) {
        final double calculatedScale = MathUtils.interpolate(targetZoom, startZoom, t, startZoom);
        // For example, startZoom 1, targetZoom 3 and t 0.5 give 2; if the view is currently at
        // 1.5, the step is 1.333.
        return calculatedScale / view.currentZoom;
    }
}

package app.image.touch;

import android.widget.ImageView;

/**
 * Mutable holder for a zoom level, an x and y position, and an ImageView scale type.
 */
public final class ZoomState {
    public float zoom;
    public float x;
    public float y;
    public ImageView.ScaleType scaleType;
}

/*
 * Maps each ImageView.ScaleType ordinal to a switch index: 1 through 5 for the five listed types
 * and 0 for every other type. The array is built once, in the static initializer.
 */
package app.image.touch;

import android.widget.ImageView;

public abstract class ScaleTypeMap {
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        int[] map = new int[ImageView.ScaleType.values().length];
        try {
            map[ImageView.ScaleType.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ImageView.ScaleType.CENTER_CROP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ImageView.ScaleType.FIT_CENTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ImageView.ScaleType.FIT_XY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$android$widget$ImageView$ScaleType = map;
    }
}

/*
 * Forwards a settings string to a `Paint`'s font variation settings.
 */
package app.compose5;

import android.graphics.Paint;

public abstract class FontVariationHelper {
    public static void setFontVariation(Paint paint, String settings) {
        paint.setFontVariationSettings(settings);
    }
}

/*
 * Maps the screen density of a weakly held Context to a DensityBucket, falling back to LDPI when
 * no context is available.
 */
package app.startup2;

import android.content.Context;

import app.model.status.DensityBucket;

import java.lang.ref.WeakReference;
import android.util.DisplayMetrics;

public final class DpiResolver {
    public static final DpiResolver instance = new DpiResolver();
    public static DensityBucket cachedDensity;
    public static WeakReference contextRef;
    public static Boolean cachedFlag;

    static {
        // Starts empty, so until a context is set the lookup returns LDPI. Because the reference
        // is weak, the context can also be collected later, with the same LDPI result.
        contextRef = new WeakReference(null);
    }

    public static DensityBucket getDensityBucket() {
        DensityBucket result;
        Context context = (Context) contextRef.get();
        if (context != null) {
            int densityDpi = context.getResources().getDisplayMetrics().densityDpi;
            // Thresholds are checked from the highest down and the first match wins. For example,
            // 420 dpi fails 640 and 480 but passes 320, giving XHDPI; 120 dpi falls below 160 and
            // gives LDPI.
            result = densityDpi >= DisplayMetrics.DENSITY_XXXHIGH ? DensityBucket.XXXHDPI :
                    densityDpi >= DisplayMetrics.DENSITY_XXHIGH ? DensityBucket.XXHDPI :
                            densityDpi >= DisplayMetrics.DENSITY_XHIGH ? DensityBucket.XHDPI :
                                    densityDpi >= DisplayMetrics.DENSITY_HIGH ? DensityBucket.HDPI :
                                            densityDpi >= DisplayMetrics.DENSITY_MEDIUM ? DensityBucket.MDPI : DensityBucket.LDPI;
        } else {
            result = DensityBucket.LDPI;
        }
        return result;
    }
}

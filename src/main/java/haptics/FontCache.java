/*
 * Loads the Roboto-Medium typeface from the app's assets on first request and returns the cached
 * instance from a shared LoadingMode on later calls.
 */
package haptics;

import collection.LoadingMode;

import android.content.Context;
import android.graphics.Typeface;

public abstract class FontCache {
    public static final LoadingMode cache;

    static {
        cache = new LoadingMode(0);
    }

    public static Typeface loadRobotoMedium(Context context) {
        LoadingMode cache = FontCache.cache;
        Typeface typeface;
        // The check, the load and the insert all happen under the cache's lock, so concurrent
        // first calls create the typeface only once.
        synchronized (cache) {
            if(cache.containsKey("Roboto-Medium")) {
                return (Typeface)cache.get("Roboto-Medium");
            }
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
            cache.put("Roboto-Medium", typeface);
        }
        return typeface;
    }
}

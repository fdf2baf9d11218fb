// Stand-in: the marketing SDK's device helper (MoEngage, not served) that AppRepository's copied in-app sync reads:
// the device type, "TABLET" on a large screen and "MOBILE" otherwise.
package device;

import android.content.Context;
import android.content.res.Configuration;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getDeviceType(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "TABLET" : "MOBILE";
    }
}

// Stand-in: the marketing SDK's request helper (MoEngage, not served) that AppRepository's copied in-app sync calls:
// the request's common fields, none here (there is no SDK to send them to).
package device;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class RequestUtils {
    private RequestUtils() {
    }

    public static Map<String, String> baseRequest(Context context) {
        return new HashMap<>();
    }
}

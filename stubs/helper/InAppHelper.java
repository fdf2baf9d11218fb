// Stand-in: the marketing SDK's in-app entry point (MoEngage, not served) that AppRepository's copied sync calls after
// a sync: without the SDK there are no in-app campaigns or nudges to show.
package helper;

import android.content.Context;

public final class InAppHelper {
    private static final InAppHelper INSTANCE = new InAppHelper();

    private InAppHelper() {
    }

    public static InAppHelper getInstance() {
        return INSTANCE;
    }

    public static void showInApp(Context context) {
    }

    public static void showNudges(Context context) {
    }
}

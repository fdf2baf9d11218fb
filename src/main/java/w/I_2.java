package w;

import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The biometric library's package check (androidx.biometric.PackageUtils, package-private there) under the scrambled
 * name the copied BiometricManager code calls. Only the member the code calls is here.
 */
public final class I_2 {
    private I_2() {
    }

    /** hasSystemFeatureFingerprint: whether the device reports a fingerprint sensor (API 23 and up). */
    public static boolean a(PackageManager packageManager) {
        return Build.VERSION.SDK_INT >= 23 && packageManager != null
                && packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }
}

/*
 * Static checks on the Google Play services package. isGmsTrusted verifies the package's signature
 * once and caches the outcome in sGmsChecked and sGmsValid. isGmsInstallingOrEnabled reports
 * whether an install session for the package exists or the installed package is enabled.
 */
package gms.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import app.util.PackageInfoProvider;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GmsPackageChecks {
    public static final int sNoFlags = 0;
    public static boolean sGmsChecked;
    public static boolean sGmsValid;
    public static final AtomicBoolean sMissingLogged = new AtomicBoolean();
    public static final AtomicBoolean sPendingCheck = new AtomicBoolean();

    public static boolean isGmsTrusted(Context context) {
        if (!sGmsChecked) {
            try {
                PackageInfo gmsInfo = PackageInfoProvider.getInstance(context).getPackageInfo(64, "com.google.android.gms");
                SignatureVerifier.initialize(context);
                // Valid only when the package is found, fails the check with false and passes it
                // with true. Any other combination sets sGmsValid to false.
                if (gmsInfo == null || SignatureVerifier.hasValidSignature(gmsInfo, false) || !SignatureVerifier.hasValidSignature(gmsInfo, true)) {
                    sGmsValid = false;
                } else {
                    sGmsValid = true;
                }
            } catch (PackageManager.NameNotFoundException ex) {
                Log.w("GooglePlayServicesUtil", "Cannot find Google Play services package name.", ex);
            } finally {
                // Set in finally, so a missing package is not looked up again on later calls. In
                // that case sGmsValid keeps its earlier value.
                sGmsChecked = true;
            }
        }
        // Non-user builds are always trusted
        if (sGmsValid || !"user".equals(Build.TYPE)) {
            return true;
        }
        return false;
    }

    public static boolean isGmsInstallingOrEnabled(Context context) {
        List<PackageInstaller.SessionInfo> allSessions;
        try {
            allSessions = context.getPackageManager().getPackageInstaller().getAllSessions();
        } catch (Exception ex) {
            return false;
        }
        for (PackageInstaller.SessionInfo installingSession : allSessions) {
            if ("com.google.android.gms".equals(installingSession.getAppPackageName())) {
                return true;
            }
        }
        try {
            // Without a matching session, the result is the installed package's enabled flag. A
            // package that cannot be found gives false.
            if (context.getPackageManager().getApplicationInfo("com.google.android.gms", 8192).enabled) {
                return true;
            }
            return false;
        } catch (PackageManager.NameNotFoundException ignored) {
            return false;
        }
    }
}

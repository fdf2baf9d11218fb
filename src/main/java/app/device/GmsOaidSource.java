/*
 * OAID source backed by a system identifier service. It counts as available when the package it
 * checks is installed. On request it binds that service and passes the ID to a listener through
 * OaidServiceConnection. It also answers package-info and instant-app queries through the stored
 * context.
 */
package app.device;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import app.util.CoreUtils;
import connection.Connection;
import connection.ConnectionFactory;
import connection.ConnectionImpl;
import connection.ConnectionRequest;
import platform.OsVersionChecks;
import provider.ContextHolder;

public final class GmsOaidSource implements OaidSource, ContextHolder, ConnectionFactory {

    public Context context;

    /**
     * Keeps the context exactly as passed; the flag is not used.
     */
    public GmsOaidSource(Context context, boolean flag) {
        this.context = context;
    }

    /**
     * Keeps the application context, so the instance does not hold on to a shorter-lived context
     * such as an Activity.
     */
    public GmsOaidSource(Context context) {
        this.context = context.getApplicationContext();
    }

    public GmsOaidSource() {
    }

    @Override
    public final Object getContext() {
        return this.context;
    }

    public final ApplicationInfo getAppInfo(int i, String pkgName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(pkgName, i);
    }

    public final PackageInfo getPkgInfo(int i, String pkgName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(pkgName, i);
    }

    public final boolean isCallerInstantApp() {
        String name;
        // The calling uid decides the path. A call from this same process is answered by
        // CoreUtils. For another caller, Android O or later maps the uid to a package name and
        // asks PackageManager. A null name, or an older release, gives false.
        if (Binder.getCallingUid() == Process.myUid()) {
            return CoreUtils.isInstantApp2(this.context);
        }
        if (OsVersionChecks.isAtLeastO() && (name = this.context.getPackageManager().getNameForUid(Binder.getCallingUid())) != null) {
            return this.context.getPackageManager().isInstantApp(name);
        }
        return false;
    }

    @Override
    public final Connection createConnection(ConnectionRequest request) {
        return new ConnectionImpl(this.context, 1);
    }

    @Override
    public final boolean isAvailable() {
        boolean available = true;
        try {
            // getPackageInfo throws for a missing package, so the catch is what yields false in
            // that case.
            if (this.context.getPackageManager().getPackageInfo("com.android.vending", 0) == null) {
                return false;
            }
            return available;
        } catch (Throwable th) {
            return false;
        }
    }

    @Override
    public final void requestIds(IdListener listener) {
        Intent intent = new Intent();
        intent.setAction("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        DefaultVendorHelper defaultVendorHelper = new DefaultVendorHelper();
        OaidServiceConnection.bind(this.context, intent, listener, defaultVendorHelper);
    }
}

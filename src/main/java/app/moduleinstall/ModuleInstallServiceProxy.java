/*
 * Hands the binder and the string straight to its zaa superclass and adds nothing of its own.
 */
package app.moduleinstall;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class ModuleInstallServiceProxy extends zaa {

    public ModuleInstallServiceProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

}

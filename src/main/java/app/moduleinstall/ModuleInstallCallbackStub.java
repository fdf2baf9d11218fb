/*
 * Binder callback receiver that completes one TaskCompletionSource. zaa reads the Status and
 * payload for an incoming code and routes code 1 to onModuleAvailability and code 2 to
 * onModuleInstall. Each of these passes the result to UiHelpers.trySetTaskResult only when
 * callbackKind matches, 0 for availability and 1 for install, and otherwise throws
 * UnsupportedOperationException. A stub must therefore be built with the kind of the request whose
 * answer it will receive.
 */
package app.moduleinstall;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.base.zab;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.tasks.TaskCompletionSource;

import moduleresponse.ConsentState;
import moduleresponse.IntentHolder;
import moduleresponse.ResultFlag;

import app.ui.util.UiHelpers;

public final class ModuleInstallCallbackStub extends zab implements ModuleInstallCallbacks {

    public final int callbackKind;

    public final TaskCompletionSource taskSource;

    /**
     * @param callbackKind 0 completes availability requests, 1 completes install requests
     * @param taskSource completed with the result delivered to this callback
     */
    public ModuleInstallCallbackStub(int callbackKind, TaskCompletionSource taskSource) {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks");

        this.callbackKind = callbackKind;
        this.taskSource = taskSource;
    }

    @Override
    public void onModuleAvailability(Status status, ConsentState consentState) {
        // Any kind other than 0 throws, so an availability answer that reaches an install stub
        // fails here.
        switch (callbackKind) {
            case 0:
                UiHelpers.trySetTaskResult(status, consentState, taskSource);
                break;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void onModuleInstall(Status status, ResultFlag resultFlag) {
        // Only kind 1 accepts install results; kind 0 or any other value throws.
        switch (callbackKind) {
            default:
                throw new UnsupportedOperationException();
            case 1:
                UiHelpers.trySetTaskResult(status, resultFlag, taskSource);
                break;
        }
    }

    @Override
    public final boolean zaa(int code, Parcel parcel, Parcel reply, int flags) {
        // Codes 3 and 4 read their arguments and then throw UnsupportedOperationException. Codes
        // outside 1 to 4 return false, which marks the transaction as unhandled, while codes 1 and
        // 2 return true.
        if (code != 1) {
            if (code != 2) {
                if (code == 3) {
                    Status status = (Status) zac.zaa(parcel, Status.CREATOR);
                    IntentHolder intentHolder = (IntentHolder) zac.zaa(parcel, IntentHolder.CREATOR);
                    zac.zab(parcel);
                    throw new UnsupportedOperationException();
                } else if (code != 4) {
                    return false;
                } else {
                    Status status2 = (Status) zac.zaa(parcel, Status.CREATOR);
                    zac.zab(parcel);
                    throw new UnsupportedOperationException();
                }
            } else {
                Status status3 = (Status) zac.zaa(parcel, Status.CREATOR);
                ResultFlag resultFlag = (ResultFlag) zac.zaa(parcel, ResultFlag.CREATOR);
                zac.zab(parcel);
                onModuleInstall(status3, resultFlag);
            }
        } else {
            Status status4 = (Status) zac.zaa(parcel, Status.CREATOR);
            ConsentState consentState = (ConsentState) zac.zaa(parcel, ConsentState.CREATOR);
            zac.zab(parcel);
            onModuleAvailability(status4, consentState);
        }
        return true;
    }
}

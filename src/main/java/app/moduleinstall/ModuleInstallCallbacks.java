/*
 * One method per kind of result: availability answers carry a ConsentState, and install answers
 * carry a ResultFlag.
 */
package app.moduleinstall;

import android.os.IInterface;

import com.google.android.gms.common.api.Status;

import moduleresponse.ConsentState;
import moduleresponse.ResultFlag;

public interface ModuleInstallCallbacks extends IInterface {

    void onModuleAvailability(Status status, ConsentState consentState);

    void onModuleInstall(Status status, ResultFlag resultFlag);

}

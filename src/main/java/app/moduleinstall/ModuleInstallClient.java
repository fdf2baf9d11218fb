/*
 * Turns optional module API objects into a ModuleAvailabilityRequest and runs it as a read call
 * through doRead, returning a Task for the answer.
 */
package app.moduleinstall;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.h_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.internal.z_2;
import com.google.android.gms.common.api.k_2;
import com.google.android.gms.common.api.l_2;
import com.google.android.gms.common.api.p_2;
import com.google.android.gms.common.internal.K_2;
import com.google.android.gms.internal.base.zav;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;

import apiclient.ApiClientBuilder;

import calls.Compressor;

import moduleresponse.ConsentState;

import gms.common.FeatureInfo;

import taskcall.TaskCallBuilder;

/**
 * Client for the "ModuleInstall.API" service, used to ask whether optional modules are available.
 */
public final class ModuleInstallClient extends l_2 {

    /**
     * API descriptor named "ModuleInstall.API" and shared by every client instance.
     */
    public static final i_2 moduleInstallApi = new i_2(
            "ModuleInstall.API",
            new ApiClientBuilder(1),
            new h_2()
    );

    public ModuleInstallClient(
            Context context,
            Activity activity,
            i_2 i2,
            e_2 e2,
            k_2 l2
    ) {
        super(context, activity, i2, e2, l2);
    }

    public final Task requestModuleAvailability(p_2... moduleApis) {
        final int length = moduleApis.length;
        // Rejects an empty argument list and any null element before the request is built.
        K_2.b(length > 0, "Please provide at least one OptionalModuleApi.");
        for (int i2 = 0; i2 < length; i2++)
            K_2.k(moduleApis[i2], "Requested API must not be null.");

        // cacheable is passed as false for every availability request.
        ModuleAvailabilityRequest request = ModuleAvailabilityRequest.fromModuleApis(Arrays.asList(moduleApis), false);

        // When no API reports any feature there is nothing to ask, so a completed task holding
        // ConsentState(true, 0) is returned without a remote call.
        if (request.features.isEmpty())
            return Tasks.forResult(new ConsentState(true, 0));

        // The call requires the feature zav.zaa, uses method key 27301 and does not auto-resolve
        // missing features; Compressor carries this client and the request.
        final TaskCallBuilder builder = z_2.a();
        builder.features = new FeatureInfo[]{zav.zaa};
        builder.methodKey = 27301;
        builder.autoResolveMissingFeatures = false;
        builder.call = new Compressor(this, request);
        return doRead(builder.build());
    }

}

package com.midarix.blibli.mta;

import android.content.Context;
import android.credentials.CreateCredentialException;
import android.credentials.CreateCredentialRequest;
import android.credentials.CreateCredentialResponse;
import android.credentials.CredentialManager;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's credential service (a sign-in service that is not rebuilt), registered for the tests in
 * robolectric.properties: Robolectric lists the framework's credential service but never answers it, so a save through
 * androidx.credentials would wait for ever. This answers as a device with no credential provider does: a save fails at
 * once with no create options.
 */
@Implements(value = CredentialManager.class, minSdk = 34)
public class NoCredentialProviderShadow {

    @Implementation
    protected void createCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, OutcomeReceiver<CreateCredentialResponse, CreateCredentialException> callback) {
        executor.execute(() -> callback.onError(new CreateCredentialException(
                CreateCredentialException.TYPE_NO_CREATE_OPTIONS, "No create options available.")));
    }
}

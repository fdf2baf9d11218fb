/*
 * Bound service that builds one RootDetectorStub in its constructor, registers it as its own local
 * interface under a fixed descriptor, and returns that same binder from every bind.
 */
package com.galbenia.vangogh.service;

import security.root.RootDetectorStub;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class RDService extends Service {
    public final RootDetectorStub stub;

    public RDService() {
        RootDetectorStub binder = new RootDetectorStub();
        binder.attachInterface(binder, "com.galbenia.vangogh.IDetectAidlInterface");
        stub = binder;
    }

    @Override
    public final IBinder onBind(final Intent t) {
        return stub;
    }
}

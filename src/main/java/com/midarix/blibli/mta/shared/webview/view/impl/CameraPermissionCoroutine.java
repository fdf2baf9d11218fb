/*
 * Forwards one WebView PermissionRequest to the fragment's camera-permission check, run as a
 * coroutine body. create copies the fragment and the request into a new instance for each
 * continuation. invoke runs that copy's body at once. The body has no suspension point, so it
 * finishes in a single step.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import android.webkit.PermissionRequest;

public final class CameraPermissionCoroutine extends Dt.j_2 implements Kt.p_2 {
    public final BaseWebViewFragment this$0;
    public final PermissionRequest $request;

    public CameraPermissionCoroutine(BaseWebViewFragment baseWebViewFragment, PermissionRequest permissionRequest, Bt.d_2 continuation) {
        super(2, continuation);
        this.this$0 = baseWebViewFragment;
        this.$request = permissionRequest;
    }

    @Override
    public final Bt.d_2 create(Object obj, Bt.d_2 continuation) {
        return new CameraPermissionCoroutine(this.this$0, this.$request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body on a new copy, so this instance keeps no state between calls. invoke
        // always returns the unit value, whatever invokeSuspend gives back.
        CameraPermissionCoroutine cameraPermissionCoroutine = (CameraPermissionCoroutine) create((Wt.C_2) obj, (Bt.d_2) obj2);
        xt.A_2 unit = xt.A_2.a;
        cameraPermissionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ct.a_2 coroutineSingletons = Ct.a_2.COROUTINE_SUSPENDED;
        E8.x_2.F(obj);
        BaseWebViewFragment._access$checkCameraPermissionByWebViewRequest(this.this$0, this.$request);
        return xt.A_2.a;
    }
}

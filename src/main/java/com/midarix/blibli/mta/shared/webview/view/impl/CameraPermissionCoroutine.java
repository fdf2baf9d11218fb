package com.midarix.blibli.mta.shared.webview.view.impl;

import android.webkit.PermissionRequest;
import kotlin.Unit;

/**
 * Coroutine that runs the camera permission check for a WebView permission request.
 */
public final class CameraPermissionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final BaseWebViewFragment this$0;
    public final PermissionRequest $request;

    public CameraPermissionCoroutine(BaseWebViewFragment baseWebViewFragment, PermissionRequest permissionRequest, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = baseWebViewFragment;
        this.$request = permissionRequest;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CameraPermissionCoroutine(this.this$0, this.$request, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CameraPermissionCoroutine cameraPermissionCoroutine = (CameraPermissionCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cameraPermissionCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // The request is passed on unchanged; granting or denying it is left to the fragment.
        BaseWebViewFragment._access$checkCameraPermissionByWebViewRequest(this.this$0, this.$request);
        return Unit.INSTANCE;
    }
}

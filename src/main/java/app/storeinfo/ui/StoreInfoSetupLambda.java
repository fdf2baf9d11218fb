package app.storeinfo.ui;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;

/**
 * Setup block run in a scope: it binds UI state to the view lifecycle, then starts the upload and
 * submit launchers.
 */
public final class StoreInfoSetupLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;

    public final ProductVariantAttributeHolder holder;

    public StoreInfoSetupLambda(ProductVariantAttributeHolder productVariantAttributeHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = productVariantAttributeHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreInfoSetupLambda storeInfoSetupLambda = new StoreInfoSetupLambda(this.holder, continuation);
        // The receiver scope is kept so that the launches below become children of it and are
        // cancelled with it.
        storeInfoSetupLambda.scope = obj;
        return storeInfoSetupLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreInfoSetupLambda storeInfoSetupLambda = (StoreInfoSetupLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        storeInfoSetupLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ProductVariantAttributeHolder productVariantAttributeHolder = this.holder;
        // Observing with the view lifecycle owner stops updates once the view is destroyed.
        productVariantAttributeHolder.getViewModel().uiState.observe(productVariantAttributeHolder.getViewLifecycleOwner(), productVariantAttributeHolder.createStateObserver(productVariantAttributeHolder.getViewModel()));
        // The trailing 3 tells the launch helper to use its default context and start mode.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NibUploadLauncher(productVariantAttributeHolder, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NibSubmitLauncher(productVariantAttributeHolder, null));
        return Unit.INSTANCE;
    }
}

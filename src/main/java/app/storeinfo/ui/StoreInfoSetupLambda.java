package app.storeinfo.ui;

import Bt.d_2;
import Ct.a_2;
import Dt.j_2;
import E8.x_2;
import Kt.p_2;
import Wt.C_2;
import Wt.E_2;
import xt.A_2;

/**
 * Suspend block, run with a scope argument, that wires up a ProductVariantAttributeHolder once. It
 * observes the view model's uiState with an observer built by the holder, tied to the holder's
 * view lifecycle owner. Then it passes the scope to E_2.z twice, first with a new
 * NibUploadLauncher and then with a new NibSubmitLauncher. create stores the scope on a fresh
 * instance, and invoke runs that instance immediately.
 */
public final class StoreInfoSetupLambda extends j_2 implements p_2 {

    public Object scope;

    public final ProductVariantAttributeHolder holder;

    public StoreInfoSetupLambda(ProductVariantAttributeHolder productVariantAttributeHolder, d_2 continuation) {
        super(2, continuation);
        this.holder = productVariantAttributeHolder;
    }

    @Override
    public final d_2 create(Object obj, d_2 continuation) {
        StoreInfoSetupLambda storeInfoSetupLambda = new StoreInfoSetupLambda(this.holder, continuation);
        storeInfoSetupLambda.scope = obj;
        return storeInfoSetupLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreInfoSetupLambda storeInfoSetupLambda = (StoreInfoSetupLambda) create((C_2) obj, (d_2) obj2);
        A_2 unit = A_2.a;
        storeInfoSetupLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        x_2.F(obj);
        // scope is filled only by create, so this cast relies on the body running on an instance
        // made through create with a C_2 argument.
        C_2 coroutineScope = (C_2) this.scope;
        ProductVariantAttributeHolder productVariantAttributeHolder = this.holder;
        // Observation is registered before either E_2.z call, so the observer is already in place
        // when the two launcher objects are handed over.
        productVariantAttributeHolder.getViewModel().uiState.observe(productVariantAttributeHolder.getViewLifecycleOwner(), productVariantAttributeHolder.createStateObserver(productVariantAttributeHolder.getViewModel()));
        // Each launcher gets the holder and a null continuation. The upload launcher is passed
        // before the submit launcher.
        E_2.z(coroutineScope, null, null, new NibUploadLauncher(productVariantAttributeHolder, null), 3);
        E_2.z(coroutineScope, null, null, new NibSubmitLauncher(productVariantAttributeHolder, null), 3);
        return A_2.a;
    }
}

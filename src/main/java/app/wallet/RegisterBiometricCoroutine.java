/*
 * Suspend block for the fragment's biometric registration step. It logs "registerBiometric"
 * through the fragment's app logger, then opens the activate-biometric dialog only when
 * isEligibleToShowActivateBiometricDialog returns true. create ignores the value it receives and
 * binds a new instance to the same fragment, and invoke runs that instance at once. The body never
 * suspends and returns Unit whether or not the dialog is shown.
 */
package app.wallet;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

import com.midarix.blibli.mta.root.module.sellerwallet.view.impl.SellerWalletWebViewFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RegisterBiometricCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SellerWalletWebViewFragment fragment;

    public RegisterBiometricCoroutine(SellerWalletWebViewFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RegisterBiometricCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is cast to CoroutineScope but is not stored or used.
        return ((RegisterBiometricCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SellerWalletWebViewFragment fragment = this.fragment;
        fragment.appLogger.log("registerBiometric");
        if (fragment.isEligibleToShowActivateBiometricDialog()) {
            fragment.showActivateBiometricDialog();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Suspend block that encrypts the seller's username and biometric token and saves the result
 * through the fragment's cryptography manager. create makes a fresh instance bound to the same
 * fragment and keeps the incoming biometric value, and invoke runs that copy straight through
 * invokeSuspend. invokeSuspend falls back to empty strings when the username or token is missing.
 * It encrypts and saves only when both a biometric object and its cipher are present. It never
 * suspends and always finishes with Unit.
 */
package app.wallet;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import android.content.Context;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.order.model.CryptographyManager;
import secure.EncryptedData;

import biometric.crypto.BiometricCryptoHelper;

import com.midarix.blibli.mta.root.module.sellerwallet.model.SellerWalletBiometric;
import com.midarix.blibli.mta.root.module.sellerwallet.view.impl.SellerWalletWebViewFragment;

import java.util.Map;

import javax.crypto.Cipher;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.MapsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BiometricCipherCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create before invokeSuspend runs. It may be null, which skips encryption but still
     * returns Unit.
     */
    public Object biometric;

    public final SellerWalletWebViewFragment fragment;

    public BiometricCipherCoroutine(SellerWalletWebViewFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        BiometricCipherCoroutine coroutine = new BiometricCipherCoroutine(fragment, continuation);
        coroutine.biometric = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The first argument is cast to SellerWalletBiometric, so a non-null value of any other
        // type throws ClassCastException here.
        return ((BiometricCipherCoroutine) create((SellerWalletBiometric) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        SellerWalletBiometric walletBiometric = (SellerWalletBiometric) biometric;
        SellerWalletWebViewFragment fragment = this.fragment;
        String username = fragment.getLoginSessionRepository().getUsername();
        if (username == null) username = "";
        Pair usernamePair = new Pair("username", username);
        String token = walletBiometric != null ? walletBiometric.getToken() : null;
        if (token == null) token = "";
        Map map = MapsKt.mapOf(usernamePair, new Pair("token", token));
        Unit unit = Unit.INSTANCE;
        if (walletBiometric != null) {
            Cipher cipher = walletBiometric.getCipher();
            if (cipher != null) {
                // getCryptographyManager must return a BiometricCryptoHelper, or this cast throws
                // ClassCastException. The cipher carried by the biometric object does the
                // encryption, and the result is then saved with the fragment's binding context.
                EncryptedData encrypted = ((BiometricCryptoHelper) fragment.getCryptographyManager()).encryptMap(map, cipher);
                CryptographyManager cryptographyManager = fragment.getCryptographyManager();
                Context context = fragment.getBindingContext();
                ((BiometricCryptoHelper) cryptographyManager).saveEncryptedData(encrypted, context);
            }
        }
        return unit;
    }
}

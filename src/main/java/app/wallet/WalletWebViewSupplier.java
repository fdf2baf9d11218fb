/*
 * Supplier that calls one of two static fragment helpers on each invoke. Id 0 returns the result
 * of provideViewModelFactory, and any other id returns the result of recordBiometricPromptTime;
 * both come back as a plain Object.
 */
package app.wallet;

import com.midarix.blibli.mta.root.module.sellerwallet.view.impl.SellerWalletWebViewFragment;

import kotlin.jvm.functions.Function0;

public final class WalletWebViewSupplier implements Function0 {
    public final int id;

    public final SellerWalletWebViewFragment fragment;

    public WalletWebViewSupplier(SellerWalletWebViewFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    public final Object invoke() {
        switch (id) {
            case 0:
                return SellerWalletWebViewFragment.provideViewModelFactory(fragment);
            default:
                return SellerWalletWebViewFragment.recordBiometricPromptTime(fragment);
        }
    }
}

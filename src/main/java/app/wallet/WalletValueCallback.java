/*
 * Callback that forwards a received value to one of two static logging helpers on the wallet
 * fragment. Id 0 goes to logWithdrawEvaluated, and any other id goes to logModalPasswordEvaluated.
 */
package app.wallet;

import android.webkit.ValueCallback;

import com.midarix.blibli.mta.root.module.sellerwallet.view.impl.SellerWalletWebViewFragment;

public final class WalletValueCallback implements ValueCallback {
    public final int id;

    public final SellerWalletWebViewFragment fragment;

    public WalletValueCallback(SellerWalletWebViewFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    public final void onReceiveValue(Object value) {
        switch (id) {
            case 0:
                // The value is cast to String, so a non-String value throws ClassCastException;
                // null passes the cast.
                SellerWalletWebViewFragment.logWithdrawEvaluated(fragment, (String) value);
                return;
            default:
                SellerWalletWebViewFragment.logModalPasswordEvaluated(fragment, (String) value);
        }
    }
}

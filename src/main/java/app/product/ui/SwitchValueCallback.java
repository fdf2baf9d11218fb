/*
 * Receives the result of a WebView JavaScript evaluation and, based on $switching_field, passes
 * the string captured at construction to its owner. Case 0 logs it on ProductPreviewActivity and
 * starts PreviewDataLoader in that activity's lifecycle scope. Cases 1 to 5 each call a static
 * logging helper on one web-view fragment, and every other value goes to IxsaLiaWebViewFragment.
 */
package app.product.ui;

import android.webkit.ValueCallback;

import androidx.lifecycle.LifecycleOwnerKt;
import app.activity.OrderDetailWebViewFragment;
import app.dashboard.VeltaZaDashboardWebViewFragment;
import app.order.pickup.OrderListWebViewFragment;
import app.product3.BlibliPromoDetailWebViewFragment;
import app.product3.BlibliPromoSearchWebViewFragment;
import ixsalia.IxsaLiaWebViewFragment;
import app.util4.AppUtils2;
import com.midarix.blibli.mta.product.view.ProductPreviewActivity;

public final class SwitchValueCallback implements ValueCallback {
    public final int $switching_field;
    public final String $url;
    /**
     * Untyped owner that each case casts to its own activity or fragment class, so pairing a
     * switching value with the wrong owner throws ClassCastException when the callback fires.
     */
    public final Object this$0;

    public SwitchValueCallback(Object obj, String str, int i) {
        this.$switching_field = i;
        this.this$0 = obj;
        this.$url = str;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        Object obj2 = this.this$0;
        String str = this.$url;
        int i = this.$switching_field;
        String str2 = (String) obj;
        switch (i) {
            case 0:
                int stable = ProductPreviewActivity.$stable;
                ProductPreviewActivity productPreviewActivity = (ProductPreviewActivity) obj2;
                productPreviewActivity.logger.log("evaluated javasript injectData with encodedData: " + str);
                // The loader runs as an async job in the activity's lifecycle scope, so it is
                // cancelled when the activity is destroyed.
                AppUtils2.async$default(LifecycleOwnerKt.getLifecycleScope(productPreviewActivity), null, null, null, new PreviewDataLoader(productPreviewActivity, null), 15);
                return;
            case 1:
                VeltaZaDashboardWebViewFragment.logJavascriptEvaluation((VeltaZaDashboardWebViewFragment) obj2, str);
                return;
            case 2:
                OrderDetailWebViewFragment.logSettlementScanResult((OrderDetailWebViewFragment) obj2, str);
                return;
            case 3:
                OrderListWebViewFragment.logPickupPointCodes((OrderListWebViewFragment) obj2, str);
                return;
            case 4:
                BlibliPromoDetailWebViewFragment.logSelectedProductsCallback((BlibliPromoDetailWebViewFragment) obj2, str);
                return;
            case 5:
                BlibliPromoSearchWebViewFragment.logSetFilterDataCallback((BlibliPromoSearchWebViewFragment) obj2, str);
                return;
            default:
                IxsaLiaWebViewFragment.logBackButtonClicked((IxsaLiaWebViewFragment) obj2, str);
                return;
        }
    }
}

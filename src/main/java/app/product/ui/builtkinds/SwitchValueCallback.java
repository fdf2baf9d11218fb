// The kinds of app.product.ui.SwitchValueCallback that live code builds (copied unchanged from
// app/product/ui/SwitchValueCallback.java, which stays out: kinds 0, 2, 3, 5 and its default are built by nothing live):
// 1 DashboardWebViewFragment, 4 InjectSelectedProductsCoroutine. Only this comment, the
// imports and the empty default (the other kinds) are new.
package app.product.ui;

import android.webkit.ValueCallback;

import app.dashboard.VeltaZaDashboardWebViewFragment;
import app.product3.PromoDetailWebViewFragment;

/**
 * One callback type shared by several web views; $switching_field picks which owner this$0 is cast
 * to and how the result is handled.
 */
public final class SwitchValueCallback implements ValueCallback {
    public final int $switching_field;
    public final String $url;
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
        // The evaluated script result is cast but not used by any branch; only the stored URL is
        // logged.
        String str2 = (String) obj;
        switch (i) {
            case 1:
                VeltaZaDashboardWebViewFragment.logJavascriptEvaluation((VeltaZaDashboardWebViewFragment) obj2, str);
                return;
            case 4:
                ((PromoDetailWebViewFragment) obj2).logSelectedProductsCallback(str);
                return;
            default:
                return;
        }
    }
}

/*
 * Receives the result of a JavaScript evaluation and, depending on kind, calls one of four
 * no-argument methods on the fragment. The string value is not passed on. Kinds 0, 1 and 2 pick
 * the back button, discard changes and filter data methods; any other kind picks the category
 * button method.
 */
package app.product3;

import android.webkit.ValueCallback;

public final class JsResultCallback implements ValueCallback<String> {
    public final int kind;
    public final PromoDetailWebViewFragment bridge;

    public JsResultCallback(PromoDetailWebViewFragment bridge, int kind) {
        this.kind = kind;
        this.bridge = bridge;
    }

    /**
     * value may be null and is ignored in every branch.
     */
    @Override
    public final void onReceiveValue(String value) {
        int kind = this.kind;
        String text = value;
        PromoDetailWebViewFragment bridge = this.bridge;
        switch (kind) {
            case 0:
                bridge.logBackButtonCallback();
                return;
            case 1:
                bridge.logDiscardChangesCallback();
                return;
            case 2:
                bridge.logFilterDataCallback();
                return;
            default:
                bridge.logCategoryButtonCallback();
                return;
        }
    }
}

/*
 * Receives the result of a WebView JavaScript evaluation of window.data for
 * ProductPreviewActivity, logs it, and resumes the waiting coroutine with that string.
 */
package app.product.ui;

import android.webkit.ValueCallback;

import app.coroutines.ContinuationHandle;
import com.midarix.blibli.mta.product.view.ProductPreviewActivity;

public final class EvaluateWindowDataCallback implements ValueCallback {
    public final ProductPreviewActivity this$0;
    public final ContinuationHandle $continuation;

    public EvaluateWindowDataCallback(ProductPreviewActivity productPreviewActivity, ContinuationHandle continuationHandle) {
        this.this$0 = productPreviewActivity;
        this.$continuation = continuationHandle;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // The WebView delivers the evaluation result as a JSON-encoded string, and it is passed on
        // unchanged.
        String str = (String) obj;
        int stable = ProductPreviewActivity.$stable;
        this.this$0.logger.log("evaluated window.data with result " + str);
        this.$continuation.resumeWith(str);
    }
}

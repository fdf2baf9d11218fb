/*
 * Forwards WebView console messages to the hosting activity's logger after the base
 * WebChromeClient has handled them, choosing the activity class by page.
 */
package app.product.ui;

import android.webkit.WebChromeClient;

import app.product.edit.UnsavedChangesActivity;
import com.midarix.blibli.mta.product.view.AddEditProductDescriptionActivity;
import com.midarix.blibli.mta.product.view.AddEditProductKeyFeaturesActivity;

public final class ConsoleLogBridge extends WebChromeClient {

    // 0 forwards to the description page, anything else to the key features page
    public final int page;
    /**
     * Cast in onConsoleMessage to AddEditProductDescriptionActivity for page 0 and to
     * AddEditProductKeyFeaturesActivity otherwise, so it must be an instance of the matching
     * class.
     */
    public final UnsavedChangesActivity activity;

    public ConsoleLogBridge(UnsavedChangesActivity unsavedChangesActivity, int i) {
        this.page = i;
        this.activity = unsavedChangesActivity;
    }

    @Override // android.webkit.WebChromeClient
    public final void onConsoleMessage(String str, int i, String str2) {
        UnsavedChangesActivity activity = this.activity;
        switch (page) {
            case 0:
                super.onConsoleMessage(str, i, str2);
                // A null message still reaches the base class but is not logged.
                if (str == null) {
                    return;
                }
                ((AddEditProductDescriptionActivity) activity).logger.log(str);
                break;
            default:
                super.onConsoleMessage(str, i, str2);
                if (str == null) {
                    return;
                }
                ((AddEditProductKeyFeaturesActivity) activity).logger.log(str);
                break;
        }
    }
}

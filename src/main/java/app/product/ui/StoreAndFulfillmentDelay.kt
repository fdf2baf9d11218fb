/*
 * Waits 200 ms, refreshes the activity content, and only then marks the activity initialized.
 */
package app.product.ui

import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity
import kotlinx.coroutines.delay

class StoreAndFulfillmentDelay(val activity: StoreAndFulfillmentActivity) {
    suspend fun run() {
        delay(200L)
        this.activity.refreshContent()
        this.activity.initialized = true
    }
}

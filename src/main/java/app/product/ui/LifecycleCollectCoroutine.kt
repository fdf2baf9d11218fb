/*
 * Collects the pending flow only while the sheet is at least RESUMED, passing each value to
 * CategoryCollectorCoroutine.
 */
package app.product.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collect

suspend fun ProductCategoryBottomSheet.collectPendingChanges() {
    this.getViewModel().pendingFlow.flowWithLifecycle(this.getLifecycle(), Lifecycle.State.RESUMED).collect(CategoryCollectorCoroutine(this, null))
}

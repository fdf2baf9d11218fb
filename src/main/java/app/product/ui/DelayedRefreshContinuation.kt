/*
 * Waits 200 ms, then refreshes the fragment's adapter, which must be a PriceStockDelegate or the
 * cast throws.
 */
package app.product.ui

import app.product.variant.PriceStockDelegate
import kotlinx.coroutines.delay

suspend fun refreshAfterDelay(holder: PriceStockOtherInfoFragment) {
        delay(200L)
        (holder.adapter.value as PriceStockDelegate).refresh()
    }

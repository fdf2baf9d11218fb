/*
 * Runs one of three actions on a BasicInfoDelegate from a two-argument callback, chosen by the
 * method number fixed at construction. Case 0 passes the anchor view and the two halves of
 * onboardingPosition to the adapter model's showOnboardingPositionCallback, then clears
 * onboardingPosition. Case 1 moves the selection and refreshes both the old and the new item. Any
 * other number only stores the new selection.
 */
package app.product.variant

import android.view.View
import ext.intOrZero
import pagination.ProductAdapter

class DispatchingCallback(val `object`: BasicInfoDelegate, val method: Int) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (method) {
            0 -> {
                val viewAnchor = p1 as View
                val intValue = p2 as Int
                // A value of -1 skips the callback and also leaves onboardingPosition set for a
                // later call.
                if (intValue != -1) {
                    val delegate = `object`
                    val showOnboardingPositionCallback = delegate.adapterModel.showOnboardingPositionCallback
                    val pendingPosition = delegate.onboardingPosition
                    val firstPosition = (if (pendingPosition != null) pendingPosition.first as Int? else null).intOrZero()
                    val currentPosition = delegate.onboardingPosition
                    showOnboardingPositionCallback.invoke(
                        viewAnchor,
                        firstPosition,
                        (if (currentPosition != null) currentPosition.second as Int? else null).intOrZero()
                    )
                    delegate.onboardingPosition = null
                }
                return Unit
            }

            1 -> {
                val position = p1 as Int
                val childPosition = p2 as Int
                val delegate = `object`
                // The old selectedPosition is refreshed before it is overwritten, because after
                // the assignment that index would be lost.
                delegate.refreshItem(delegate.selectedPosition)
                delegate.selectedPosition = position
                delegate.selectedChildPosition = childPosition
                delegate.refreshItem(position)
                return Unit
            }

            else -> {
                val position = p1 as Int
                val childPosition = p2 as Int
                val adapter: ProductAdapter = `object`
                adapter.selectedPosition = position
                adapter.selectedChildPosition = childPosition
                return Unit
            }
        }
    }
}

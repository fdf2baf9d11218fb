// Stays out of the build: the roles of app.storeinfo.ActionHandler that nothing builds or calls and that need more than small fixes: the
// one-argument constructor, applyUpdate, show (ShowAction), accept's kinds 16 and 24-28/else, and attachCompleter (a
// CameraX DeferrableSurface / Guava propagate copy). The class line as it stood is kept here too. Moved here unchanged.
package app.storeinfo

import action.ShowAction
import camera.Completer
import com.midarix.blibli.mta.settlement.view.impl.SettlementSummaryFragment
import coupon.ZeroCouponService
import dispatch.CancellationPropagator
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as ATM
import helper.ActivityResultHelper
import app.core.NotificationResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import app.compat.util.ScrollAction
import app.returns.TaskHandle

class ActionHandler(val target: Any?, val type: Int) : ShowAction, Consumer<Any?>, Resolver<Any?> {
    /**
     * Single-argument form fixes the type code at 15, which dispatch sends to the else branch.
     */
    constructor(observer: Function2<*, *, *>) : this(observer, 15)

    fun applyUpdate() {
        val observer = target as Function2<*, *, *>
        // The read and the replacement of items happen under the same lock, so two concurrent
        // updates cannot overwrite each other.
        synchronized(ZeroCouponService.lock) {
            ZeroCouponService.items = ZeroCouponService.items.minus(observer)
        }
    }

    override fun show() {
        SettlementSummaryFragment.requestRefresh(target as SettlementSummaryFragment)
    }
            16 -> (target as ScrollAction).invoke(p)
            24 -> (target as NotificationResultCallback).invoke(p)
            25 -> (target as NotificationResultCallback).invoke(p)
            26 -> (target as NotificationResultCallback).invoke(p)
            27 -> (target as NotificationResultCallback).invoke(p)
            28 -> (target as NotificationResultCallback).invoke(p)
            else -> (target as NotificationResultCallback).invoke(p)

    override fun attachCompleter(d2: ATM<Any?>): Any? {
        when (type) {
            // Code 13 stores the request under the completer's own lock; every other code is
            // treated as a TaskHandle.
            13 -> {
                val b = target as Completer
                synchronized(b.lock) {
                    b.request = d2
                }

                return "DeferrableSurface-termination(" + b + ")"
            }
            else -> {
                val result = ActivityResultHelper.getDefault()
                val b = target as TaskHandle
                // Passes false, so cancellation is not carried over, which matches the returned
                // label.
                CancellationPropagator.propagate(false, b, d2, result)
                return "nonCancellationPropagating[" + b + "]"
            }
        }
    }

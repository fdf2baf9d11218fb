package app.storeinfo

import action.ShowAction
import camera.Completer
import com.midarix.blibli.mta.settlement.view.impl.SettlementSummaryFragment
import coupon.ZeroCouponService
import dispatch.CancellationPropagator
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as ATM
import io.reactivex.functions.Consumer
import helper.ActivityResultHelper
import app.core.NotificationDeleteHandler
import app.core.NotificationResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import app.compat.util.ScrollAction
import app.returns.TaskHandle

/**
 * One class stands in for many callbacks: target is cast to a different type per interface method,
 * and for dispatch and attach the type code picks the cast, so a target and code that do not match
 * fail with ClassCastException at call time.
 */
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

    override fun accept(p: Any?) {
        // Codes 13, 17, 18 and 19 are not listed and fall into the else branch like 15, which
        // casts to NotificationResultCallback.
        when (type) {
            0 -> (target as ChangeBankAccountResultHandler).invoke(p)
            1 -> (target as NibResultHandler).invoke(p)
            2 -> (target as NibResultHandler).invoke(p)
            3 -> (target as NibResultHandler).invoke(p)
            4 -> (target as NibResultHandler).invoke(p)
            5 -> (target as StoreInfoResultHandler).invoke(p)
            6 -> (target as StoreInfoSaveCallback).invoke(p)
            7 -> (target as StoreInfoResultHandler).invoke(p)
            8 -> (target as StoreInfoResultHandler).invoke(p)
            9 -> (target as StoreInfoResultHandler).invoke(p)
            10 -> (target as StoreInfoResultHandler).invoke(p)
            11 -> (target as StoreInfoResultHandler).invoke(p)
            12 -> (target as StoreInfoSaveCallback).invoke(p)
            // Code 14 calls its target with no argument, so p is ignored.
            14 -> (target as Function0<*>).invoke()
            16 -> (target as ScrollAction).invoke(p)
            20 -> (target as NotificationDeleteHandler).invoke(p)
            21 -> (target as NotificationDeleteHandler).invoke(p)
            22 -> (target as NotificationDeleteHandler).invoke(p)
            23 -> (target as NotificationDeleteHandler).invoke(p)
            24 -> (target as NotificationResultCallback).invoke(p)
            25 -> (target as NotificationResultCallback).invoke(p)
            26 -> (target as NotificationResultCallback).invoke(p)
            27 -> (target as NotificationResultCallback).invoke(p)
            28 -> (target as NotificationResultCallback).invoke(p)
            else -> (target as NotificationResultCallback).invoke(p)
        }
    }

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
}

/*
 * Runs once when started with a scope and a continuation. It looks up the current activity through
 * the worker's activity manager. If that activity implements ScrollToTopHandler, it receives the
 * worker session's active store and the store state change from the update result. The body has no
 * suspension point, so there is no label.
 */
package app.session3

import Bt.d_2
import Dt.j_2
import Kt.p_2
import Wt.C_2
import android.app.Activity
import com.midarix.blibli.mta.base.root.core.session.worker.UpdateSessionWorker
import com.midarix.blibli.mta.lib.model.UpdateSessionResult
import common.ResultUtils
import baseview.ScrollToTopHandler
import xt.A_2

/**
 * Passes the store state change of an updated session to the current activity, if it handles it.
 */
class StoreStateChangeCoroutine(@JvmField val worker: UpdateSessionWorker, @JvmField val updateSessionResult: UpdateSessionResult, continuation: d_2) : j_2(2, continuation), p_2 {

	override fun create(o: Any?, continuation: d_2): d_2 {
		return StoreStateChangeCoroutine(worker, updateSessionResult, continuation)
	}

	override fun invoke(o: Any?, o1: Any?): Any? {
		return (create(o as C_2, o1 as d_2) as StoreStateChangeCoroutine).invokeSuspend(A_2.a)
	}

	override fun invokeSuspend(o: Any?): Any? {
		ResultUtils.throwOnFailure(o)
		// currentActivity may return null, and the safe cast below then yields null, so nothing is
		// called.
		val activity: Activity? = worker.activityManager.currentActivity()
		var result: A_2? = null
		val handler = activity as? ScrollToTopHandler
		if (handler != null) {
			handler.onStoreStateChanged(worker.sessionManager().activeStore(), updateSessionResult.storeStateChange)
			result = A_2.a
		}
		// Returns A_2.a when a handler ran, and null when the current activity is absent or does
		// not handle the change.
		return result
	}
}

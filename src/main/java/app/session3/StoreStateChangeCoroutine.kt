@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.session3

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import android.app.Activity
import com.midarix.blibli.mta.base.root.core.session.worker.UpdateSessionWorker
import com.midarix.blibli.mta.lib.model.UpdateSessionResult
import common.ResultUtils
import baseview.ScrollToTopHandler

/**
 * Passes the store state change of an updated session to the current activity, if it handles it.
 */
class StoreStateChangeCoroutine(@JvmField val worker: UpdateSessionWorker, @JvmField val updateSessionResult: UpdateSessionResult, continuation: Continuation) : SuspendLambda(2, continuation), Function2 {

	/**
	 * The returned copy holds the same worker and result but a new continuation.
	 */
	override fun create(o: Any?, continuation: Continuation): Continuation {
		return StoreStateChangeCoroutine(worker, updateSessionResult, continuation)
	}

	override fun invoke(o: Any?, o1: Any?): Any? {
		return (create(o as CoroutineScope, o1 as Continuation) as StoreStateChangeCoroutine).invokeSuspend(Unit)
	}

	/**
	 * If the current activity is null or does not implement ScrollToTopHandler, nothing is
	 * notified and the method returns null instead of the unit value.
	 */
	override fun invokeSuspend(o: Any?): Any? {
		ResultUtils.throwOnFailure(o)
		val activity: Activity? = worker.activityManager.currentActivity()
		var result: Unit? = null
		val handler = activity as? ScrollToTopHandler
		if (handler != null) {
			// The active store is read at the moment this runs, not when the session result was
			// produced.
			handler.onStoreStateChanged(worker.sessionManager().activeStore(), updateSessionResult.storeStateChange)
			result = Unit
		}
		return result
	}
}

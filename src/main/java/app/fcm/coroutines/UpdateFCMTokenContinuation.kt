/*
 * Holds the state UpdateFCMTokenWorker.doWork keeps across suspensions, and re-enters doWork with
 * itself when resumed.
 */
package app.fcm.coroutines

import Dt.c_2
import com.midarix.blibli.mta.base.worker.UpdateFCMTokenWorker
import java.io.Serializable
import kotlin.jvm.internal.A_2

/**
 * Suspension state of [UpdateFCMTokenWorker.doWork].
 */
class UpdateFCMTokenContinuation(@JvmField val worker: UpdateFCMTokenWorker, completion: c_2) : c_2(completion) {
	@JvmField
	var tokenWorker: UpdateFCMTokenWorker? = null

	@JvmField
	var firstArg: Serializable? = null

	@JvmField
	var secondArg: Serializable? = null

	@JvmField
	var coroutineScope: A_2? = null

	@JvmField
	var result: Any? = null

	@JvmField
	var labelBits: Int = 0

	override fun invokeSuspend(e: Any?): Any? {
		result = e
		// Setting the sign bit marks this as a resumption, so doWork reuses this object instead of
		// creating a new one.
		labelBits = labelBits or Int.MIN_VALUE
		return worker.doWork(this)
	}
}

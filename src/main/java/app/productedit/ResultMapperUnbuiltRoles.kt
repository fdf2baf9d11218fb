// Stays out of the build: ResultMapper's Task Continuation role (a copy of Firebase Remote Config's activate()
// continuation over scrambled library names) and ids 18/23/28, which nothing constructs and which need more than small fixes.
package app.productedit

import app.returns.address.ReturnAddressLambda
import app.returns.closed.ClosedReturnLambda
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.abt.AbtException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import android.util.Log
import org.json.JSONException
import java.util.concurrent.Executor

/** ResultMapper's Continuation role and ids 18, 23 and 28, moved here unchanged. */
class ResultMapperUnbuiltRoles<T, R>(val target: Any, val id: Int) : Continuation<Any?, Any?> {

    /**
     * Dispatches on id: 18 casts target to ClosedReturnLambda, while 23 and 28 cast it to
     * ReturnAddressLambda; the result is then cast to R without a check.
     */
    @Suppress("UNCHECKED_CAST")
    fun apply(p0: T & Any): R & Any {
        return when (id) {
            // A target that is not the lambda type its id names fails with ClassCastException at
            // this cast.
            18 -> (target as ClosedReturnLambda).invoke(p0)
            23 -> (target as ReturnAddressLambda).invoke(p0)
            28 -> (target as ReturnAddressLambda).invoke(p0)
            else -> throw IllegalArgumentException()
        } as (R & Any)
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        // Answers true only when the task succeeded and false otherwise; target must be a wp.a_2
        // or this cast throws.
        return (target as wp.a_2).let { remoteConfig ->
            var successful = false
            if (task.isSuccessful) {
                remoteConfig.d.b()
                val container = task.result as xp.f_2?
                if (container != null) {
                    val experiments = container.d
                    val abtHelper = remoteConfig.b
                    if (abtHelper != null) {
                        // A JSONException or AbtException here is logged and caught, so the
                        // subscriber step below still runs.
                        try {
                            abtHelper.c(wp.a_2.g(experiments))
                        } catch (exc: JSONException) {
                            Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", exc)
                        } catch (exc: AbtException) {
                            Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", exc)
                        }
                    }
                    val subscriptionsHandler = remoteConfig.k
                    try {
                        val rolloutsState = (subscriptionsHandler.b as oq.a_2).p(container)
                        // Each subscriber gets its own runnable, handed to the executor rather
                        // than called in this loop.
                        for (subscriber in subscriptionsHandler.d as Set<yo.b_2>) {
                            (subscriptionsHandler.c as Executor).execute(yp.b_2(subscriber, rolloutsState, 1))
                        }
                    } catch (exc: FirebaseRemoteConfigException) {
                        Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", exc)
                    }
                } else {
                    Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                }
                successful = true
            }
            // This flag becomes the continuation's result.
            successful
        }
    }
}

/*
 * Single adapter that lets many small lambda objects plug into RxJava operators and into a Tasks
 * continuation. apply picks, by id, which lambda type target is cast to and forwards the value.
 * then ignores the id, treats target as the remote-config object and reacts to a completed task.
 * Because target is typed Any, a mismatch between id and the object passed in shows up only at run
 * time as a ClassCastException.
 */
package app.productedit

import app.product.catalog.ResponseMapper
import app.returns.address.ReturnAddressLambda
import app.returns.closed.ClosedReturnLambda
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.abt.AbtException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import android.util.Log
import io.reactivex.rxjava3.functions.Function
import org.json.JSONException
import java.util.concurrent.Executor

class ResultMapper<T, R>(val target: Any, val id: Int) : Function<T, R>, Continuation<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: T): R {
        // Ids with no branch, such as 15 or any value above 28, fall through to ResponseMapper.
        // The result is cast to R unchecked, so a wrong R surfaces only where the value is later
        // used.
        return when (id) {
            0 -> (target as ProductSubmitLambda).invoke(p0)
            1 -> (target as ProductEditMapper).invoke(p0)
            2 -> (target as ProductEditMapper).invoke(p0)
            3 -> (target as ProductResponseLambda).invoke(p0)
            4 -> (target as ProductEditResultLambda).invoke(p0)
            5 -> (target as ProductResponseLambda).invoke(p0)
            6 -> (target as RevisionNoteLambda).invoke(p0)
            7 -> (target as ProductResponseLambda).invoke(p0)
            8 -> (target as RevisionNoteLambda).invoke(p0)
            9 -> (target as ProductEditResultLambda).invoke(p0)
            10 -> (target as ProductResponseLambda).invoke(p0)
            11 -> (target as ProductResponseLambda).invoke(p0)
            12 -> (target as ProductResponseLambda).invoke(p0)
            13 -> (target as ProductResponseLambda).invoke(p0)
            14 -> (target as ProductResponseLambda).invoke(p0)
            16 -> (target as ProductResponseLambda).invoke(p0)
            17 -> (target as ProductResponseLambda).invoke(p0)
            18 -> (target as ClosedReturnLambda).invoke(p0)
            19 -> (target as ProductResponseLambda).invoke(p0)
            20 -> (target as ProductResponseLambda).invoke(p0)
            21 -> (target as ProductResponseLambda).invoke(p0)
            22 -> (target as ProductResponseLambda).invoke(p0)
            23 -> (target as ReturnAddressLambda).invoke(p0)
            24 -> (target as ProductResponseLambda).invoke(p0)
            25 -> (target as ProductResponseLambda).invoke(p0)
            26 -> (target as ResponseMapper).invoke(p0)
            27 -> (target as ResponseMapper).invoke(p0)
            28 -> (target as ReturnAddressLambda).invoke(p0)
            else -> (target as ResponseMapper).invoke(p0)
        } as R
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        return (target as wp.a_2).let { remoteConfig ->
            var successful = false
            // A failed task skips all of the work below and yields false.
            if (task.isSuccessful) {
                remoteConfig.d.b()
                val container = task.result as xp.f_2?
                if (container != null) {
                    val experiments = container.d
                    val abtHelper = remoteConfig.b
                    if (abtHelper != null) {
                        try {
                            // Parsing and ABT failures are logged and swallowed, so they never
                            // stop the rollout publishing that follows.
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
                        // Each subscriber gets its own task on the executor, all carrying the same
                        // computed state. The try wraps the whole loop, so one thrown
                        // FirebaseRemoteConfigException ends publishing for the subscribers not
                        // yet reached.
                        for (subscriber in subscriptionsHandler.d as Set<yo.b_2>) {
                            (subscriptionsHandler.c as Executor).execute(yp.b_2(subscriber, rolloutsState, 1))
                        }
                    } catch (exc: FirebaseRemoteConfigException) {
                        Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.", exc)
                    }
                } else {
                    Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                }
                // True for any successful task, even when the activated configs were null or an
                // update step was logged and skipped.
                successful = true
            }
            successful
        }
    }
}

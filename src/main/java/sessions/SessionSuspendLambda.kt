/*
 * Runs one of seven suspending bodies picked by variant; every value from 6 upward takes the last
 * branch. Each body casts its two untyped arguments and the captured value to the types it needs.
 * Variant 0 recovers from a failed preferences read. The other variants take a context as their
 * first argument, and most either pass a new value to its f method or rethrow a failure after
 * cleanup or logging.
 */
package sessions

import android.util.Log
import androidx.datastore.preferences.core.emptyPreferences
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import java.io.InputStream

// Shared body of several suspending handlers; [variant] selects which one runs.
class SessionSuspendLambda(
    private val captured: Any?,
    private val variant: Int
) : suspend (Any?, Any?) -> Unit {

    /**
     * Leaves captured null, so only variants 0, 2 and 3, which never read captured, can use this
     * constructor.
     */
    constructor(variant: Int) : this(null, variant)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?) {
        when (variant) {
            0 -> {
                // Reading the stored session data failed: log it and continue with empty preferences.
                val collector = first as FlowCollector<Any?>
                Log.e("FirebaseSessionsRepo", "Error reading stored session data.", second as Throwable)
                // Emitting empty preferences hands collectors a value instead of the read
                // exception.
                collector.emit(emptyPreferences())
            }
            1 -> {
                val context = first as Ks.e_2
                try {
                    context.e()
                } catch (cause: Throwable) {
                    val monitor = (captured as ns.c_2).x
                    val definition = zs.b_2.d
                    (context.b() as os.b_2).e()
                    val handlers = (monitor.b as Hs.a_2).a(definition) as Wt.s0_2?
                    if (handlers != null) {
                        var node = bu.i_2.a.get(handlers) as bu.i_2
                        while (node != handlers) {
                            node = node.g()
                        }
                    }
                    // The original failure always propagates after the handler lookup.
                    throw cause
                }
            }
            2 -> {
                val context = first as Ks.e_2
                val response = second as ys.b_2
                val handler = response.b().d().getAttributes().d(ss.d_2.a()) as Function3<Any?, Any?, Any?, Any?>?
                if (handler != null) {
                    context.f(ss.d_2.c(response, handler))
                }
            }
            3 -> {
                val context = first as Ks.e_2
                val container = second as ys.c_2
                val typeInfo = container.a()
                val body = container.b()
                // Converts only when the body is a ByteReadChannel and the requested type is
                // InputStream; any other pair is left untouched.
                if (body is ByteReadChannel && typeInfo.a() == InputStream::class) {
                    // Indexing the coroutine context with Job gives null when it holds no Job.
                    val stream = body.toInputStream((context.b() as os.b_2).c()[Job])
                    context.f(ys.c_2(typeInfo, ss.o(stream, context)))
                }
            }
            4 -> {
                val context = first as Ks.e_2
                // Job(parent) makes the call's job a child of the job passed here.
                val callJob = Job((context.b() as xs.d_2).g())
                // The !! throws NullPointerException if the captured context has no Job.
                val clientJob = (captured as ns.c_2).c[Job]!!
                ss.E_2.a(callJob, clientJob)
                try {
                    (context.b() as xs.d_2).m(callJob)
                    context.e()
                } catch (cause: Throwable) {
                    // On failure the job is marked failed before the rethrow, so the later
                    // complete() returns false; on success complete() finishes it normally.
                    callJob.completeExceptionally(cause)
                    throw cause
                } finally {
                    callJob.complete()
                }
            }
            5 -> {
                val context = first as Ks.e_2
                val result = (captured as ts.g_2).a(context.b() as xs.d_2, context.d())
                // A null result leaves the context untouched.
                if (result != null) {
                    context.f(result)
                }
            }
            else -> {
                val context = first as Ks.e_2
                val logging = captured as us.j_2
                val request = context.b() as xs.d_2
                val filters = logging.c
                // Requests matched by no filter are marked and not logged.
                if (filters.isNotEmpty() && filters.none { (it as (Any?) -> Boolean).invoke(request) }) {
                    (context.b() as xs.d_2).c().e(us.k_2.b(), Unit)
                    return
                }
                // A failure while building the logged content is swallowed, and the null result
                // makes the next step pass context.d() instead.
                val content = try {
                    us.j_2.a(logging, context.b() as xs.d_2) as Cs.e_2?
                } catch (cause: Throwable) {
                    null
                }
                try {
                    context.f(content ?: context.d())
                } catch (cause: Throwable) {
                    val builder = context.b() as xs.d_2
                    // The failure is logged only when this check on logging.b passes; the
                    // exception is rethrown either way.
                    if (p0.n_2.c(logging.b)) {
                        val message = "REQUEST " + S6.i_2.l(builder.i()) + " failed with exception: " + cause
                        logging.a.log(message)
                    }
                    throw cause
                }
            }
        }
    }
}

/*
 * Looks up the element keyed by z_2.b in owner.f, casts it to i0_2 and calls i(). The finally
 * block then runs even if that lookup throws, calling b.i() on each value of owner.p and shutting
 * down its executor.
 */
package rs

import Wt.C_2
import Wt.i0_2
import Wt.z_2
import java.util.concurrent.ThreadPoolExecutor

class ShutdownExecutorsCoroutine(private val owner: f_2) : suspend (C_2) -> Unit {

    override suspend fun invoke(scope: C_2) {
        try {
            val element = owner.f.r(z_2.b)!!
            val job = element as i0_2
            job.i()
        } finally {
            for (threadsGuardian in owner.p.values) {
                threadsGuardian.b.i()
                (threadsGuardian.a.executorService() as ThreadPoolExecutor).shutdown()
            }
        }
    }
}

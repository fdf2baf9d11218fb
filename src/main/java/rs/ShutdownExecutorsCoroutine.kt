package rs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import java.util.concurrent.ThreadPoolExecutor

class ShutdownExecutorsCoroutine(private val owner: f_2) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val element = owner.f[Job]!!
            val job = element as CompletableJob
            job.complete()
        } finally {
            for (threadsGuardian in owner.p.values) {
                threadsGuardian.b.i()
                (threadsGuardian.a.executorService() as ThreadPoolExecutor).shutdown()
            }
        }
    }
}

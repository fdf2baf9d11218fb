/*
 * Suspending writer callback that passes the writer scope's channel to the function held by the
 * source content.
 */
package rs

import Cs.e_2
import io.ktor.utils.io.w_2

class ReadLoopCoroutine(private val source: e_2) : suspend (w_2) -> Unit {

    override suspend fun invoke(writerScope: w_2) {
        val content = source as Cs.a_2
        val channel = writerScope.a
        content.a.invoke(channel)
    }
}

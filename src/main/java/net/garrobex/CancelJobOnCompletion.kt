/*
 * Completion callback: with kind 0 it cancels the job, using the throwable's message, only when a
 * throwable is passed; other kinds complete the job.
 */
package net.garrobex

import app.coroutines.scope.WholesaleSectionController

import java.util.concurrent.CancellationException

class CancelJobOnCompletion(
    private val job: WholesaleSectionController,
    private val kind: Int
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        when (kind) {
            0 -> e?.let { job.cancel(CancellationException(e.message)) }
            else -> job.complete()
        }
    }
}

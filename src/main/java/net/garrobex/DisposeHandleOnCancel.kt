/*
 * Completion callback that disposes the held handle on every call, whatever the kind or the
 * throwable.
 */
package net.garrobex

import kotlinx.coroutines.DisposableHandle
class DisposeHandleOnCancel(
    private val handle: DisposableHandle,
    private val kind: Int
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        when (kind) {
            0 -> handle.dispose()
            else -> handle.dispose()
        }
    }
}

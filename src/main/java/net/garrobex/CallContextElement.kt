/*
 * Coroutine context element carrying another context, found in any context through its companion
 * Key.
 */
package net.garrobex

import kotlin.coroutines.CoroutineContext

class CallContextElement(
    val callContext: CoroutineContext
) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<CallContextElement>
}

/*
 * Suspends while collecting the SMS event flow from the owner's repository, passing each event to
 * a PredicateCollector that wraps a CallbackDispatcher for the owner.
 */
package app.storeinfo.ui

import app.coroutine3.SmsRepositoryImpl
import app.product.ui.CallbackDispatcher
import app.product.ui.PredicateCollector

internal class SmsRetrieverStartCoroutine(
    private val owner: AddEditProductSuspendAction
) {
    suspend operator fun invoke() {
        (owner.smsRetrieverController.smsRepository as SmsRepositoryImpl).smsEventFlow
            .collect(PredicateCollector(CallbackDispatcher(owner, 9), 8))
    }
}

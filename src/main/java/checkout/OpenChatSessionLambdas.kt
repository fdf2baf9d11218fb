package checkout

import kotlinx.coroutines.CoroutineScope

/** The live chat's "open chat" work: records the seller's click on seller care. */
class OpenChatSessionLambda(private val presenter: BillingPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CylaRiaClickHandler(presenter).handle()
    }
}

/** What a failed "open chat" update does: the error handler turns it into an ApiError and logs it. */
class OpenChatSessionCallbackLambda(private val presenter: BillingPresenter) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        CylaRiaErrorHandler(presenter).handle(error)
    }
}

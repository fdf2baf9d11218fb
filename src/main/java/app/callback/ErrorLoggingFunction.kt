/*
 * Logs a Throwable through the wrapped binding's logger, choosing one of three fixed error
 * messages by kind.
 */
package app.callback

import app.callback.BrandFormBinding as ConsumerWrapper

class ErrorLoggingFunction(
    val viewModel: ConsumerWrapper,
    val kind: Int
) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        val logger = viewModel.getLogger()
        // Kinds 0 and 1 have their own messages; every other kind, negative ones included, gets
        // the eligibility message.
        when (kind) {
            0 -> {
                logger.error("error getNibStatusUseCase", p1)
                return
            }
            1 -> {
                logger.error("error on get store data change in progress", p1)
                return
            }
            else -> {
                logger.error("error on get change store data eligibility", p1)
                return
            }
        }
    }
}

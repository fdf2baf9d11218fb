/*
 * Forwards to the owner's repository fetchStatus and returns its untyped result.
 */
package app.dashboard4

class StatusTaskContinuation(
    private val owner: BusinessPartnerUseCase
) {
    suspend operator fun invoke(): Any? =
        owner.repository.fetchStatus()
}

package app.account

import account.model.DeleteReasonData

/**
 * State of the delete-account flow: the chosen deletion type (for example "SINGLE-STORE"), the
 * entered password, the free-text other reason and the reason options with their checked flags.
 */
data class DeleteAccountData(
    val accountDeletionType: String,
    val password: String,
    val otherReason: String,
    val reasonDeletion: List<DeleteReasonData>,
)

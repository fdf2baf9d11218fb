/*
 * Pairs one delete-reason question with a mutable checked flag.
 */
package account.model

data class DeleteReasonData(val question: String, var checked: Boolean)

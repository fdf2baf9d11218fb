/*
 * Reset-password UI result; the public constructor defaults to unsuccessful with an empty email
 * and always leaves message empty.
 */
package account.model

data class ResetPasswordUiData private constructor(
        val success: Boolean,
        val email: String,
        val message: String
) {
    constructor(
            success: Boolean = false,
            email: String = ""
    ) : this(success, email, "")
}

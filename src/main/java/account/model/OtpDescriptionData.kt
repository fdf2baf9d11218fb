/*
 * Describes an OTP's identifier type, value and expiry; the public constructor defaults both
 * identifier fields to "-" and always sets expiredDate to "-".
 */
package account.model

data class OtpDescriptionData private constructor(
        val identifierType: String,
        val identifierValue: String,
        val expiredDate: String
) {
    constructor(
            identifierType: String = "-",
            identifierValue: String = "-"
    ) : this(identifierType, identifierValue, "-")
}

/*
 * Eligibility result whose public constructor always sets eligible to false alongside the reason.
 */
package account.model

import clipboard.IneligibleReason

data class EligibleAccountData private constructor(val eligible: Boolean, val reason: IneligibleReason) {
    constructor(reason: IneligibleReason) : this(false, reason)
}

package account.model

import app.util.ClipboardUtils

data class EligibleAccountData private constructor(val eligible: Boolean, val reason: ClipboardUtils) {
    constructor(reason: ClipboardUtils) : this(false, reason)
}

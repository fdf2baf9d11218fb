/*
 * Sealed with two outcomes, so a `when` over it needs no `else` branch.
 */
package com.midarix.blibli.mta.setting.model

sealed class DeleteAccountAction {
    object ProceedDelete : DeleteAccountAction()
    data class AlreadyRequested(val dateRequest: String) : DeleteAccountAction()
}

/*
 * On invoke, kind 0 opens the password modal only when the Int argument is 7 and returns Unit
 * otherwise. Kind 1 shows the biometric prompt marked as activated from a dialog. Any other kind
 * expects a ConfirmDialog and logs out.
 */
package app.wallet

import app.ui.ConfirmDialog
import app.ui.dialog.ModalDialogHelper
import com.midarix.blibli.mta.root.module.sellerwallet.view.impl.SellerWalletWebViewFragment

class SellerWalletCallback(
    private val fragment: SellerWalletWebViewFragment,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(p: Any): Any = when (kind) {
        0 -> if (p as Int == 7) fragment.showModalEnterPassword() else Unit
        1 -> fragment.showBiometricPrompt(isActivateFromDialog = true)
        else -> {
            p as ConfirmDialog
            fragment.logout()
            Unit
        }
    }
}

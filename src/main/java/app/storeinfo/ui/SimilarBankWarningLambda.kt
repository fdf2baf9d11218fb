/*
 * Shows the bank-similarity warning sheet only when either similarity flag is set, passing the
 * account flag as SameBankAccount and showing it through the fragment's child fragment manager.
 */
package app.storeinfo.ui

import androidx.core.os.bundleOf
import com.midarix.blibli.mta.storeinfo.model.ui.BankOwnerSimilarityUiModel

class SimilarBankWarningLambda(private val model: BankOwnerSimilarityUiModel, private val fragment: StoreInfoFragment) {
    fun showSimilarBankWarning() {
        if (model.similarBankAccountName || model.similarBankAccount) {
            BankSimilarWarningBottomSheet().apply {
                arguments = bundleOf("SameBankAccount" to model.similarBankAccount)
            }.show(fragment.childFragmentManager, "BankSimilarWarningBottomSheetFragment")
        }
    }
}

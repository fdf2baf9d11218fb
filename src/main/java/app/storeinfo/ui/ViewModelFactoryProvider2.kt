/*
 * Supplies the fragment's appViewModelFactory for case 0, and for any other index a new
 * BankListAdapter with BankSelectionCallback case 2.
 */
package app.storeinfo.ui

import app.mta.callbacks.BankListAdapter

class ViewModelFactoryProvider2(
    private val owner: SelectBankBottomSheetFragment,
    private val caseIndex: Int,
) : Function0<Any> {
    override fun invoke(): Any = when (caseIndex) {
        0 -> owner.appViewModelFactory
        else -> BankListAdapter(BankSelectionCallback(owner, 2))
    }
}

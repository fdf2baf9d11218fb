package app.bank

import app.storeinfo.ui.SelectBankBottomSheetFragment

/** Creates the sheets of the bank account forms. */
object BankSheetFactory {
    /** A new bank picker sheet. */
    @JvmStatic
    fun createSelectBankSheet(): SelectBankBottomSheetFragment = SelectBankBottomSheetFragment()
}

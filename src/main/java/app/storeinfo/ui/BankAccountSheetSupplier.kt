package app.storeinfo.ui

/**
 * caseIndex picks the result. Cases 0 and 1 re-apply the selection and return Unit, and every
 * other value returns the view model factory.
 */
class BankAccountSheetSupplier(
    val owner: StoreInfoSheetFragment,
    val caseIndex: Int
) : () -> Any {

    // Cases 0 and 1 re-apply the owner's current selection; any other case supplies the view model factory.
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                owner.applySelection(owner.selectedItem)
                return Unit
            }
            1 -> {
                owner.applySelection(owner.selectedItem)
                return Unit
            }
            else -> return owner.appViewModelFactory
        }
    }
}

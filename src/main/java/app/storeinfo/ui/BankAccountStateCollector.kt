/*
 * Collects the description flow, then the logo flow; the second collect only starts once the first
 * returns.
 */
package app.storeinfo.ui

class BankAccountStateCollector(
    val viewModelOwner: StoreDescriptionEditFragment
) {

    public suspend fun collect() {
        viewModelOwner.viewModel.descriptionFlow.collect(MultiPickupSelectionViewModel(viewModelOwner, 0))
        viewModelOwner.viewModel.logoFlow.collect(MultiPickupSelectionViewModel(viewModelOwner, 1))
    }
}

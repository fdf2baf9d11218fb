package app.storeinfo.ui

/**
 * What the opener of [StoreDescriptionEditFragment] runs after the sheet has saved the description
 * and closed itself (MultiPickupSelectionViewModel calls it once the save has gone through).
 */
fun interface DialogCallback {
    operator fun invoke()
}

package app.account.ui

import com.midarix.blibli.mta.user.model.StoreUiModel

/**
 * The store field of the choose-store screen (MultipleBusinessPartnersFragment): kinds 0 and 1 (a tap on the field or
 * on its text) open the store sheet; any other kind (the field's remove icon, set once a store was picked) drops the
 * picked store, so the screen is back to no selection (the field clears its own text).
 */
class FieldFocusAction(private val fragment: MultipleBusinessPartnersFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 1 -> fragment.showStoreBottomSheet()
            else -> fragment.storeModel = StoreUiModel()
        }
    }
}

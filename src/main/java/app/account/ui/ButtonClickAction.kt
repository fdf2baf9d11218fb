package app.account.ui

/**
 * The two buttons of the choose-store screen (MultipleBusinessPartnersFragment): kind 0 ("show list") opens the store
 * sheet; any other kind ("continue") switches the session to the picked store, when one was picked.
 */
class ButtonClickAction(private val fragment: MultipleBusinessPartnersFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> fragment.showStoreBottomSheet()
            else -> {
                val code = fragment.storeModel.code
                if (code != null) {
                    fragment.businessPartnerPresenter.switchSession(code)
                }
            }
        }
    }
}

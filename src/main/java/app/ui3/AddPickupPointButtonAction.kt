/*
 * Button handler for the add-pickup-point sheet. Index 0 closes the sheet. Any other index opens
 * the help URL from urlRemoteConfigRepository as a deep link when the fragment has a context, then
 * closes the sheet.
 */
package app.ui3

import app.router2.Router

class AddPickupPointButtonAction(
    private val fragment: AddPickupPointBottomSheetFragment,
    val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> fragment.dismiss()

            else -> {
                val ctx = fragment.context
                if (ctx != null) {
                    Router.openDeepLink(ctx, fragment.urlRemoteConfigRepository.getHelpUrl())
                    fragment.dismiss()
                }
                fragment.dismiss()
            }
        }
    }

}

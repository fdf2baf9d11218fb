/*
 * Handles an event from the order fragment by type: types 0 and 1 read the ids, status and
 * settlement code from an AlteZaDetailNavigationUiModel and open its detail screen through
 * LevelRouter, while any other type marks a tutorial as shown. The two detail types run identical
 * steps.
 */
package app.order.pickup

import com.midarix.blibli.mta.shared.order.model.ui.AlteZaDetailNavigationUiModel

class NavigationActionHandler(
    private val fragment: CentralizedOrderFragment,
    private val type: Int,
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (type) {
            0 -> {
                // The cast throws if the event is not a AlteZaDetailNavigationUiModel, so
                // callers must pass that type for types 0 and 1.
                o as AlteZaDetailNavigationUiModel
                with(CentralizedOrderFragment) {
                    val orderId = o.orderId
                    val orderItemId = o.orderItemId
                    val packageId = o.packageId
                    val settlementCode = o.settlementCode
                    val orderStatus = o.orderStatus
                    // An unattached fragment has a null context, so no screen opens then; the
                    // router takes orderStatus before settlementCode, which is a different order
                    // from the one they are read in.
                    fragment.context?.let { LevelRouter.openAlteZaDetail(it, orderId, orderItemId, packageId, orderStatus, settlementCode, null, 192) }
                }
            }
            1 -> {
                o as AlteZaDetailNavigationUiModel
                with(CentralizedOrderFragment) {
                    val orderId = o.orderId
                    val orderItemId = o.orderItemId
                    val packageId = o.packageId
                    val settlementCode = o.settlementCode
                    val orderStatus = o.orderStatus
                    fragment.context?.let { LevelRouter.openAlteZaDetail(it, orderId, orderItemId, packageId, orderStatus, settlementCode, null, 192) }
                }
            }
            else -> {
                // Other types expect the tutorial key as a String, and any other argument throws
                // ClassCastException here.
                o as String
                with(CentralizedOrderFragment) {
                    // The key is recorded through the fragment's appTutorialRepository.
                    fragment.appTutorialRepository.markTutorialShown(o)
                }
            }
        }
    }
}

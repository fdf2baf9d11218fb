/*
 * Dispatches a one-argument callback to one of five owners chosen by kind, casting both the owner
 * and the argument to match. Kinds 0 to 3 pass stage to a biometric result handler, a
 * mark-as-unread handler or one of two add/edit model builders. Any other kind treats the argument
 * as a promo list, stores it, sets a group label and then filters by stage. Callers must pair kind
 * with matching owner and argument types, or invoke fails with a ClassCastException.
 */
package app.wallet

import app.productedit.EditFlowRepository
import app.cylaria.viewmodel.CylaRiaListViewModel
import app.ui.binding6.LayoutBinding
import com.midarix.blibli.mta.product.model.dto.EditFlowModel
import com.midarix.blibli.mta.root.module.sellerwallet.view.impl.SellerWalletWebViewFragment
import com.midarix.blibli.mta.cylaria.model.MarkAsUnreadResult
import com.midarix.blibli.mta.shared.product.promo.model.ProductPromoListUiModel
import promo.PromoListViewModel
import w.CompletionListener

class SellerWalletActionRunner(
    private val owner: Any,
    private val stage: Boolean,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(p: Any): Any = when (kind) {
        0 -> (owner as SellerWalletWebViewFragment).onBiometricResult(
            stage,
            p as CompletionListener,
        )
        // Kind 1 ignores p; the result is built from stage alone.
        1 -> {
            (owner as CylaRiaListViewModel).handleMarkAsUnread(
                MarkAsUnreadResult(stage, false),
            )
            Unit
        }
        2 -> (owner as LayoutBinding).buildAddEditModel(p as EditFlowModel, stage)
        3 -> (owner as EditFlowRepository).buildAddEditModel(p as EditFlowModel, stage)
        else -> {
            val promos = p as List<ProductPromoListUiModel>
            owner as PromoListViewModel
            owner.allPromos = promos
            val totalPromos = promos.size
            val ongoingPromos = owner.allPromos.filter { it.ongoing }.size
            val upcomingPromos = owner.allPromos.filter { !it.ongoing }.size
            // For an empty list both counts equal 0, so the first branch wins and
            // "promoGroupOngoing" is set; with three promos, two ongoing, neither flag holds and
            // the combined label is used.
            val hasOnlyOngoingPromos = totalPromos == ongoingPromos
            val hasOnlyUpcomingPromos = totalPromos == upcomingPromos
            owner.finishedPromos.value = when {
                hasOnlyOngoingPromos -> "promoGroupOngoing"
                hasOnlyUpcomingPromos -> "promoGroupUpcoming"
                else -> "promoGroupOngoingAndUpcoming"
            }
            owner.filterPromos(stage)
            Unit
        }
    }
}

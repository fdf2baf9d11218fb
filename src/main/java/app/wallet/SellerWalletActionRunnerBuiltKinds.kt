// The kinds of SellerWalletActionRunner that live code builds (2 and 3: OnboardingBinding's edit-flow mappers) and its else branch
// (which keeps the when exhaustive), copied unchanged from SellerWalletActionRunner.kt, which stays out whole: kinds 0 and 1 are built
// by nothing.
package app.wallet

import app.productedit.EditFlowRepository
import app.productedit.EditFlowUseCase as LayoutBinding
import com.midarix.blibli.mta.product.model.dto.EditFlowModel
import com.midarix.blibli.mta.shared.product.promo.model.ProductPromoListUiModel
import promo.PromoListViewModel

/**
 * Single callable shared by several owners; kind picks which owner type and argument type are
 * expected, and a mismatch throws a cast exception.
 */
class SellerWalletActionRunner(
    private val owner: Any,
    private val stage: Boolean,
    private val kind: Int,
) : (Any) -> Any {
    override fun invoke(p: Any): Any = when (kind) {
        2 -> (owner as LayoutBinding).buildAddEditModel(p as EditFlowModel, stage)
        3 -> (owner as EditFlowRepository).buildAddEditModel(p as EditFlowModel, stage)
        else -> {
            // Group label: all ongoing, all upcoming, or mixed. An empty list matches both counts
            // and reports ongoing, since that branch is checked first.
            val promos = p as List<ProductPromoListUiModel>
            owner as PromoListViewModel
            owner.allPromos = promos
            val totalPromos = promos.size
            // Counts read the list just stored, so they match promos.size; ongoing plus upcoming
            // always equals the total.
            val ongoingPromos = promos.filter { it.ongoing }.size
            val upcomingPromos = promos.filter { !it.ongoing }.size
            val hasOnlyOngoingPromos = totalPromos == ongoingPromos
            val hasOnlyUpcomingPromos = totalPromos == upcomingPromos
            owner.finishedPromos.value = when {
                hasOnlyOngoingPromos -> "promoGroupOngoing"
                hasOnlyUpcomingPromos -> "promoGroupUpcoming"
                else -> "promoGroupOngoingAndUpcoming"
            }
            // Filtering runs after the group label is set.
            owner.filterPromos(stage)
            Unit
        }
    }
}

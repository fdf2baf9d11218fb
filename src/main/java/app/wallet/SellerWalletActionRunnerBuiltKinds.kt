// The kinds of SellerWalletActionRunner that live code builds (2 and 3: OnboardingBinding's edit-flow mappers) and its else branch
// (which keeps the when exhaustive; it now throws, as the kinds it served are built by nothing), copied unchanged from SellerWalletActionRunner.kt, which stays out whole: kinds 0 and 1 are built
// by nothing.
package app.wallet

import app.productedit.EditFlowRepository
import app.productedit.EditFlowUseCase as LayoutBinding
import com.midarix.blibli.mta.product.model.dto.EditFlowModel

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
        // Kinds 0 and 1 (the promo list view model's grouping, in the stays-out SellerWalletActionRunner.kt) are built by
        // nothing live.
        else -> throw AssertionError(kind)
    }
}

package mapper

import app.product.mapper.toPickupPointUiModel
import com.midarix.blibli.mta.lib.model.PickupPointModel
import com.midarix.blibli.mta.product.model.ui.MultiVariantStoreUiModel

/**
 * The store & fulfillment screen's variant rows: a row whose pickup point has no address gets the
 * merchant's pickup point of the same code (with its address), as the single pickup point does there.
 */
object VariantPickupPointMapper {

    /** [store] with the matching merchant pickup point of [pickupPoints]; unchanged when no code matches. */
    fun resolvePickupPoint(store: MultiVariantStoreUiModel, pickupPoints: List<PickupPointModel>): MultiVariantStoreUiModel {
        val match = pickupPoints.firstOrNull { it.code == store.pickupPointUiModel.pickupPointCode } ?: return store
        return store.copy(pickupPointUiModel = match.toPickupPointUiModel())
    }
}

package app.product.variant

import com.midarix.blibli.mta.shared.product.model.productcreation.WholesalePriceUiModel
import product.wholesale.PriceCriteriaChecker

/**
 * Suspend job that checks the price criteria for the holder's position,
 * then shows the quantity error for [model] and restarts the collector.
 *
 * @param owner Reference to the WholesalePriceViewHolder2
 * @param state Reference to the WholesalePriceAdapter
 * @param model The wholesale price item of the holder
 */
internal class ApplyWholesalePriceJob (
    private val owner: WholesalePriceViewHolder2,
    private val state: WholesalePriceAdapter,
    private val model: WholesalePriceUiModel
) {
    /**
     * The position is read when this runs, not when the job is built. The criteria check over
     * dataSource runs before the quantity error is shown and the collector restarts.
     */
    suspend fun execute() {
        val position = owner.bindingAdapterPosition
        PriceCriteriaChecker.check(position, state.dataSource)
        owner.showQuantityError(model)
        owner.restartCollector()
    }

}

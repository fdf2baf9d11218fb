/*
 * Handles the result of a pickup-point fetch, choosing the path by kind. Kind 0 publishes the list
 * of points, logs their codes and narrows the view model's selected codes to the points still
 * listed. Any other kind treats the argument as a Throwable and shows it as an error.
 */
package app.partner

import com.midarix.blibli.mta.product.list.model.SelectedFilterPickupPointUiModel
import com.midarix.blibli.mta.shared.product.model.PickupPointDropdownUiModel

internal class PickupPointsHandler(
    private val viewModel: FilterPickupPointViewModel,
    private val kind: Int,
) : Function1<Any, Unit> {
    override fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val points = arg as List<PickupPointDropdownUiModel>
                viewModel.pickupPoints.value = points
                viewModel.logger.log(
                    (StringBuilder().append("pickupPoints: ")).append(points.map { it.pickupPointCode }).toString()
                )

                val selectedCodes = viewModel.getSelectedPickupPoints()
                // Only points that are both listed and selected are kept, paired with their names;
                // for example, selected codes A and C with a list of A and B leave just A.
                viewModel.selectedCodes =
                    points.filter { selectedCodes.contains(it.pickupPointCode) }
                        .map { SelectedFilterPickupPointUiModel(it.pickupPointCode, it.pickupPointName) }
                        .toSet()
            }

            else -> {
                viewModel.showError(arg as Throwable)
            }
        }
    }
}

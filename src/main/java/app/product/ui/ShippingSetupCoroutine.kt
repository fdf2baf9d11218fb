package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Runs the same-day shipping collection for one shipping activity through the activity's view
 * model.
 */
internal class ShippingSetupCoroutine(private val activity: AddEditProductShippingActivity) {

	suspend fun collectSameDay() {
		val viewModel = activity.getViewModelInstance()
		val collector: suspend (Boolean) -> Unit = { shippingToggleCollector(it, activity) }
		// collectLatest cancels an unfinished collector call when a newer value arrives, so only
		// the latest toggle state is applied.
		viewModel.sameDayEnabledFlow.collectLatest(collector)
	}
}

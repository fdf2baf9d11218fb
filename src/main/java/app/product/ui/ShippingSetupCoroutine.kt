package app.product.ui

import com.midarix.blibli.mta.product.view.AddEditProductShippingActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows the view model's loading flag (bopisChecked, the one LoadingFlagUpdater sets) on the continue button; the
 * shipping-valid flag (sameDayEnabled, set by refreshShippingTypes and the form loader) is what onNextClicked checks.
 */
internal class ShippingSetupCoroutine(private val activity: AddEditProductShippingActivity) {

	suspend fun collectSameDay() {
		val viewModel = activity.getViewModelInstance()
		val collector: suspend (Boolean) -> Unit = { shippingToggleCollector(it, activity) }
		// collectLatest cancels an unfinished collector call when a newer value arrives, so only
		// the latest toggle state is applied.
		viewModel.bopisCheckedFlow.collectLatest(collector)
	}
}

/*
 * When invoked, opens the sales option info sheet on the activity's fragment manager, passing the
 * sales option name under the "SALES_OPTION_NAME" argument.
 */
package app.product.ui

import androidx.core.os.bundleOf
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import kotlinx.coroutines.CoroutineScope

internal class SalesOptionInfoSheetLauncher(
  private val activity: AddEditProductActivity,
  private val salesOptionName: String,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    ProductSalesOptionInfoFragment().apply {
      arguments = bundleOf("SALES_OPTION_NAME" to salesOptionName)
    }.show(activity.supportFragmentManager, "ProductSalesOptionInfoBottomSheetFragment")
  }

}

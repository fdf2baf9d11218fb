/*
 * Serves the price-and-stock activity as an option-list text binder and as an activity-result
 * handler. callbackType picks the result branch: 0 handles a pickup-point search result and any
 * other value handles a product variant result. Each branch unwraps the result, then launches a
 * coroutine on the activity's lifecycleScope.
 */
package app.product.ui

import android.app.Activity
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import ui.observer.OptionListener
import ui.observer.OptionPicker
import com.midarix.blibli.mta.product.R
import com.midarix.blibli.mta.product.view.AddEditProductPriceAndStockActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductVariantUiModel
import kotlinx.coroutines.launch

class PriceStockResultCallback(
    private val activity: AddEditProductPriceAndStockActivity,
    private val callbackType: Int
) : OptionListener, ActivityResultCallback<ActivityResult> {

    override fun bindItemText(bindPosition: Int, itemReference: OptionPicker) {
        // Positions index straight into the string array, so a position past its end throws.
        itemReference.setText(activity.resources.getStringArray(R.array.price_stock_options)[bindPosition])
    }

    override fun onActivityResult(activityResult: ActivityResult) {
        when (callbackType) {
            0 -> {
                // Each missing layer (a non-OK result, no data, no bundle, no list) ends the
                // branch with no loading shown.
                if (activityResult.resultCode == Activity.RESULT_OK) {

                    val bundle = activityResult.data?.getBundleExtra("priceStockSearchBundle")
                    bundle?.run {
                        val item =
                            getParcelableArrayList<Parcelable>("priceStockSearchParcelableArray")
                        item?.run {
                            val text = activity.getString(R.string.fetching_pickup_point)
                            // The loading view is sized to the current content height before the
                            // coroutine starts.
                            activity.showLoading(activity.binding.contentLayout.height, text)
                            // lifecycleScope cancels this coroutine when the activity is
                            // destroyed.
                            activity.lifecycleScope.launch { LoadPickupPointsCoroutine(activity, item) }
                        }
                    }
                }
            }
            else -> {
                // A non-OK result, missing bundle or missing parcelable ends here without
                // launching anything.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val bundle = activityResult.data?.getBundleExtra("productVariantBundle")
                    bundle?.run {
                        val productVariantUiModel =
                            this.getParcelable<ProductVariantUiModel>("productVariantParcelable")

                        productVariantUiModel?.let {
                            activity.lifecycleScope.launch { PriceStockVariantSyncAction(it, activity) }
                        }
                    }
                }
            }
        }
    }

}

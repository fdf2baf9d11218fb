/*
 * Opens the pickup point picker for the product being shared, hiding the soft keyboard first.
 */
package app.share.dialog

import androidx.core.os.bundleOf
import app.util4.toArrayList
import com.midarix.blibli.mta.share.view.impl.ShareDetailActivity
import pickup.sheet.PickupPointSheet

class OpenPickupPointSheetCoroutine(private val activity: ShareDetailActivity) {

    suspend operator fun invoke() {
        activity.hideKeyboard()
        val b = PickupPointSheet(
        ).apply {
            // A null share key is sent as an empty SKU, and the activity's pickup point codes go
            // as an ArrayList.
            arguments = bundleOf("SKU" to (this@OpenPickupPointSheetCoroutine.activity.shareKey.orEmpty()), "PICKUP_POINT_CODES" to this@OpenPickupPointSheetCoroutine.activity.pickupPointCodes.toArrayList())
        }
        b.show(activity.supportFragmentManager, "ShareProductPickupPointSelectionBottomSheet")
    }
}

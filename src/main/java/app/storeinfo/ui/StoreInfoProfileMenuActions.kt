/*
 * Runs one of three store profile actions on the activity for a fixed store info model, chosen by
 * mode. Mode 0 asks for permissions and passes the helper a copy of this class in mode 2 as its
 * callback. Mode 1 tracks the click and opens the name editor in a coroutine that waits for
 * STARTED. Every other mode opens the logo preview sheet.
 */
package app.storeinfo.ui

import androidx.lifecycle.lifecycleScope
import app.ui.util.createBundle
import app.util4.AppUtils
import com.midarix.blibli.mta.storeinfo.model.ui.StoreInfoUIModel
import com.midarix.blibli.mta.storeinfo.view.StoreInfoProfileActivity

/** Store profile actions of [StoreInfoProfileActivity] for [storeInfo], picked by [mode]. */
class StoreInfoProfileMenuActions(
    private val activity: StoreInfoProfileActivity,
    private val storeInfo: StoreInfoUIModel,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                activity.permissionHelper?.requestPermissions(
                    StoreInfoProfileMenuActions(activity, storeInfo, 2)
                )
            }
            1 -> {
                activity.trackButtonClick("Edit Store Name", null)
                val storeName = storeInfo.storeName
                activity.lifecycleScope.launchWhenStarted(
                    ShowEditStoreNameCoroutine(null, activity, storeName)
                )
            }
            else -> {
                // A missing logo path becomes empty. The sheet's delete callback is
                // StoreDescriptionListener in mode 6, which opens the image picker.
                val storeLogoPath = storeInfo.storeLogoPath ?: ""
                val canDelete =
                    AppUtils.toBooleanOrFalse(storeInfo.canRemoveStoreLogo)
                val callback = StoreDescriptionListener(activity, 6)

                val sheet = StoreInfoSheetFragment()
                sheet.callbacks = callback
                sheet.arguments =
                    createBundle(
                        StoreInfoSheetFragment.StoreInfoPreviewProfileArgument to storeLogoPath,
                        "canDelete" to canDelete
                    )
                sheet.show(
                    activity.supportFragmentManager,
                    "StoreInfoPreviewProfileBottomSheetFragment"
                )
            }
        }
    }
}

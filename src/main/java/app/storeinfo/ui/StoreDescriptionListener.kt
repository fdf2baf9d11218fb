/*
 * Runs store profile actions on the activity, chosen by an integer mode. Modes 0 to 6 open sheets,
 * request permissions, refresh or show dialogs, and return Unit; modes 7 to 9 and any other mode
 * return a value read from the activity or its config preferences. Modes chain into each other:
 * mode 0 gives the description sheet a mode 2 callback, and mode 1 hands the permission helper a
 * mode 4 callback that opens the image picker.
 */
package app.storeinfo.ui

import androidx.lifecycle.lifecycleScope
import app.ui.util.createBundle
import com.midarix.blibli.mta.storeinfo.view.StoreInfoProfileActivity

/** Actions of [StoreInfoProfileActivity], picked by [mode]; some of them return a value. */
class StoreDescriptionListener(
    private val activity: StoreInfoProfileActivity,
    private val mode: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                // A missing store info or description becomes an empty string, so the sheet always
                // gets a non-null argument, and surrounding whitespace is trimmed first.
                val storeDescription =
                    activity.viewModel.storeLiveData.value?.storeDescription?.trim() ?: ""
                val callback = StoreDescriptionListener(activity, 2)
                val sheet = StoreDescriptionEditBottomSheetFragment()
                sheet.arguments = createBundle("storeDescription" to storeDescription)
                sheet.callback = callback
                sheet.show(activity.supportFragmentManager, "StoreDescriptionEditBottomSheetFragment")
                Unit
            }
            1 -> {
                activity.permissionHelper?.requestPermissions(StoreDescriptionListener(activity, 4))
                Unit
            }
            2 -> {
                // Runs when the description sheet reports back. The coroutine waits until the
                // activity reaches STARTED, while the refresh is requested right away.
                activity.lifecycleScope.launchWhenStarted(StoreDescriptionUpdatedCoroutine(activity, null))
                activity.refreshStoreInfo()
                Unit
            }
            3 -> {
                activity.trackButtonClick("Edit Store Name", null)
                activity.showConfirmDialog(
                    activity.getString(R.string.permanent_store_logo),
                    activity.getString(R.string.permanent_store_logo_message) + " " + activity.getString(R.string.edit_double_confirmation_check),
                    "Failed to Request popup"
                )
                Unit
            }
            4 -> {
                activity.showImagePicker()
                Unit
            }
            5 -> {
                activity.showConfirmDialog(
                    activity.getString(2131953688),
                    activity.getString(2131954620),
                    "Under Review popup"
                )
                Unit
            }
            6 -> {
                activity.showImagePicker()
                Unit
            }
            7 -> activity.appViewModelFactory
            8 -> activity.resources.getStringArray(2130903058)
            // The stored preference wins, and the literal here is only the fallback when the key
            // is absent.
            9 -> activity.storeInfoConfigRepository.preferences.getInstance()
                .getLong("STORE_LOGO_MAX_SIZE", 5242880L)
            else -> activity.storeInfoConfigRepository.preferences.getInstance()
                .getString("STORE_PREVIEW_LINK", "https://www.shop.example/merchant/%s/%s") ?: ""
        }
    }
}

/*
 * Opens the store picker on the hosting MainActivity, which must be the fragment's activity
 * callback; nothing happens when that callback is null.
 */
package app.main

import androidx.core.os.bundleOf
import app.account.ui.SelectStoreBottomSheet
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the select store sheet on the hosting main activity, creating it on first use.
 */
class ShowSelectStoreSheetCoroutine(private val fragment: MoreFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val activityCallback = fragment.activityCallback
        if (activityCallback != null) {
            val activity = activityCallback as MainActivity
            // The sheet is cached in the activity's progressDialog field, so later calls reuse the
            // same instance and its switchStoreOnClick argument.
            var sheet = activity.progressDialog
            if (sheet == null) {
                sheet = SelectStoreBottomSheet()
                sheet.arguments = bundleOf("switchStoreOnClick" to true)
                activity.progressDialog = sheet
            }
            if (activity.canShow(instance = sheet)) {
                val supportFragmentManager = activity.supportFragmentManager
                // The dismiss callback is set again on every show and calls the activity's
                // onStoreSwitched.
                sheet.onDismissCallback = { activity.onStoreSwitched() }
                sheet.show(supportFragmentManager, "SelectStoreBottomSheetFragment")
            }
        }
    }
}

/*
 * Two tap handlers for the store-info screen, each holding a fragment and a store-info model.
 * EditAdditionalInfoClickAction always shows the additional-info bottom sheet in the fragment's
 * child fragment manager; AdditionalInfoClickAction does the same only once the info is complete,
 * and otherwise opens a deep link taken from remote config.
 */
package app.storeinfo.ui

import android.view.View
import app.router.LevelRouter
import app.ui.common.newAdditionalInfoFragment
import com.midarix.blibli.mta.storeinfo.model.ui.StoreInfoUIModel

class EditAdditionalInfoClickAction(
        private val fragment: StoreInfoFragment,
        private val storeInfo: StoreInfoUIModel
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.newAdditionalInfoFragment(storeInfo.additionalInfoUIModel)
                .show(
                        fragment.childFragmentManager,
                        "EditAdditionalInfoBottomSheetFragmentTag"
                )
    }
}

class AdditionalInfoClickAction(
        private val fragment: StoreInfoFragment,
        private val storeInfo: StoreInfoUIModel
) : (View) -> Unit {
    override fun invoke(v: View) {
        if (storeInfo.hasCompletedAdditionalInfo) {
            fragment.newAdditionalInfoFragment(storeInfo.additionalInfoUIModel)
                    .show(
                            fragment.childFragmentManager,
                            "EditAdditionalInfoBottomSheetFragmentTag"
                    )
        } else {
            // A detached fragment has no context, so in that case the tap does nothing.
            fragment.context?.let {
                LevelRouter.openInternalDeepLink(
                        it,
                        fragment.urlRemoteConfigRepository.config.additionalInfoUrl
                )
            }
        }
    }
}

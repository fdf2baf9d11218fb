/*
 * Reacts to a NIB submit result by hiding the host fragment's NIB banner when that binding exists.
 * It shows the Slot dialog only if similarWithOtherStore converts to true through
 * toBooleanOrFalse, then dismisses the owner sheet.
 */
package app.storeinfo.ui

import app.util.toBooleanOrFalse
import com.midarix.blibli.mta.storeinfo.model.ui.NibSubmitUiModel

class NibSubmitResultHandler(private val uiModel: NibSubmitUiModel, private val owner: ProductVariantAttributeHolder) {
    fun handle() {
        val similar = uiModel.similarWithOtherStore.toBooleanOrFalse()
        // Throws ClassCastException if the host is not a StoreInfoFragment.
        val fragment = owner.hostFragment as StoreInfoFragment
        fragment.nibBinding?.let { fragment.hideNibBanner(it) }
        // The dialog goes on the host fragment's child manager, not the owner's.
        if (similar) Slot().show(fragment.childFragmentManager, "StoreInfoPageContentFragment")
        owner.dismiss()
    }
}

package com.midarix.blibli.mta.share.view.impl

import androidx.appcompat.app.AlertDialog
import com.midarix.blibli.mta.share.R

/**
 * Lets the seller pick which of the store's pickup points ([pickupPointCodes]) the shared content is for; the
 * one shown in the dropdown now ([selected]) starts checked. A pick is handed to the screen's setPickupPoint.
 */
class ChoosePickupPointDialog(
    private val activity: ShareDetailActivity,
    private val pickupPointCodes: List<String>,
    private val selected: String,
) {
    fun show() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.choose_pickup_point)
            .setSingleChoiceItems(pickupPointCodes.toTypedArray(), pickupPointCodes.indexOf(selected)) { dialog, which ->
                val code = pickupPointCodes[which]
                activity.setPickupPoint(code, code)
                dialog.dismiss()
            }
            .show()
    }
}

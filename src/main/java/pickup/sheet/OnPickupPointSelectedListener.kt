package pickup.sheet

import com.midarix.blibli.mta.share.model.ShareProductPickupPointUiModel

/**
 * The host of the pickup point sheet (pickup.sheet.PickupPointSheet), told which pickup point the seller
 * tapped; a tapped row hands on its code and name.
 */
interface OnPickupPointSelectedListener {

    fun onPickupPointSelected(pickupPointCode: String, pickupPointName: String)

    fun onPickupPointSelected(pickupPoint: ShareProductPickupPointUiModel) =
        onPickupPointSelected(pickupPoint.pickupPointCode, pickupPoint.pickupPointName)
}

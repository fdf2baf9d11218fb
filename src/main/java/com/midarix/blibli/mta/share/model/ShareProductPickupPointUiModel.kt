/*
 * Holds one pickup point's code and name, both empty by default.
 */
package com.midarix.blibli.mta.share.model

data class ShareProductPickupPointUiModel(var pickupPointCode: String = "", var pickupPointName: String = "")

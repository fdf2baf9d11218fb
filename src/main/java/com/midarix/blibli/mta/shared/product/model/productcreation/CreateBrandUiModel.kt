/*
 * Collects brand creation inputs as reassignable Parcelable text fields that default to empty.
 */
package com.midarix.blibli.mta.shared.product.model.productcreation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateBrandUiModel(
  var brandLogo: String = "",
  var profileBanner: String = "",
  var brandName: String = "",
  var brandDescription: String = "",
) : Parcelable {

    /**
     * profileBanner is not checked, and whitespace-only text counts as blank, so a brandName of "
     * " fails.
     */
    val isValid: Boolean
        get() = !brandLogo.isBlank() && !brandName.isBlank() && !brandDescription.isBlank()

}

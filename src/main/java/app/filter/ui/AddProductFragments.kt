/*
 * Builds an AddProductFragment that carries the caller's add-more-product flag in its arguments
 * bundle, under the key "ADD_MORE_PRODUCT".
 */
package app.filter.ui

import android.os.Bundle
import app.promo2.AddProductFragment

fun newAddProductFragment(isAddMoreProduct: Boolean): AddProductFragment {
    val fragment = AddProductFragment()
    val bundle = Bundle()
    bundle.putBoolean("ADD_MORE_PRODUCT", isAddMoreProduct)
    fragment.arguments = bundle
    return fragment
}

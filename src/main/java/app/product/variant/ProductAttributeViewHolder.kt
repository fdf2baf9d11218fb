/*
 * Builds the label shown for a product attribute, adding the mandatory marker when the attribute
 * is required.
 */
package app.product.variant

import android.view.View
import recycler.BaseViewHolder
import app.util4.booleanOrTrue
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.product.view.AddEditProductSpecificationsActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductAttributeUiModel

abstract class ProductAttributeViewHolder(val loadingMode: PickupPointAttributeAdapter, val attributeView: View) :
    BaseViewHolder(attributeView) {

    fun getAttributeDisplayName(model: ProductAttributeUiModel): String {
        // A null callback yields a null flag, which goes through booleanOrTrue to choose the
        // attribute name's language. A non-null callback of another type fails the cast.
        val isIndo = (loadingMode.callback
            as AddEditProductSpecificationsActivity?)?.analytics?.isIndonesian()
        val attributeName = model.getAttributeName(isIndo.booleanOrTrue())
        return if (model.required) {
            attributeView.rootView.resources.getString(
                R.string.product_attribute_mandatory,
                attributeName
            )
        } else {
            attributeName
        }
    }
}

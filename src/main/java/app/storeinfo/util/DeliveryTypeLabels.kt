package app.storeinfo.util

import android.content.Context
import com.midarix.blibli.mta.storeinfo.R

/**
 * The labels of the store's delivery types, joined with commas; each type is looked up in the
 * delivery type array and takes the label at the same index. Types that the array doesn't hold are
 * left out; no types give null.
 */
fun getDeliveryTypeLabel(context: Context, deliveryTypes: List<String>?): String? {
    if (deliveryTypes.isNullOrEmpty()) {
        return null
    }
    val types = context.resources.getStringArray(R.array.delivery_types)
    val labels = context.resources.getStringArray(R.array.delivery_labels)
    return deliveryTypes.mapNotNull { type -> labels.getOrNull(types.indexOf(type)) }.joinToString(", ")
}

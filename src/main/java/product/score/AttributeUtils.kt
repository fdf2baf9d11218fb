/*
 * Helpers for product scoring that count, filter and prune lists of product attributes without
 * changing the list they are given.
 */
package product.score

import app.product.ProductAttributeModel
import app.product.ProductScoreRuleIgnoreAttributeModel

object AttributeUtils {
    /**
     * Counts attributes with at least one value and returns the count as a Float; values [a], []
     * and [b] give 2.0.
     */
    fun countAttributesWithValues(list: List<ProductAttributeModel>): Float {
        var counter = 0
        list.forEach { attribute ->
            if (attribute.attributeValues.isNotEmpty()) {
                counter++
            }
        }

        return counter.toFloat()
    }

    /**
     * Keeps each attribute whose combined flag (basicView, required or skuValue) equals the
     * argument: true keeps flagged ones, false keeps those with no flag set.
     */
    fun filterByFlags(list: ArrayList<ProductAttributeModel>, skuValue: Boolean): ArrayList<ProductAttributeModel> {
        val filteredList = ArrayList<ProductAttributeModel>()
        list.forEach { attribute ->
            if ((attribute.basicView || attribute.required || attribute.skuValue) == skuValue) {
                filteredList.add(attribute)
            }
        }
        return filteredList
    }

    /**
     * For each rule, finds the first attribute with that name whose first value matches and, if
     * found, drops every attribute of that name; rule (Color, red) removes all Color attributes
     * only when one Color starts with red. No rules returns the input list itself.
     */
    fun removeIgnoredAttributes(
        ignoreAttributes: List<ProductScoreRuleIgnoreAttributeModel>,
        list: ArrayList<ProductAttributeModel>
    ): List<ProductAttributeModel> {
        if (ignoreAttributes.isEmpty()) return list
        val mList = list.toMutableList()
        ignoreAttributes.forEach { item ->
            val attribute = mList.firstOrNull { attribute ->
                attribute.attributeName == item.attributeName &&
                        attribute.attributeValues.firstOrNull()?.value == item.value
            }
            attribute?.let { selectedItem ->
                mList.remove(selectedItem)
                mList.removeAll { it.attributeName == item.attributeName }
            }
        }
        return mList
    }
}

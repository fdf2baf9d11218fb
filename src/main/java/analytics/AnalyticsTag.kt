package analytics

/**
 * Screen names for analytics that callers name by constant. Valued as their sibling screen names are
 * ("Add Product Product Details Specifications Page", "Edit Product Page"): the words of the name, then "Page".
 */
object AnalyticsTag {

    object Screen {
        /** The predefined attribute option sheet opened outside the add-product flow (PredefinedAttributeOptionFragment). */
        const val PAGE_EDIT_PRODUCT_DISPLAY_TYPE = "Edit Product Display Type Page"
    }
}

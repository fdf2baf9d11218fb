package app.product

/**
 * The groups of product score rules that are scored and shown as one criterion each.
 */
enum class CriteriaType {
    MANDATORY_ITEMS,
    RECOMMENDED_ATTRIBUTES,
    PRODUCT_NAME,
    DESCRIPTION,
    UNIQUE_SELLING_POINT,
    VARIANT_CREATION,
    IMAGE_AND_VIDEO,
    OTHERS
}

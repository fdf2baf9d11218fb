package app.product

/**
 * The product score rules that the score criteria group, each under the key that the rule-name
 * config (ProductScoreRulePreferences) maps to the rule's id.
 */
enum class RuleName(val string: String) {
    MANDATORY_INFO("mandatoryInfo"),
    PRODUCT_NAME("productName"),
    RECOMMENDED_ATTRIBUTES("recommendedAttributes"),
    DESCRIPTION("description"),
    UNIQUE_SELLING_POINT("uniqueSellingPoint"),
    VARIANT_CREATION("variantCreation"),
    COMMON_IMAGES("commonImages"),
    VIDEO_URL("videoUrl"),
    REMAINING_ATTRIBUTES("remainingAttributes"),
    SINGLE_VARIANT_IMAGES("singleVariantImages"),
    MULTI_VARIANT_IMAGES("multiVariantImages")
}

package app.product.ui

/**
 * What ProductNameRecommendationBottomSheet tells its host when it closes through its confirm
 * button: whether "don't show me recommendations" is checked.
 */
typealias ProductNameRecommendationListener = (isRecommendationHidden: Boolean) -> Unit

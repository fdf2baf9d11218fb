package category

/**
 * The category picker's state (ProductCategoryViewModel's categoryState): DefaultColorScheme.Default
 * until the first load, then Success with the loaded tree.
 */
abstract class CategoryState

package app.categoryfilter

/**
 * A page of the product search catalog that reloads its results for a keyword and the category
 * codes picked in the category filter sheet.
 */
interface CategoryFilterCallback {
    /** Searches again for [keyword], limited to [selectedCategoryCodes] (empty for every category). */
    fun submitKeyword(keyword: String, selectedCategoryCodes: List<String>)
}

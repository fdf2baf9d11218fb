package common

/**
 * A search-by option of the order search screen (what the keyword is matched against), as the screen's
 * SearchBySelector shows it: [key] names the option (SearchOrderActivity's "searchBy" extra); [isEnabled]
 * tells whether the selector may be opened to pick another option.
 */
class SearchByOption(@JvmField val key: String = "", private val enabled: Boolean = true) {
    fun isEnabled(): Boolean = enabled
}

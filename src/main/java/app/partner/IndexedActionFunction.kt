package app.partner

// Callback for the filter category screen; actionIndex selects what the argument is used for.
class IndexedActionFunction(val target: FilterCategoryViewModel, val actionIndex: Int) : (Any?) -> Any? {
    public override operator fun invoke(arg: Any?): Any? {
        return when (actionIndex) {
            // Indexes 0 and 1 both show the argument as an error, and any other type there throws
            // ClassCastException.
            0 -> target.showError(arg as Throwable)
            1 -> target.showError(arg as Throwable)
            2 -> {
                target.keyword = arg as String
                Unit
            }
            // Indexes 2 and 3 need a String argument. The remaining index needs a List, which
            // becomes the categories value.
            3 -> target.categoryMapper.map(arg as String, null, null)
            else -> (arg as List<*>).let { target.categories.value = it }
        }
    }
}

package category

/** Told which category the user picked, by its id and its code. */
interface CategorySelectionListener {

    fun onCategorySelected(id: String, code: String)
}

package screenstate

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Compose state of the add/edit product screen's category-recommendation section, which
 * AddEditProductActivity holds as `screenState` and sets as the form changes: the section is hidden
 * once a category is picked, dimmed while a non-blocking load runs, and told which category id a
 * draft or add-flow-two session starts with. (The role of BrandFormBinding's state-holder
 * constructor, layoutId 8, as a class of its own.)
 */
class AddEditProductScreenState {

    /** Whether the recommendation section is shown; starts visible. */
    val categoryRecommendationVisible: MutableState<Boolean> = mutableStateOf(true)

    /** True while a non-blocking load runs; the section is dimmed and takes no selection meanwhile. */
    val nonBlockingLoading: MutableState<Boolean> = mutableStateOf(false)

    /** The category id the form holds, or null before one is known. */
    val selectedCategoryId: MutableState<String?> = mutableStateOf(null)

    fun setCategoryRecommendationVisible(visible: Boolean) {
        categoryRecommendationVisible.value = visible
    }

    fun setNonBlockingLoading(loading: Boolean) {
        nonBlockingLoading.value = loading
    }

    fun setSelectedCategoryId(categoryId: String?) {
        selectedCategoryId.value = categoryId
    }
}

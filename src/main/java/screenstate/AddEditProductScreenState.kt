package screenstate

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.midarix.blibli.mta.product.model.CategoryRecommendationUiModel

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

    /** The recommended categories the section lists (AddEditActionHandler kind 6 refills it). */
    val recommendations: SnapshotStateList<CategoryRecommendationUiModel> = mutableStateListOf()

    /** Whether the section's list is open; the header toggles it. */
    val isExpanded: MutableState<Boolean> = mutableStateOf(true)

    /** The chevron's target angle (180 open, 0 closed) and its animated angle (ChevronRotationAnimation). */
    val chevronTarget: MutableState<Float> = mutableStateOf(180f)
    val chevronRotation: MutableState<Animatable<Float, AnimationVector1D>> = mutableStateOf(Animatable(180f))

    /** The id of the recommendation picked in the section, or null. */
    val selectedRecommendationId: MutableState<String?> = mutableStateOf(null)

    /** Set once the section has restored its selection from [selectedCategoryId]. */
    private var initialized: Boolean = false

    /** The section takes no selection while a non-blocking load runs. */
    fun isDisabled(): Boolean = nonBlockingLoading.value

    fun setInitialized(initialized: Boolean) {
        this.initialized = initialized
    }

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

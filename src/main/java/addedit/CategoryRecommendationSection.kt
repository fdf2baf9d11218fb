package addedit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import seller.product.recommendation.CategoryRecommendationContent
import seller.product.recommendation.ChevronRotationAnimation

/**
 * The add/edit product screen's category recommendation section (its recommendation ComposeView): the card of
 * recommended categories while the screen state shows the section and holds some; a picked one goes to the
 * activity. The chevron follows the expanded flag.
 */
@Composable
fun CategoryRecommendationSection(activity: AddEditProductActivity) {
    val state = activity.screenState
    LaunchedEffect(state, state.isExpanded.value) {
        ChevronRotationAnimation(state).run()
    }
    if (state.categoryRecommendationVisible.value && state.recommendations.isNotEmpty()) {
        CategoryRecommendationContent(state) { activity.onCategoryRecommendationSelected(it) }
    }
}

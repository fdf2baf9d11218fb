/*
 * Draws the category recommendation section as a rounded, bordered card. Its header row toggles
 * the expansion flag, shows a chevron, and reveals the recommendation list while expanded. All
 * state lives in the shared AddEditProductScreenState: the disabled flag, expansion flag and
 * chevron rotation Animatable. ChevronRotationAnimation drives the rotation from the same
 * expansion flag. Reading these values here makes the card recompose whenever they change.
 */
package seller.product.recommendation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.util.toDp
import screenstate.AddEditProductScreenState
import app.helper.setOnClick
import dls.Dls
import app.async.DesignTokens
import androidx.compose.animation.animateContentSize
import theme.textColor
import theme.AppTypography as DlsTypography
import com.midarix.blibli.mta.product.model.CategoryRecommendationUiModel

@Composable
internal fun CategoryRecommendationContent(
    binding: AddEditProductScreenState,
    onItemSelected: (CategoryRecommendationUiModel) -> Unit
) {
    // animateContentSize animates the card's height as the list appears and disappears, instead of
    // jumping.
    Surface(
        modifier = Modifier.fillMaxWidth().animateContentSize(),
        shape = RoundedCornerShape(Dls.radius().medium().toDp()),
        color = DesignTokens.backgroundColor(Dls.dlsAttribute),
        border = BorderStroke(DesignTokens.borderWidth(), DesignTokens.borderColor(Dls.dlsAttribute))
    ) {
        CategoryRecommendationHeader(
            binding = binding,
            onItemSelected = onItemSelected
        )
    }
}

@Composable
private fun CategoryRecommendationHeader(
    binding: AddEditProductScreenState,
    onItemSelected: (CategoryRecommendationUiModel) -> Unit
) {
    // Dim the whole section while selection is disabled.
    Column(
        modifier = if (binding.isDisabled()) {
            // A 60% white layer combined with 0.6 alpha fades both background and content. The
            // header click below is not blocked by this; only item selection checks isDisabled.
            Modifier.background(Color.White.copy(alpha = 0.6f), RectangleShape).alpha(0.6f)
        } else {
            Modifier
        }
    ) {
        // Keyed on binding so one lambda is reused across recompositions and rebuilt only for a
        // different state instance.
        val onHeaderClick = remember(binding) {
            {
                val isExpanded = binding.isExpanded
                isExpanded.value = !isExpanded.value
            }
        }
        Row(
            modifier = Modifier
                .padding(Dls.spacing().medium().toDp())
                .testTag("l_category_recommendations")
                .setOnClick(onHeaderClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) takes the remaining row width, which pushes the chevron to the far end.
            Text(
                text = stringResource(2131954539),
                modifier = Modifier.weight(1f),
                color = Dls.dlsAttribute.textColor(),
                style = DlsTypography.body
            )
            // The chevron is decorative, so it has no content description. Its angle is read from
            // the Animatable on every frame, so the icon turns smoothly while the animation runs.
            Image(
                painter = painterResource(2131232996),
                contentDescription = null,
                modifier = Modifier.rotate(
                    binding.chevronRotation.value.value
                )
            )
        }
        // The list enters and exits with AnimatedVisibility's default transitions each time
        // isExpanded flips.
        androidx.compose.animation.AnimatedVisibility(
            visible = binding.isExpanded.value
        ) {
            CategoryRecommendationList(
                binding = binding,
                onItemSelected = onItemSelected
            )
        }
    }
}

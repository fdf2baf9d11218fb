package seller.product.recommendation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.async.DesignTokens
import app.helper.setOnClick
import app.ui.util.toDp
import com.midarix.blibli.mta.product.model.CategoryRecommendationUiModel
import dls.Dls
import screenstate.AddEditProductScreenState
import theme.AppTypography as DlsTypography

/**
 * The recommended categories of the section, one row each with a radio mark for the picked one; a row's tap goes
 * through CategoryRecommendationClickAction. The picked one is restored from the form's category id once the list
 * is shown and whenever the list changes (SyncSelectedRecommendation).
 */
@Composable
internal fun CategoryRecommendationList(
    binding: AddEditProductScreenState,
    onItemSelected: (CategoryRecommendationUiModel) -> Unit
) {
    LaunchedEffect(binding, binding.recommendations.size) {
        SyncSelectedRecommendation(binding).run()
    }
    Column {
        for (recommendation in binding.recommendations) {
            val onClick = remember(binding, recommendation, onItemSelected) {
                CategoryRecommendationClickAction(binding, recommendation, onItemSelected)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dls.spacing().medium().toDp())
                    .setOnClick(onClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RadioButton(
                    selected = recommendation.id == binding.selectedRecommendationId.value,
                    onClick = onClick
                )
                Text(
                    text = recommendation.name,
                    modifier = Modifier.weight(1f),
                    color = DesignTokens.primaryTextColor(Dls.dlsAttribute),
                    style = DlsTypography.body
                )
            }
        }
    }
}

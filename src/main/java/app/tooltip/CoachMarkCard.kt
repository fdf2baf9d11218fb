package app.tooltip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The card of one coach mark step: [title], [description], the step counter ("2/3") when the tour has more than one
 * step, an optional secondary button and the primary button. [position] is where the card stands relative to its
 * target (CoachMarkLayout places it there).
 */
@Composable
fun CoachMarkCard(
    title: String,
    description: String,
    position: CoachMarkPosition,
    primaryText: String,
    onPrimaryClick: () -> Unit,
    secondaryText: String? = null,
    onSecondaryClick: () -> Unit = {},
    totalStep: Int = 1,
    currentStep: Int = 1,
    modifier: Modifier = Modifier,
) {
    Card(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(text = title, style = MaterialTheme.typography.titleSmall)
            Text(text = description, style = MaterialTheme.typography.bodySmall)
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                if (totalStep > 1) {
                    Text(text = "$currentStep/$totalStep", style = MaterialTheme.typography.labelSmall)
                }
                Row(modifier = Modifier.weight(1f), horizontalArrangement = Arrangement.End) {
                    if (secondaryText != null) {
                        TextButton(onClick = onSecondaryClick) { Text(text = secondaryText) }
                    }
                    Button(onClick = onPrimaryClick) { Text(text = primaryText) }
                }
            }
        }
    }
}

/*
 * Draws the consignment form's empty state as a full-width column with three parts: a title from
 * string resources, a full-width button that runs onContinueToForm, and a full-width text button
 * that runs onClose. The composable keeps no state of its own, and both actions come from the
 * caller.
 */
package app.dashboard.infosheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.midarix.blibli.mta.R

/**
 * The consignment form's empty state (ProductConsignmentFormEmptyStateBottomSheet's content, the
 * ScreenComposable call there): its message, the button to the form and the close button.
 */
@Composable
fun ConsignmentFormEmptyState(onClose: () -> Unit, onContinueToForm: () -> Unit) {
    // The 16dp padding frames the whole column, and spacedBy puts 8dp between each pair of
    // children but not before the first or after the last.
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(text = stringResource(R.string.consignment_form_empty_title), style = MaterialTheme.typography.titleMedium)
        Button(onClick = onContinueToForm, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.consignment_form_empty_continue))
        }
        TextButton(onClick = onClose, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.consignment_form_empty_close))
        }
    }
}

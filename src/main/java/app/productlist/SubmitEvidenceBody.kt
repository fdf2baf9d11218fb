package app.productlist

import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import app.partner.SubmitEvidenceViewModel
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.product.list.model.ProductSuspiciousUiModel
import com.midarix.blibli.mta.product.list.model.SubmitEvidenceUiModel
import com.midarix.blibli.mta.product.list.view.SubmitEvidenceActivity

/**
 * The submit-evidence screen's body, under the scaffold that SubmitEvidenceContent kind 1 draws (the compiled form's
 * content lambda, kind 15, over a screen state whose link list starts with one empty entry): the suspicious product
 * that the activity's intent carries ("ProductSuspiciousUiModel"), the evidence links (one field each, the add
 * button appends an empty one), the notes, and the button that, once its dialog confirms, sends them through the
 * activity's view model (SubmitEvidenceViewModel.submitEvidence; the activity closes on success).
 */
fun submitEvidenceBody(activity: SubmitEvidenceActivity): @Composable (PaddingValues) -> Unit =
    { padding -> SubmitEvidenceBody(activity, padding) }

@Composable
fun SubmitEvidenceBody(activity: SubmitEvidenceActivity, padding: PaddingValues) {
    val model: ProductSuspiciousUiModel = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        activity.intent.getParcelableExtra("ProductSuspiciousUiModel", ProductSuspiciousUiModel::class.java)
    } else {
        @Suppress("DEPRECATION")
        activity.intent.getParcelableExtra("ProductSuspiciousUiModel")
    }) ?: ProductSuspiciousUiModel()
    // The activity's own view model (the one its success collector reads).
    val viewModel = remember(activity) { ViewModelProvider(activity)[SubmitEvidenceViewModel::class.java] }
    val links = remember { mutableStateListOf("") }
    var notes by remember { mutableStateOf("") }
    // The dialog the submit button opened: 0 none, 1 nothing entered, 2 the send's confirmation.
    var dialog by remember { mutableStateOf(0) }

    Column(
        modifier = Modifier
            .padding(padding)
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        Text(model.productName)
        Text(model.productSku)
        Text(model.reason)
        Text(model.evidenceRequestedNotes)
        Text(model.evidenceDueDate)
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
        links.forEachIndexed { index, link ->
            OutlinedTextField(
                value = link,
                onValueChange = { links[index] = it },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
            )
        }
        Row {
            IconButton(onClick = { links.add("") }) { Icon(Icons.Filled.Add, contentDescription = null) }
        }
        OutlinedTextField(
            value = notes,
            onValueChange = { notes = it },
            modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        )
        Button(
            // With every link still empty it says so; otherwise it asks to confirm the send for the product's SKU.
            onClick = { dialog = if (links.all { it.isEmpty() }) 1 else 2 },
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) {
            Text(stringResource(R.string.save))
        }
    }
    if (dialog == 1) {
        AlertDialog(
            onDismissRequest = { dialog = 0 },
            confirmButton = { TextButton(onClick = { dialog = 0 }) { Text(stringResource(2131952286)) } },
            title = { Text(stringResource(2131955604)) },
            text = { Text(stringResource(2131955603)) },
        )
    } else if (dialog == 2) {
        AlertDialog(
            onDismissRequest = { dialog = 0 },
            confirmButton = {
                TextButton(onClick = {
                    dialog = 0
                    viewModel.submitEvidence(
                        SubmitEvidenceUiModel(urlLinks = links.toList(), notes = notes, productSku = model.productSku)
                    )
                }) { Text(stringResource(2131955159)) }
            },
            dismissButton = { TextButton(onClick = { dialog = 0 }) { Text(stringResource(2131952167)) } },
            title = { Text(stringResource(2131955167, model.productSku)) },
            text = { Text(stringResource(2131955166)) },
        )
    }
}

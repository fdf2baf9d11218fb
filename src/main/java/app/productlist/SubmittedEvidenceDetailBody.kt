package app.productlist

import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.callback2.ActionDispatcher
import com.midarix.blibli.mta.product.list.model.ProductSuspiciousUiModel
import com.midarix.blibli.mta.product.list.view.SubmittedEvidenceDetailActivity

/**
 * The content of the submitted evidence detail screen, under the scaffold that SubmittedEvidenceDetailContent draws
 * (the compiled form's content lambda, kind 10; its twin ComposeRenderer kind 10 does the same): the suspicious
 * product that the activity's intent carries ("ProductSuspiciousUiModel"), nothing when there is none. A tap on an
 * evidence file downloads it (ActionDispatcher kind 13, the activity's download).
 */
fun submittedEvidenceDetailBody(activity: SubmittedEvidenceDetailActivity): @Composable (PaddingValues) -> Unit =
    { padding -> SubmittedEvidenceDetailBody(activity, padding) }

@Composable
fun SubmittedEvidenceDetailBody(activity: SubmittedEvidenceDetailActivity, padding: PaddingValues) {
    val model: ProductSuspiciousUiModel? = if (Build.VERSION.SDK_INT >= 33) {
        activity.intent.getParcelableExtra("ProductSuspiciousUiModel", ProductSuspiciousUiModel::class.java)
    } else {
        @Suppress("DEPRECATION")
        activity.intent.getParcelableExtra("ProductSuspiciousUiModel")
    }
    if (model != null) {
        val onDownload = remember(activity) { ActionDispatcher(activity, 13) }
        SubmittedEvidenceDetailScreen(model, onDownload, Modifier.padding(padding))
    }
}

/**
 * The suspicious product and its evidence: the product (name, SKU), the report (date, reporter, reason), what was
 * asked (reasons, notes, due date), the submitted notes and one row per evidence file, which runs [onDownload] with
 * the file's URL.
 */
@Composable
fun SubmittedEvidenceDetailScreen(
    model: ProductSuspiciousUiModel,
    onDownload: (Any?) -> Any?,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        Text(model.productName)
        Text(model.productSku)
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
        Text(model.reportedDate)
        Text(model.reportedBy)
        Text(model.reason)
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
        Text(model.evidenceRequestedReasons)
        Text(model.evidenceRequestedNotes)
        Text(model.evidenceDueDate)
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))
        Text(model.evidenceSubmittedNotes)
        model.evidenceUrl.forEach { url ->
            Text(
                text = url.substringAfterLast('/'),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onDownload(url) }
                    .padding(vertical = 12.dp),
            )
        }
    }
}

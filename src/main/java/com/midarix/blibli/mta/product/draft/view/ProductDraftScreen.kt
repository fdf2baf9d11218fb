package com.midarix.blibli.mta.product.draft.view

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.product.view.AddEditProductActivity

/**
 * The product draft list: the view model follows the activity's lifecycle (it loads the first
 * page on every resume), the next page loads when the last draft is shown, and a tapped draft
 * opens the add product screen loaded from that draft (its "productCode" and
 * "loadProductFromDraft" extras). Each draft sits under an 8dp band and is keyed by its product code; its
 * delete icon deletes that draft (the view model's selectedDraftId and deleteSelectedDraft), then the list reloads.
 */
@Composable
fun ProductDraftScreen(activity: ProductDraftActivity) {
    val viewModel = activity.productDraftViewModel
    val lifecycle = activity.lifecycle
    DisposableEffect(lifecycle, viewModel) {
        lifecycle.addObserver(viewModel)
        onDispose { lifecycle.removeObserver(viewModel) }
    }
    val drafts by viewModel.draftList.collectAsState()
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        itemsIndexed(drafts, key = { _, draft -> draft.productCode }) { index, draft ->
            if (index == drafts.lastIndex) {
                // Keyed by the list size, so a page that adds nothing does not ask again.
                LaunchedEffect(drafts.size) { viewModel.loadNextPage() }
            }
            HorizontalDivider(thickness = 8.dp, color = colorResource(R.color.lazy_item_content_color))
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        activity.startActivity(
                            Intent(activity, AddEditProductActivity::class.java)
                                .putExtra("productCode", draft.productCode)
                                .putExtra("loadProductFromDraft", true)
                        )
                    }
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = draft.productName)
                    Text(text = draft.modifiedDateString)
                }
                Icon(
                    painterResource(R.drawable.ic_delete_icon),
                    contentDescription = "icon delete",
                    modifier = Modifier.clickable {
                        viewModel.selectedDraftId = draft.productCode
                        viewModel.deleteSelectedDraft()
                    }
                )
            }
        }
    }
}

/*
 * Renders the line that reports how many results were found, as bold caption text in the global
 * token colour. The count is fixed at construction, so a new count needs a new instance.
 */
package com.midarix.blibli.mta.returns.view.list

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import compose.testTagAsId
import app.dls.DlsAttributeStore
import app.style.AppTypography
import theme.globalToken
import typography.DlsTypography

class ResultFoundItemContent(
    private val resultCount: Long,
) {

    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
    ) {
        // The tag gives tests a stable way to find this text.
        val modifier = Modifier.testTagAsId("tv_result_found")
        // resultCount is passed as the format argument, so the resource text must contain a
        // matching placeholder.
        val resultsFound = stringResource(R.string.mta_return_result_found, resultCount)
        Text(
            text = resultsFound,
            modifier = modifier,
            style = AppTypography.getBoldStyle(DlsTypography.caption2)
                .copy(color = DlsAttributeStore.dlsAttribute.globalToken),
        )
    }
}

package app.compose5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.order.filter.CodeFilter
import com.midarix.blibli.mta.R

/** The package list's empty state for the status tab [filter]: the order list's empty text. */
@Composable
fun emptyState(filter: CodeFilter) {
    Text(
        text = stringResource(R.string.widget_order_title_empty_description),
        modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
        textAlign = TextAlign.Center,
    )
}

/** The package list's header: the package count [totalElement] and the "see more" action [onViewAllClick]. */
@Composable
fun header(totalElement: Int, onViewAllClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text = totalElement.toString())
        Text(
            text = stringResource(R.string.widget_order_action_see_more),
            modifier = Modifier.clickable { onViewAllClick() },
        )
    }
}

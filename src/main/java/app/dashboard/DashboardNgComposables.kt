package app.dashboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem

/*
 * The official-store dashboard's native header and feature row (DashboardWebViewFragment's two compose views). The tree
 * holds no data of their own for them: each draws the menu items it is given (none by default), and a tap hands the
 * item's tracker value (the event action) and its deep link to the click callback.
 */

/** The dashboard header: the page title and its menu items. */
@Composable
fun DashboardNgHeader(
    menuItems: List<MoreMenuItem> = emptyList(),
    onMenuClick: (eventAction: String, url: String) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.dashboard_web_view))
        DashboardNgItems(menuItems, onMenuClick)
    }
}

/** The dashboard's feature row: one entry per feature. */
@Composable
fun DashboardNgFeatures(
    features: List<MoreMenuItem> = emptyList(),
    onFeatureClick: (eventAction: String, url: String) -> Unit
) {
    DashboardNgItems(features, onFeatureClick)
}

@Composable
private fun DashboardNgItems(items: List<MoreMenuItem>, onClick: (eventAction: String, url: String) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth()) {
        items.forEach { item ->
            Text(
                item.name?.values?.firstOrNull().orEmpty(),
                Modifier.padding(8.dp).clickable {
                    onClick(item.tracker?.get("value").orEmpty(), item.deeplinkURI.orEmpty())
                }
            )
        }
    }
}

package app.dashboard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dls.DlsAttributeStore
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.MoreMenuItem

/*
 * The official-store dashboard's two compose views (DashboardWebViewFragment's composeOne and composeTwo). The header is
 * DashboardContent kind 0: DashboardComposeContent, the wallet and ads balance section with its loads,
 * clicks and retries. The feature row's counterpart (DashboardContent kind 1, DashboardScreen) is declared nowhere: it
 * draws the menu items it is given (none by default), and a tap hands the item's tracker value (the event action) and
 * its deep link to the click callback.
 */

/** The dashboard header: the balance section of [host]'s view model. */
@Composable
fun DashboardNgHeader(host: DashboardWebViewFragment) {
    DlsAttributeStore.initDlsAttribute()
    DashboardComposeContent(host).invoke(currentComposer, 0)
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

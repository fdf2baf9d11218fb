package pickup.sheet

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.midarix.blibli.mta.share.model.ShareProductPickupPointUiModel

/**
 * One row of the pickup point sheet: the pickup point's name over its code; a tap runs [onClick].
 * [context] is the sheet's (LocalContext), as the sheet hands it on.
 */
@Composable
fun PickupPointItem(context: Context, pickupPoint: ShareProductPickupPointUiModel, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Text(text = pickupPoint.pickupPointName)
        Text(text = pickupPoint.pickupPointCode)
    }
}

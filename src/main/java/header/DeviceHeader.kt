/*
 * Lays out one full-width, vertically centred row whose back button closes the activity found in
 * the composition's context.
 */
package header

import android.app.Activity
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The trusted-device screen's top bar: a back action that closes the screen, and the screen's title. */
@Composable
fun DeviceHeader(modifier: Modifier?) {
    // The safe cast gives null when the context is not itself an Activity, and the back button
    // then does nothing.
    val activity = LocalContext.current as? Activity
    // A null modifier falls back to the plain Modifier.
    Row(
        modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextButton(onClick = { activity?.finish() }) { Text(text = "<") }
        // The title is read by its numeric resource id.
        Text(text = stringResource(2131952582))
    }
}

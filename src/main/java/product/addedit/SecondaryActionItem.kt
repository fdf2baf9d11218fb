package product.addedit

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.midarix.blibli.mta.R

/** The list item of the save-and-exit sheet that leaves without saving a draft. */
@Composable
fun SecondaryActionItem(onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.save_exit_product_confirmation_secondary_button))
    }
}

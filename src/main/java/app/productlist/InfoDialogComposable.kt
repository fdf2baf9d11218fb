/*
 * Draws the information icon as a Compose Icon tinted with the design-token colour for the current
 * DLS attribute; calling the object like a function emits it in the calling composable.
 */
package app.productlist

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.async.DesignTokens
import app.dls.DlsAttributeStore
import com.midarix.blibli.mta.R

object InfoDialogComposable {

    @Composable
    operator fun invoke() {
        val painter = painterResource(R.drawable.desc_detail_info_icon)
        val dlsAttribute = DlsAttributeStore.dlsAttribute
        Icon(
            painter = painter,
            contentDescription = "Information",
            tint = DesignTokens.iconTint(dlsAttribute)
        )
    }
}

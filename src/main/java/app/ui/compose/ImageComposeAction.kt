/*
 * Stores the arguments for one of two image composables and replays the call when invoked with a
 * Composer. The kind decides how the untyped content and imageConfig are read. Kind 0 treats them
 * as a ChipInput and a no-argument lambda for showDlsImageRow; any other kind treats them as a
 * String and an ImageConfig for ConfiguredImage.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.common.showDlsImageRow
import com.midarix.blibli.mta.lib.model.config.ImageConfig

internal class ImageComposeAction(
    private val modifier: Modifier,
    private val content: Any,
    private val borderWidth: Float,
    private val imageConfig: Any,
    private val index: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Both branches pass the flags stored in index, with the lowest bit set. A content
                // or imageConfig of the wrong type for the kind throws ClassCastException here.
                val l = updateChangedFlags(index or 1)
                showDlsImageRow(modifier,
                    content as ChipInput,
                    borderWidth,
                    imageConfig as () -> Unit,
                    composer,
                    l)
            }
            else -> {
                val l = updateChangedFlags(index or 1)
                kotlin.jvm.internal.SharedComposables.ConfiguredImage(modifier,
                    content as String,
                    borderWidth,
                    imageConfig as ImageConfig,
                    composer,
                    l)
            }
        }
    }
}

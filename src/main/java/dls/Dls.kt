package dls

import app.dls.DlsAttributeStore
import app.ui.style2.DlsAttribute

/**
 * The loaded design-system attributes and their dimension scales, for the compiled-form screens
 * (app/product/ui/ComposeScreenContent). Each scale step is the global size that its alias token
 * names ("size40" -> the style file's number); a token the file lacks reads as 0.
 */
object Dls {

    /** The style attributes that DlsAttributeStore loaded. */
    @JvmStatic
    val dlsAttribute: DlsAttribute
        get() = DlsAttributeStore.dlsAttribute

    /** The spacing scale (alias "spacing"). */
    @JvmStatic
    fun spacing(): Scale = dlsAttribute.aliasToken.spacing.let {
        Scale(it.spacingS, it.spacingM, it.spacingL, it.spacingXl)
    }

    /** The size scale (alias "size"), for gaps and widths. */
    @JvmStatic
    fun gaps(): Scale = dlsAttribute.aliasToken.size.let {
        Scale(it.sizeS, it.sizeM, it.sizeL, it.sizeXl)
    }

    /** The corner radius scale (alias "border-radius"). */
    @JvmStatic
    fun radius(): Scale = dlsAttribute.aliasToken.borderRadius.let {
        Scale(it.radiusS, it.radiusM, it.radiusL, it.radiusXl)
    }

    /** Four steps of one scale, each read from the global size table. */
    class Scale(
        private val smallToken: String,
        private val mediumToken: String,
        private val largeToken: String,
        private val extraLargeToken: String
    ) {
        fun small(): Int = size(smallToken)

        fun medium(): Int = size(mediumToken)

        fun large(): Int = size(largeToken)

        fun extraLarge(): Int = size(extraLargeToken)

        private fun size(token: String): Int = dlsAttribute.globalToken.size[token] ?: 0
    }
}

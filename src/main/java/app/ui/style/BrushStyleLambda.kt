package app.ui.style

import kotlin.jvm.internal.Lambda

/**
 * Returns the style's alpha for kind 0, otherwise the style itself.
 */
class DrawStyleLambda(
    val style: DrawStyle2,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Kind 0 yields the alpha and every other kind yields the style.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> style.alpha
            else -> style
        }
}

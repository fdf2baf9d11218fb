/*
 * Pairs a tooltip with its alpha; toString prints it under the name TooltipHolder.
 */
package ui.tooltip

data class TooltipHolder2(
    val item: Tooltip,
    val alpha: Float,
) {
    override fun toString(): String = "TooltipHolder(item=$item, alpha=$alpha)"
}

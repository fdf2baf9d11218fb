package ui.tooltip

/**
 * Stores information about single tooltip shown in Tooltip Overlay.
 * @property triggerLayout references to bound composable in which the tooltip shows
 * @property animationState defines tooltip animation
 * @property highlightedViewShape defines shape of view to be highlighted
 */
data class Tooltip(
    val triggerLayout: TriggerLayout,
    val key: Any,
    val animationState: AnimationState,
    val highlightedViewShape: RoundedRectShape?,
    var firstPlacement: VerticalAlignment?,
    var secondPlacement: HorizontalAlignment?,
)

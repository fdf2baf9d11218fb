package ui.tooltip

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * Representation of a view to be highlighted with provided [shape].
 * [padding] defaults to [DEFAULT_PADDING] if no value is provided.
 */
data class HighlightedView(
    val shape: RoundedRectShape = RoundedRectShape(0.dp),
    val padding: PaddingValues = DEFAULT_PADDING
)

/** The padding of a [HighlightedView] that names none: the highlight hugs the view. */
val DEFAULT_PADDING: PaddingValues = PaddingValues(0.dp)

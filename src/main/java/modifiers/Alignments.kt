package modifiers

import androidx.compose.ui.Alignment

/** The alignments used by code that builds layouts through the composer. */
object Alignments {

    @JvmField
    val START: Alignment.Horizontal = Alignment.Start

    @JvmField
    val TOP: Alignment.Vertical = Alignment.Top

    @JvmField
    val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val TOP_START: Alignment = Alignment.TopStart
}

package app.binding3

import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

/**
 * The photo editor's variant-image card (StoreHeaderBinding.contentBinding; a role of the merged
 * app.ui.binding.ScreenBinding split off for this screen): the card, its image list (second) and
 * the text shown while that list is empty (third).
 */
class PhotoEditorContentBinding(
    private val cardRoot: CardView,
    @JvmField val second: RecyclerView,
    @JvmField val third: TextView,
) {
    fun getCardRoot(): CardView = cardRoot
}

/*
 * Callback into the fragment by kind: 0 stores the selected tab position, and 1 opens the reply
 * discussion for a product name and tracks the click. Any other kind stores the total tab count.
 */
package app.syvilia.callbacks

import com.midarix.blibli.mta.syvilia.view.SyviLiaFragment

class FragmentSelectionCallback(
    val fragment: SyviLiaFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> fragment.selectedTabPosition = p1 as Int
            1 -> {
                val productName = p1 as String
                fragment.goToReplyDiscussion(productName)
                fragment.trackListItemClickEvent(productName)
            }

            else -> fragment.totalTabCount = p1 as Int
        }
    }
}

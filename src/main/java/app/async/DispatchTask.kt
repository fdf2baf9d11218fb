/*
 * Shows a tooltip below a search bar's search box when run with kind 12, and does nothing for any
 * other kind. For kind 12, target must be the search bar and payload a Context.
 */
package app.async

import android.content.Context
import android.os.Build
import android.widget.LinearLayout
import app.bubble.TooltipBuilder
import app.bubble.TooltipContent
import app.bubble.TooltipPosition
import com.midarix.blibli.mta.lib.dls.widget.GdnSearchBar

// Runs one of several small posted tasks, selected by `kind`.
class DispatchTask(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            // A target that is not a GdnSearchBar, or a payload that is not a Context, fails with
            // ClassCastException at the casts below.
            12 -> {
                val searchBar = target as GdnSearchBar
                val message = searchBar.tooltipMessage
                // isBlank also counts whitespace-only text, so a message of "  " falls back to the
                // default.
                val tooltipText = if (message.isBlank()) searchBar.defaultTooltipMessage else message
                // True up to API 30 (R) and false from API 31 on.
                val shouldArrowCenter = Build.VERSION.SDK_INT <= Build.VERSION_CODES.R
                val tooltipContent = TooltipContent(0)
                val builder = TooltipBuilder(payload as Context)
                val binding = searchBar.binding
                builder.anchorTo(binding.llSearchBox as LinearLayout)
                builder.dismissible = true
                // The width is read at run time, so it is 0 if the search box has not been laid
                // out yet.
                builder.width = (binding.llSearchBox as LinearLayout).width
                builder.setText(tooltipText)
                builder.cornerRadius = 6
                builder.content = tooltipContent
                builder.arrowCentered = shouldArrowCenter
                val tooltip = builder.build()
                searchBar.tooltip = tooltip
                tooltip.show(binding.llSearchBox as LinearLayout, TooltipPosition.BOTTOM)
            }

        }
    }
}

/*
 * Shows the Bliklan menu tutorial anchored on the toolbar's more item, one second after it is
 * started from the fragment's view lifecycle scope.
 */
package app.tutorial

import android.view.View
import app.inapp.view.FocusPopupView
import app.login.MixedDelegate
import app.helper.dp
import kotlinx.coroutines.delay
import com.midarix.blibli.mta.R

class ShowTutorialTask(
    private val fragment: BliklanWebViewFragment,
) {

    suspend fun show() {
        delay(1000)
        // After the delay, the fragment may have lost its context or the toolbar may lack
        // menu_more; either case returns without showing anything.
        val context = fragment.context
        val binding = fragment.binding!!
        val moreView = binding.tToolbar.findViewById<View?>(R.id.menu_more)
        // Only one tutorial tooltip is shown at a time.
        if (context == null || moreView == null || fragment.tutorialTooltip != null) return

        val tooltip = FocusPopupView.defaultTooltip(
            context = context,
            anchor = moreView,
            title = fragment.getString(R.string.bliklan_webview_tutorial_menu_title),
            desc = fragment.getString(R.string.bliklan_webview_tutorial_menu_desc),
            btnText = fragment.getString(R.string.bliklan_webview_tutorial_menu_button_text),
            doneButtonMargin = 16.dp,
            actionCallback = MixedDelegate(fragment),
        )
        // Stored before showing so that onDestroyView can dismiss it and later calls find it and
        // stop.
        fragment.tutorialTooltip = tooltip
        tooltip.show()
    }
}

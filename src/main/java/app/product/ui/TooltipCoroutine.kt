/*
 * Scrolls the list toward the given item, waits briefly, then shows a done-step tutorial popup
 * anchored to that item's view.
 */
package app.product.ui

import android.content.Context
import android.view.View
import app.callback.BrandFormBinding
import app.inapp.view.FocusPopupView
import kotlinx.coroutines.delay

suspend fun ProductItemListFragment.showTooltip(view: View, position: Int, context: Context) {
    binding.recyclerView.post {
        smoothScrollToPosition(binding.recyclerView, view, position)
    }
    // The 200 ms pause gives the posted scroll a head start before the popup is built on the
    // target view.
    delay(200)

    val tutorial = BrandFormBinding(context)
    tutorial.title = context.getString(R.string.inapp_tutorial_looks_good)
    tutorial.contentText =
        context.getString(R.string.inapp_tutorial_add_content_information_see_product_live)
    tutorial.actionText =
        context.getString(R.string.label_done)
    tutorial.tag = "DONE_BUTTON"
    tutorial.target = view
    tutorial.listener = object : FocusPopupView.ActionButtonListener {
        override fun onClick() {
        }
    }
    // build may return null, in which case no popup is shown.
    tutorial.build()?.show()
}

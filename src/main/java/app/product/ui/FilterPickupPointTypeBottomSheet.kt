/*
 * Bottom sheet that shows the items list as checkbox content in Compose, plus a button that
 * dismisses the sheet. createContentView inflates the layout and keeps the binding. onViewCreated
 * then wires the button and sets the Compose content inside a launch on the view lifecycle scope.
 * onDestroyView drops the binding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.product.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import app.observer.UiCallbackLambda
import app.ui.binding.ScreenBinding
import app.util4.launchSafely as launchContent
import theme.AppTheme
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.R

class FilterPickupPointTypeBottomSheet : BaseBottomSheetFragment() {
    private var binding: ScreenBinding? = null
    override fun getLogName(): String =
        "com.midarix.blibli.mta.product.view.FilterPickupPointTypeBottomSheetFragment"
    override fun getPageTitle(): String = getString(R.string.text_pick_up_point_filter)

    override fun createContentView(): View = ScreenBinding.inflateComposeButton(layoutInflater).also { binding = it }.root()

    @Composable
    fun PickupPointTypeContent(items: ArrayList<Any>, onActionClick: (Any) -> Unit) {
        val rememberedItems = remember { items }
        AppTheme {
            PickupPointTypeAndPackageLimitContent(
                items = items,
                onCheckBoxClicked = onActionClick
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion relies on createContentView having run for this view and
        // onDestroyView not having run yet.
        with(binding!!) {
            (second as Blue3Button).onClick = { dismiss() }
            val contentView = third as ComposeView
            // Sets the compose content through the view lifecycle scope
            viewLifecycleOwner.lifecycleScope.launchContent {
                // items is read inside this content lambda, so it should be assigned before the
                // sheet's view is created.
                contentView.setContent { PickupPointTypeContent(ArrayList(items)) {} }
            }
        }
    }

    var items: List<Any> = emptyList()

    /** The filter button's listener that the multi pickup point screen hands over (ActionDispatcher kind 2) with [items]. */
    var actionBinding: UiCallbackLambda? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here. createContentView
        // assigns a fresh one for the next view.
        binding = null
    }
}

// Stays out of the build: kinds 1 and 3 of app.productlist.DelegatingFunction, which nothing constructs (callers build 0 and the else branch), whose targets (SuspendedReasonSheetCoroutine for ProductListFragment, app.event.EventHandler, app.input.InputEvent) are declared nowhere. Moved here unchanged.
package app.productlist

import androidx.lifecycle.lifecycleScope
import app.event.EventHandler
import app.input.InputEvent

internal class DelegatingFunctionUnbuiltKinds(
    private val receiver: Any?,
    private val functionType: Int
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        when (functionType) {
            1 -> {
                val position = (argument as Number).toInt()
                val fragment = receiver as ProductListFragment
                fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    SuspendedReasonSheetCoroutine(fragment, position, false).run()
                }
                return Unit
            }
            3 -> {
                val event = argument as InputEvent
                (receiver as EventHandler).handle(event)
                return Unit
            }
        }
        return Unit
    }
}

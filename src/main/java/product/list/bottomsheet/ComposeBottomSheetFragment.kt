/*
 * Hosts a Compose screen inside the shared bottom-sheet base. createContentView builds a
 * ComposeView that renders ScreenContent with this fragment as its argument, and that content is
 * set only once the view lifecycle reaches CREATED.
 */
package product.list.bottomsheet

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import androidx.compose.ui.platform.ViewCompositionStrategy
import profile.ScreenContent
import com.midarix.blibli.mta.R

class ComposeBottomSheetFragment : BaseBottomSheetFragment() {

    override fun getLogName(): String = "com.midarix.blibli.mta.product.list.view.bottomsheet"

    override fun getScreenTitle(): String = getString(R.string.product)

    override fun createContentView(): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view tree's lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            val content: @Composable () -> Unit = { ScreenContent(this@ComposeBottomSheetFragment) }
            // setContent runs in a coroutine on the view lifecycle's scope, which starts once that
            // lifecycle is at least CREATED.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                setContent(content)
            }
        }
    }

    override fun isBottomSheet(): Boolean = true
}

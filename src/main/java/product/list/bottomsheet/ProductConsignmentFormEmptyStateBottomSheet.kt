/*
 * Shows a non-closeable dialog hosting a Compose empty-state screen for the consignment form,
 * whose close action dismisses the dialog.
 */
package product.list.bottomsheet

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import app.util4.launchSafely
import app.remoteconfig.UrlConfigProvider
import app.dashboard.infosheet.ConsignmentFormEmptyState as ScreenComposable
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import javax.inject.Inject

class ProductConsignmentFormEmptyStateBottomSheet : BaseDialogFragment() {
  @Inject
  lateinit var urlConfigProvider: UrlConfigProvider

  override fun createContentView(): View {
    val view = ComposeView(requireContext())
    // Disposes the composition when the view tree's lifecycle is destroyed, so the Compose content
    // does not outlive the dialog's view.
    view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    val content: @Composable () -> Unit = {
      ScreenComposable(
        onClose = { dismiss() },
        onContinueToForm = {
        }
      )
    }
    // The content is set inside launchSafely on the view lifecycle scope, so setting it is tied to
    // the view's lifecycle rather than the fragment's.
    viewLifecycleOwner.lifecycleScope.launchSafely {
      view.setContent(content)
    }
    return view
  }

  /**
   * Returning false means the sheet is not marked closeable, leaving onClose's dismiss as the
   * screen's own exit.
   */
  override fun isCloseable(): Boolean =
    false

  override fun getLogName(): String {
    return "com.midarix.blibli.mta.product.list.view.bottomsheet.ProductConsignmentFormEmptyStateBottomSheet"
  }
}

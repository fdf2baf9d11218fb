// Stays out of the build: the kinds of app.dashboard.ServiceProvider that nothing constructs and that do not compile (0-3, 6-9, 12, 16, 17; callers build 10 EncryptedKeyValueRepository, 11 DelegatingKeyValueRepository and 18 = else FirebaseConfigStore): providers of screens, bindings and SDK objects whose classes no file declares. Moved here unchanged.
package app.dashboard

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.blue3.listeners.DispatchingLambda
import app.config2.CylaRiaConfig
import app.databinding.HomeScreenBinding
import app.databinding.ImageThree
import app.dialogactions.DispatchLambda
import util.ActivityHostHelper
import app.listeners.ConfigChangeListener
import app.model.status.SuspendedState
import app.provider.SourceModule
import app.di.AnalyticsTracker
import app.cylaria.CylaRiaModule
import app.ui.dialog.ModalDialogHelper
import announcement.SessionManager
import com.blibli.mobile.seller.R
import androidx.viewbinding.ViewBindings as ChildViews
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.BaseWorker
import com.midarix.blibli.mta.shared.webview.view.impl.BaseVeltaZaWebViewFragment
import com.moe.pushlibrary.MoEHelper
import kotlin.jvm.internal.SourceWrappers
import kotlinx.coroutines.CoroutineScope
import app.room.dao.AppRepository
import app.logging3.Logger2

/**
 * Produces, or does, what kind selects for target. Every branch casts target to the one type that
 * kind expects, so a target of another type throws ClassCastException. Branches that act instead
 * of producing (0, 12 and 17) return Unit. Any kind without a branch, such as 4, 5, 10, 11 or 13
 * to 15, returns null.
 */
class ServiceProviderUnbuiltKinds(val target: Any, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Moves the home pager to its first page; only the side effect matters, so the branch
            // yields Unit.
            0 -> {
                (this.target as HomeScreenBinding).viewPager.setCurrentItem(0)
                Unit
            }
            // Fetches the shared helper instance for the tracker's context; the cast to Any only
            // widens the type.
            1 -> MoEHelper.getInstance((this.target as AnalyticsTracker).context) as Any
            2 -> {
                // The layout is inflated with no parent and is not attached, so its own root
                // becomes the binding's root view and each child is then found under it.
                val inflate = (this.target as ConfigChangeListener).inflater.inflate(
                    2131558999,
                    null as ViewGroup?,
                    false
                )
                // Each required child view is checked; a missing one fails right away with its
                // resource name instead of a null later.
                val cardBg = ChildViews.findChildViewById<CardView>(inflate, R.id.cardBg)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${inflate.resources.getResourceName(
                            R.id.cardBg
                        )}"
                    )
                val rootContainer = ChildViews.findChildViewById<CardView>(inflate, R.id.rootContainer)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${inflate.resources.getResourceName(
                            R.id.rootContainer
                        )}"
                    )
                // This root cast comes after the first two lookups, so a layout whose root is not
                // a FrameLayout fails with ClassCastException only once cardBg and rootContainer
                // are found.
                val parent = inflate as FrameLayout
                val tvContent =
                    ChildViews.findChildViewById<ImageView>(inflate, R.id.tvContent) ?: throw NullPointerException(
                        "Missing required view with ID: ${inflate.resources.getResourceName(
                            R.id.tvContent
                        )}"
                    )
                val tvTitle = ChildViews.findChildViewById<ImageView>(inflate, R.id.tvTitle)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ${inflate.resources.getResourceName(
                            R.id.tvTitle
                        )}"
                    )
                val imageView = tvTitle
                val tvTip = ChildViews.findChildViewById<TextView>(inflate, R.id.tvTip) ?: throw NullPointerException(
                    "Missing required view with ID: ${inflate.resources.getResourceName(R.id.tvTip)}"
                )
                // tvContent and tvTitle are both ImageView, so this call would still compile with
                // them swapped; only the argument order places each one.
                ImageThree(parent, cardBg, rootContainer, tvContent, imageView, tvTip) as Any
            }
            // Mode 0 is Context.MODE_PRIVATE.
            3 -> (((this.target as AppRepository).appContext as Context).getSharedPreferences("environment", 0)) as Any
            // The module's config store must be a CylaRiaConfig, or the cast throws before the
            // setting is read.
            6 -> (((this.target as CylaRiaModule).remoteConfigRepository.configStore as CylaRiaConfig).cylaRiaSetting) as Any
            // Each call builds a new logger named after the worker's log tag.
            7 -> Logger2((this.target as BaseWorker).getLogTag()) as Any
            // The page action is only built and returned here; the caller decides when to run it.
            8 -> WebViewPageAction(this.target as BaseVeltaZaWebViewFragment, 1) as Any
            9 -> SourceWrappers.wrap((this.target as SourceModule).source) as Any
            12 -> {
                (this.target as BaseViewModel).uiState.value = SuspendedState.INSTANCE
                Unit
            }
            // Each call makes a new scope whose context joins the manager's job with its IO
            // dispatcher, so cancelling that job cancels every coroutine started in the scope.
            16 -> CoroutineScope((this.target as SessionManager).job.plus((this.target as SessionManager).dispatcherProvider.io())) as Any
            17 -> {
                // Replaces any earlier dialog with a new two-button modal built on the helper's
                // current context, then shows whatever dialog is stored.
                val activity = this.target as ActivityHostHelper
                // Any dialog already shown is dismissed first so two never stack.
                activity.dialog?.dismiss()
                val context = activity.currentContext()
                if (context != null) {
                    val title = context.getString(2131954589)
                    val message = context.getString(2131954594)
                    val modalDialogHelper = ModalDialogHelper(
                        context,
                        1,
                        title,
                        message,
                    )
                    val buttonText = context.getString(2131954589)
                    val string = context.getString(2131952170)
                    // The positive button's lambda gets 29, the helper and the context; the
                    // negative button's lambda gets only the context and 20.
                    modalDialogHelper.setPositiveButton(
                        buttonText,
                        DispatchLambda(29, activity, context)
                    )
                    modalDialogHelper.setNegativeButton(
                        string,
                        DispatchingLambda(context, 20)
                    )
                    // Storing the dialog lets the dismiss at the start of the next call reach it.
                    activity.dialog = modalDialogHelper
                }
                // Runs even without a context, re-showing whatever dialog is stored; with none the
                // call does nothing.
                activity.dialog?.show(false)
                Unit
            }
            else -> null
        }
    }
}

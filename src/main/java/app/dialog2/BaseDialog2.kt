/*
 * Full-screen dialog base that also acts as a BaseView. It logs lifecycle steps under the
 * subclass's class name, drives a chat-button controller through onCreate, onStart and onStop, and
 * shows errors as an action banner. Subclasses supply a title and a class name and call
 * setupWindow after setting their content.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import app.banner2.ActionBanner
import app.logging3.Logger2
import app.sdk.SdkRegistry
import app.seller.dialog.CylaRiaDialogController
import app.seller.dialog.DialogChatButtonController
import app.ui.MessagePopup
import app.ui.compose6.AppCompatActivityBase
import baseview.BaseView
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import java.lang.ref.WeakReference

/**
 * Base Dialog
 *
 * **/

abstract class BaseDialog2(context: Context): Dialog(context, 2132017497), BaseView {

    protected abstract val title: String

    final override fun getAccessName(): String = ""

    /**
     * Asks SdkRegistry to resolve the host's screen name, passing null when the context is not a
     * BaseView. A blank result falls back to title, so a ConnectionTimeoutDialog reports
     * "Connection Timeout".
     */
    override fun getScreenName(): String {
        val screenName = SdkRegistry.resolveScreenName((context as? BaseView)?.screenName)
        return if (screenName.isBlank()) title else screenName
    }

    /**
     * Built during base construction, before subclass fields exist, so reading dialogClassName
     * works here only because subclasses override it with a getter that returns a constant.
     */
    val tracker = Logger2(dialogClassName)

    private var loadingDialog: Dialog? = null

    /**
     * Created on first use in onCreate; the same controller then receives onStart's attach and
     * onStop's onDestroy.
     */
    private val stateHolder = lazy { initGlobalState() }

    protected abstract val dialogClassName: String

    /** The dialog's chat-button controller, which the lifecycle calls below follow. */
    protected fun initGlobalState(): CylaRiaDialogController = DialogChatButtonController()

    override fun onCreate(savedInstanceState: Bundle?) {
        tracker.logCreate()
        super.onCreate(savedInstanceState)
        // The cast yields null when the owner activity is absent or of another type, and the
        // controller then receives null.
        stateHolder.value.onLifecycleAttached(ownerActivity as? AppCompatActivityBase)
    }

    final override fun onStart() {
        tracker.logStart()
        super.onStart()
        stateHolder.value.onDialogAttached(this)
    }

    final override fun onStop() {
        tracker.logStop()
        super.onStop()
        stateHolder.value.onDestroy()
    }

    final override fun onUnauthorized(message: String, errorCode: Int?) {
    }

    final override fun dismissLoading() {
    }

    final override fun showLoading() {
    }

    /**
     * The loading dialog is built once with the base context and then reused. It is shown only
     * while this dialog itself is showing; otherwise the call just prepares it.
     */
    final override fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = ViewUtils.createLoadingDialog(super.getContext())
        }
        if (isShowing) {
            ViewUtils.showDialog(loadingDialog)
        }
    }

    final override fun dismissLoadingDialog() {
        ViewUtils.dismissDialog(loadingDialog)
    }

    final override fun showSystemError(title: String) {}

    /**
     * setup dialog window
     */
    protected fun setupWindow() {
        val window = window
        if (window != null) {
            // Fills the screen with no dimming behind it; light status bars ask for dark
            // status-bar icons.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // The insets controller picks its implementation for the running API level (30 and
            // up, 26 to 29, or older).
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        }
        // These turn cancel off, so a subclass that wants it must call setCancelable(true) after
        // setupWindow, as ConnectionTimeoutDialog does.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * True for every subclass except ConnectionTimeoutDialog; ErrorSystemDialog also overrides it
     * to false.
     */
    override fun shouldShowFloatingCylaRiaChatButton(): Boolean = this !is ConnectionTimeoutDialog

    /**
     * Turns a null message into empty text and clears any banner held by ActionBanner.instance. It
     * then installs a new banner around a MessagePopup for this context, records the text as the
     * pending message and reveals it.
     */
    final override fun showError(message: String?) {
        val text = message ?: ""
        val context = context
        ActionBanner.instance?.clear()
        val popup = MessagePopup(context, text, 5000L, 2)
        val banner = ActionBanner()
        banner.banner = popup
        WeakReference<Any>(null)
        ActionBanner.instance = banner
        WeakReference(context)
        ActionBanner.pendingMessage = text
        ActionBanner.instance?.reveal(0, null)
    }

    final override fun showErrorWithCloseAction(errorMessage: String) {
    }

    final override fun showErrorSystemDialog(callback: RetryCallback?) {
    }

    override fun showNoInternetConnectionDialog(callback: DismissCallback?, isGoToCart: Boolean) {
    }

    final override fun dismissNoInternetConnectionDialog() {
    }

    final override fun showConnectionTimeoutDialog(callback: ConfirmCallback?, isGoToCart: Boolean) {
    }

    final override fun dismissConnectionTimeoutDialog() {
    }

    final override fun dismissErrorSystemDialog() {
    }

    final override fun logout() {
    }

    final override fun showSystemError() {
        // Routes a fixed string resource through showError, so system errors appear as the same
        // banner.
        showError(context.getString(2131955221))
    }

    final override fun showSessionExpiredDialog(message: String, errorCode: Int?) {
    }

    final override fun showInvalidSessionDialog(message: String, errorCode: Int?) {
    }

    final override fun showMaintenanceDialog(message: String, errorCode: Int?) {
    }

    final override fun showServerDown(title: String) {
    }

}

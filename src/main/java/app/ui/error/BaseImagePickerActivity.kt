package app.ui.error

import android.app.Dialog
import android.os.Bundle
import analytics.SessionPreferences
import app.banner2.BannerController
import app.logging3.Logger2
import app.support.AppUtils
import app.ui.compose6.AppCompatActivityBase
import app.ui.dialog.ModalDialogHelper
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import instagram.viewmodel.InstagramViewModel

/**
 * Base of the Instagram screens of the image picker (authorization web view and gallery). The
 * screen hands its view model in through [createOpenScreenModel] and observes the model's
 * errorState with [ErrorStateCallback], which calls the loading and error hooks below.
 */
abstract class BaseImagePickerActivity : AppCompatActivityBase() {

    @get:JvmName("loginSessionRepositoryValue")
    lateinit var loginSessionRepository: SessionPreferences

    /** The tag of the screen's log lines. */
    abstract val logTag: String

    val logger by lazy(LazyThreadSafetyMode.NONE) { Logger2(logTag) }

    /** How the screen shows a load in progress. */
    open var displayMode: ErrorDisplayMode = ErrorDisplayMode.DIALOG

    /** True between showLoadingDialog() and dismissLoadingDialog(). */
    var loadingDialogShowing = false

    /** The banner the screen shows last (kept so that it can be moved or cleared). */
    var snackbar: BannerController? = null

    private var loadingDialog: Dialog? = null

    private var retryDialog: ModalDialogHelper? = null

    val isActivityDestroyed: Boolean
        get() = isDestroyed

    /** The screen's view model, whose errorState [ErrorStateCallback] follows. */
    abstract fun createOpenScreenModel(): InstagramViewModel

    abstract fun getScreenName(): String

    /** An error with no case of its own. */
    abstract fun showGenericError()

    /** Instagram refused the access token: by default shown as any other error. */
    open fun handleUnauthorized() {
        showGenericError()
    }

    /** Instagram limits the requests for now: by default shown as any other error. */
    open fun showRateLimitError() {
        showGenericError()
    }

    fun getLoginSessionRepository(): SessionPreferences = loginSessionRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        AppUtils.injectActivity(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        ViewUtils.dismissDialog(loadingDialog)
        loadingDialog = null
        retryDialog?.dismissDialog()
        retryDialog = null
        super.onDestroy()
    }

    open fun showLoadingDialog() {
        loadingDialogShowing = true
        if (isActivityDestroyed) return
        if (loadingDialog == null) {
            loadingDialog = ViewUtils.createLoadingDialog(this)
        }
        ViewUtils.showDialog(loadingDialog)
    }

    open fun dismissLoadingDialog() {
        loadingDialogShowing = false
        ViewUtils.dismissDialog(loadingDialog)
        loadingDialog = null
    }

    /** A dialog whose button runs [onRetry] (the screen's reload). */
    fun showRetryDialog(onRetry: () -> Any?) {
        if (isActivityDestroyed) return
        retryDialog?.dismissDialog()
        val dialog = ModalDialogHelper(
            this,
            2,
            getString(R.string.retry_dialog_title),
            getString(R.string.retry_dialog_message)
        )
        dialog.setPrimaryButton(getString(R.string.retry_dialog_button)) {
            it.dismissDialog()
            onRetry()
        }
        retryDialog = dialog
        dialog.showDialog(false)
    }
}

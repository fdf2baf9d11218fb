package profile

import baseview.ListScreenView
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import sheet.SheetDialogFragment

/**
 * Base of the app's bottom sheets (BaseBottomSheetFragment): a bottom sheet (sheet.SheetDialogFragment) that
 * shows the loading indicator of a view state's display mode, with the error hooks that the sheets override.
 */
abstract class BaseDialogFragment : SheetDialogFragment(), ListScreenView {

    /** The app's bottom sheets open expanded unless they say otherwise (isFullHeight). */
    override fun isExpandedByDefault(): Boolean = true

    /** Run by the view-state observer for a state that none of its branches handles; none by default. */
    var onUnhandledState: (() -> Unit)? = null

    /** Shows the error [message]; [fullStackTraceMessage] is the technical detail, when there is one. */
    open fun showError(message: String, fullStackTraceMessage: String?) {
        showError(message)
    }

    /** The no-internet dialog with no retry callback. */
    override fun showNoInternetConnectionDialog(isHardcode: Boolean) {
        showNoInternetConnectionDialog(null, isHardcode)
    }

    open fun showErrorToast(message: String?) {
        showError(message)
    }

    /** Shows the loading indicator of [mode]; a null mode shows the loading dialog. */
    open fun showLoading(mode: ErrorDisplayMode?) {
        when (mode) {
            ErrorDisplayMode.LOAD_MORE -> showLoadingLoadMore()
            ErrorDisplayMode.SHIMMER -> showLoadingShimmer()
            ErrorDisplayMode.NON_BLOCKING_DIALOG -> showLoadingNonBlockingDialog()
            ErrorDisplayMode.SWIPE_REFRESH -> showLoadingSwipeRefresh()
            ErrorDisplayMode.NONE -> Unit
            else -> showLoadingDialog()
        }
    }

    /** Hides the loading indicator of [mode]; a null mode hides the loading dialog. */
    open fun dismissLoading(mode: ErrorDisplayMode?) {
        when (mode) {
            ErrorDisplayMode.LOAD_MORE -> dismissLoadingLoadMore()
            ErrorDisplayMode.SHIMMER -> dismissLoadingShimmer()
            ErrorDisplayMode.NON_BLOCKING_DIALOG -> dismissLoadingNonBlockingDialog()
            ErrorDisplayMode.SWIPE_REFRESH -> dismissLoadingSwipeRefresh()
            ErrorDisplayMode.NONE -> Unit
            else -> dismissLoadingDialog()
        }
    }
}

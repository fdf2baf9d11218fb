package profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import baseview.ListScreenView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode

/**
 * Base of the app's bottom sheets (BaseBottomSheetFragment): a Material bottom sheet that shows the
 * loading indicator of a view state's display mode, with the error hooks that the sheets override.
 * A sheet that gives a content view gets it laid out under a modal header with its title and a
 * close icon; one that gives none lays itself out (onCreateView).
 */
abstract class BaseDialogFragment : BottomSheetDialogFragment(), ListScreenView {

    /** The header and the content frame; set from onCreateView to onDestroyView. */
    var headerBinding: BaseSheetBinding? = null

    /** The sheet's content; the sheets give it under one of these names, each falling back on the next. */
    open fun createContentView(): View? = createView()
    open fun createView(): View? = getContentView()
    open fun getContentView(): View? = onCreateContentView()
    open fun onCreateContentView(): View? = inflateRootView()
    open fun inflateRootView(): View? =
        getLayoutResId().takeIf { it != 0 }?.let { layoutInflater.inflate(it, null, false) }
    open fun getLayoutResId(): Int = 0

    /** The header's title, under the names the sheets give it; none keeps the header's label. */
    open fun getTitle(): String? = getSheetTitle()
    open fun getSheetTitle(): String? = getScreenTitle()
    open fun getScreenTitle(): String? = getToolbarTitle()
    open fun getToolbarTitle(): String? = getHeaderTitle()
    open fun getHeaderTitle(): String? = null

    open val showsToolbar: Boolean
        get() = true
    open fun shouldShowToolbar(): Boolean = showsToolbar
    open fun isCloseable(): Boolean = true
    /** The sheet opens expanded, without the collapsed step. */
    open fun isFullHeight(): Boolean = true
    /** The sheet fills the screen's height instead of wrapping its content. */
    open fun fixedHeight(): Boolean = false
    /** The user can drag the sheet. */
    open fun isExpandable(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val content = createContentView() ?: return super.onCreateView(inflater, container, savedInstanceState)
        val binding = BaseSheetBinding.inflate(inflater, container)
        headerBinding = binding
        binding.sheetContent.addView(content)
        binding.modalHeader.visibility = if (shouldShowToolbar()) View.VISIBLE else View.GONE
        getTitle()?.let { binding.modalHeader.setLabel(it) }
        binding.modalHeader.findViewById<View>(R.id.icon)?.visibility = if (isCloseable()) View.VISIBLE else View.GONE
        binding.modalHeader.setOnCloseIconClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val behavior = (dialog as? BottomSheetDialog)?.behavior ?: return
        if (fixedHeight()) {
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                it.layoutParams = it.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
            }
        }
        if (isFullHeight()) {
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        behavior.isDraggable = isExpandable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        headerBinding = null
    }

    fun setTitle(title: String) {
        headerBinding?.modalHeader?.setLabel(title)
    }

    /** Shows the header's text action with [text]; a click runs [action]. */
    fun setHeaderAction(text: String, action: () -> Unit) {
        val header = headerBinding?.modalHeader ?: return
        header.findViewById<TextView>(R.id.tvTextAction)?.apply {
            this.text = text
            setOnClickListener { action() }
        }
        header.setTextActionVisibility(true)
    }

    /** The sheet's title with a text action beside it. */
    fun setTitleWithAction(text: String, action: () -> Unit) {
        getTitle()?.let { setTitle(it) }
        setHeaderAction(text, action)
    }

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

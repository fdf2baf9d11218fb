package sheet

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.midarix.blibli.mta.R
import profile.BaseSheetBinding

/**
 * The app's bottom-sheet shell (the base of BaseDialogFragment and profile.BaseDialogFragment): a Material
 * bottom sheet that lays the sheet's content view under a modal header with its title and a close icon;
 * a sheet that gives no content view lays itself out (onCreateView). The sheets name each hook in one of
 * several forms, each falling back on the next.
 */
abstract class SheetDialogFragment : BottomSheetDialogFragment() {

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
    open fun shouldShowToolbar(): Boolean = shouldShowTitle()
    open fun shouldShowTitle(): Boolean = showsToolbar
    open fun isCloseable(): Boolean = shouldShowCloseButton()
    open fun shouldShowCloseButton(): Boolean = true

    /** The sheet opens expanded, without the collapsed step (the sheets name it in one of these forms). */
    open fun isFullHeight(): Boolean = shouldExpand()
    open fun shouldExpand(): Boolean = isFullyExpanded()
    open fun isFullyExpanded(): Boolean = isExpandedByDefault()
    open fun isExpandedByDefault(): Boolean = false
    /** The sheet fills the screen's height instead of wrapping its content. */
    open fun fixedHeight(): Boolean = false
    /** The user can drag the sheet. */
    open fun isExpandable(): Boolean = isDraggable()
    open fun isDraggable(): Boolean = true

    /** Whether the back key reaches onBackPressed; otherwise it does nothing while the sheet is shown. */
    open fun isCancelableOnBackPress(): Boolean = true

    /** The back key while the sheet is shown: cancels it unless a sheet does something else. */
    open fun onBackPressed() {
        dialog?.cancel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
            if (event.action == KeyEvent.ACTION_UP && !event.isCanceled && isCancelableOnBackPress()) onBackPressed()
            true
        }
        return dialog
    }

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
        if (!isExpandable()) behavior.isDraggable = false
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
}

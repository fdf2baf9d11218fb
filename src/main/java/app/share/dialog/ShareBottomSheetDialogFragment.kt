/*
 * Two-option dialog whose buttons run caller-supplied callbacks and then dismiss it. Callers
 * assign onSelectAction and onUnselectAction before showing it, and both default to doing nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.share.dialog

import android.os.Bundle
import android.view.View
import app.ui.binding.BottomSheetShareItemOptionBinding
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment

class ShareBottomSheetDialogFragment : BaseDialogFragment() {

    private lateinit var viewBinding: BottomSheetShareItemOptionBinding

    /**
     * These are plain fields, not saved state, so a dialog recreated by the system starts with the
     * empty defaults.
     */
    var onSelectAction : () -> Unit = {}
    var onUnselectAction: () -> Unit = {}
    override fun createContentView(): View {
        viewBinding =
            BottomSheetShareItemOptionBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun getLogName(): String =
        "com.midarix.blibli.mta.share.view.impl.ShareBottomSheetDialogFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, 2132017162)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The remove-item button runs onSelectAction and the cancel button runs onUnselectAction.
        // Each invokes its callback before dismissing.
        viewBinding.tvRemoveItem.setOnClickListener {
            onSelectAction.invoke()
            dismiss()
        }
        viewBinding.tvCancel.setOnClickListener {
            onUnselectAction.invoke()
            dismiss()
        }
    }
}

/*
 * Shows restricted keywords in a list inside a bottom sheet that opens fully expanded and closes
 * from a single button. The keyword list is handed to the adapter once in onViewCreated, so
 * callers must assign keywords before the view is created.
 */
package app.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LayoutBinding
import app.product.variant.MultiTypeAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.midarix.blibli.mta.R

class ProductKeywordRestrictionBottomSheet : BaseBottomSheetFragment() {
    var binding: LayoutBinding? = null
    /**
     * Reassigning this after onViewCreated does not reach the adapter, which keeps the list it was
     * given.
     */
    var keywords: List<RestrictedKeyword> = emptyList()

    override fun getLogName(): String {
        return TAG
    }

    override fun getScreenName(): String? = "Keyword Restriction Bottom Sheet"

    override fun createContentView(): View {
        binding = LayoutBinding.inflateButtons(getLayoutInflater())
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = MultiTypeAdapter(keywords)
        (binding!!.second as RecyclerView).apply {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(this.context)
        }

        (binding!!.third as Blue3Button).buttonOnClickListener = { dismiss() }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class creates a BottomSheetDialog and fails
        // otherwise.
        val dialog: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Expanding on show skips the collapsed peek state, so the whole list is visible without
        // dragging.
        dialog.setOnShowListener { dialog1: DialogInterface? ->
            dialog.behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        return dialog
    }

    /**
     * The title comes from a string resource, so it follows the device locale.
     */
    override fun getToolbarTitle(): String {
        return getString(R.string.product_keyword_error_msg_title)
    }

    companion object {
        const val TAG: String =
            "com.midarix.blibli.mta.product.view.bottomsheet.ProductKeywordRestrictionBottomSheetFragment"
    }
}

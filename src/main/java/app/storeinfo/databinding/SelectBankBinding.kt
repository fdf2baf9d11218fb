/*
 * Inflates bottom_sheet_select_bank.xml with no parent and resolves the search bar, the shimmer
 * include and the bank list by id. Each lookup throws a NullPointerException naming the missing
 * resource. The shimmer is found as a plain View and wrapped through ShimmerLoadingBinding.bind,
 * so the sheet reaches it through that binding's root.
 */
package app.storeinfo.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.shimmer.ShimmerLoadingBinding
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SearchBar
import com.midarix.blibli.mta.storeinfo.R

/**
 * Views of bottom_sheet_select_bank.xml, the bank picker sheet: the search bar (secondary), the
 * list's loading shimmer (tertiary) and the bank list (quaternary).
 */
class SelectBankBinding(
    @JvmField val linearRoot: LinearLayout,
    @JvmField val secondary: Blue3SearchBar,
    @JvmField val tertiary: ShimmerLoadingBinding,
    @JvmField val quaternary: RecyclerView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = linearRoot

    companion object {
        /**
         * This is the only inflating entry: with no parent, the root's XML layout params are
         * dropped.
         */
        @JvmStatic
        fun inflateSearchBar(inflater: LayoutInflater): SelectBankBinding = bind(
            inflater.inflate(R.layout.bottom_sheet_select_bank, null, false)
        )

        /** Looks the views up in [root]; a missing one fails with its resource name. */
        @JvmStatic
        fun bind(root: View): SelectBankBinding {
            // Lookups run in the order search bar, shimmer, list, and only the first missing id is
            // reported: if both the shimmer and the list are absent, the error names
            // select_bank_shimmer.
            val secondary = ViewBindings.findChildViewById<Blue3SearchBar>(root, R.id.select_bank_search_bar)
                ?: throw missing(root, R.id.select_bank_search_bar)
            val shimmer = ViewBindings.findChildViewById<View>(root, R.id.select_bank_shimmer)
                ?: throw missing(root, R.id.select_bank_shimmer)
            val quaternary = ViewBindings.findChildViewById<RecyclerView>(root, R.id.select_bank_list)
                ?: throw missing(root, R.id.select_bank_list)
            // The root must be a LinearLayout, or the cast throws after all three views were
            // found.
            return SelectBankBinding(root as LinearLayout, secondary, ShimmerLoadingBinding.bind(shimmer), quaternary)
        }

        /**
         * This helper only builds the exception, and each elvis branch in bind throws it.
         */
        private fun missing(root: View, id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}

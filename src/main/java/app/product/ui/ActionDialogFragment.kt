/*
 * A bottom sheet with two text entries; a throttled tap on either builds a DismissCallbackAction
 * for this fragment, with index 0 for the first entry and 1 for the second. The binding exists
 * only from createContentView to onDestroyView. actionListener is set in onAttach only when the
 * host implements BrandDialogListener, otherwise it stays null, and onDetach clears it.
 */
package app.product.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import app.binding3.TextPairBinding
import dialog.BrandDialogListener
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment

class ActionDialogFragment : BaseBottomSheetFragment() {
    var binding: TextPairBinding? = null
    @JvmField var actionListener: BrandDialogListener? = null

    override fun createContentView(): View {
        binding = TextPairBinding.inflateWide(layoutInflater)
        return binding!!.getRoot()
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.product.view.ProductBrandInfoBottomSheetFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        actionListener = context as? BrandDialogListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        actionListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both actions get this fragment and differ only in the index. The binding must already
        // exist here, and createContentView runs before this.
        AppUtils2.onThrottledClick(binding!!.firstText, 1000L, DismissCallbackAction(this, 0))
        AppUtils2.onThrottledClick(binding!!.secondText, 1000L, DismissCallbackAction(this, 1))
    }
}

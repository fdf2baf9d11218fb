/*
 * Shows a bottom sheet with an optional title and a description taken from its arguments. The
 * binding is inflated in createView and cleared in onDestroyView.
 */
package app.product.ui

import android.os.Bundle
import android.view.View
import app.binding3.TextPairBinding
import app.util4.visible
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment

class PriceAndStockInfoBottomSheet : BaseBottomSheetFragment() {
    private var binding: TextPairBinding? = null

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.product.view.PriceAndStockInfoBottomSheetFragment"
    }

    override fun createView(): View {
        binding = TextPairBinding.inflateDefault(layoutInflater)
        return binding!!.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title view is made visible only when a TITLE argument exists. Otherwise it keeps its
        // layout visibility.
        arguments?.getString("TITLE")?.let {
            binding!!.secondText.text = it
            binding!!.secondText.visible()
        }
        arguments?.getString("DESCRIPTION")?.let { binding!!.firstText.text = it }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed views are not kept. The !! uses above rely on running between
        // createView and here.
        binding = null
    }
}

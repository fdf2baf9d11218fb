/*
 * Shows a bottom sheet titled with the sales option name from its arguments, with a Compose view
 * filled with SalesOptionInfoContent as its body. The binding exists from createContentView until
 * onDestroyView, and onViewCreated uses it in between.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.product.ui

import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import app.binding3.ComposeBinding
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.returns.view.list.ReturnListClickAction
import analytics.launchWithScope
import androidx.compose.runtime.internal.composableLambdaInstance

class ProductSalesOptionInfoFragment : BaseBottomSheetFragment() {

    @JvmField
    var binding: ComposeBinding? = null

    /**
     * A missing arguments bundle or key yields an empty title.
     */
    override fun getTitle(): String =
        arguments?.getString("SALES_OPTION_NAME").orEmpty()

    override fun createContentView(): View {
        val newBinding = ComposeBinding.inflate(layoutInflater)
        binding = newBinding
        return newBinding.root
    }

    override fun getLogName(): String =
        "com.midarix.blibli.mta.product.view.ProductSalesOptionInfoBottomSheetFragment"

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! assumes createContentView ran first, and it throws once onDestroyView has cleared
        // the binding.
        val composeView: ComposeView = binding!!.contentCompose
        val scope = lifecycleScope
        val content = composableLambdaInstance(1899542145, true, SalesOptionInfoContent(this, 2))
        launchWithScope(scope, ReturnListClickAction(3, composeView, content))
    }
}

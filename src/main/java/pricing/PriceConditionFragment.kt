/*
 * Shows a dialog with a single label. Its HTML-formatted text explains either the lower selling
 * price condition or the promotion rules, chosen by a boolean argument.
 */
package pricing

import android.os.Bundle
import android.view.View
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import com.midarix.blibli.mta.root.core.R
import app.ui.binding2.SectionRowBinding
import app.util4.toBooleanOrFalse

class PriceConditionFragment() : BaseDialogFragment() {
    private var binding: SectionRowBinding? = null

    override fun getLogName(): String = "com.midarix.blibli.mta.root.core.ui.input.PriceConditionBottomSheetFragment"

    override fun createContentView(): View {
        binding = SectionRowBinding.inflateLabelOnly(layoutInflater)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view. onViewCreated relies on createContentView having set
        // it.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getBoolean reads a missing key as false. With no arguments at all, the null goes
        // through toBooleanOrFalse.
        val isSellingPriceLower = arguments?.getBoolean("sellingPriceAgainstMinimumPrice").toBooleanOrFalse()
        val infoRes = if (isSellingPriceLower) R.string.text_price_condition_lower else R.string.text_promo_rules
        binding!!.titleView.text = ViewUtils.formatHtml(getString(infoRes))
    }
}

/*
 * Shows the voucher terms bottom sheet, putting the maximum voucher count from the
 * "MAXIMUM_VOUCHER" argument into the title string. The binding is held from createContentView
 * until onDestroyView.
 */
package promo.voucher

import android.os.Bundle
import android.view.View
import app.ui.binding2.SectionRowBinding
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import com.midarix.blibli.mta.R

class VoucherTermAndConditionBottomSheetFragment : BaseDialogFragment() {

    private var _binding: SectionRowBinding? = null

    override fun createContentView(): View {
        val binding = SectionRowBinding.inflate(layoutInflater)
        _binding = binding
        return binding.root
    }

    override fun shouldExpand(): Boolean = true

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.root.module.promotion.view.bottomsheet.VoucherTermAndConditionBottomSheetFragment"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding!!.run {
            // The fallback of 3 applies only when there are no arguments; if arguments exist but
            // lack the key, Bundle.getInt returns 0.
            val maximumVoucher = this@VoucherTermAndConditionBottomSheetFragment.arguments?.getInt("MAXIMUM_VOUCHER") ?: 3
            titleView.text = getString(R.string.promo_voucher_tc_title, maximumVoucher)
        }
    }
}

/*
 * Lets the user add to a voucher's quota. The current quota arrives in the "QUOTA" argument, and
 * the typed amount is kept in quota as the user edits. On confirm, the sum goes to the host
 * activity. If it differs from the voucher's quota, the activity's quota field is rewritten
 * without firing its watcher, and the presenter updates the budget. The sheet closes whether or
 * not anything changed.
 */
package promo.voucher

import android.content.Context
import android.os.Bundle
import android.view.View
import app.ui.binding6.VoucherAddQuotaBinding as LayoutBinding
import app.util4.intOrZero as getIntOrZero
import app.util4.onThrottledClick
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity
import listener.VoucherQuotaListener
import com.midarix.blibli.mta.R

class VoucherAddQuotaBottomSheetFragment : BaseDialogFragment() {

    private var _binding: LayoutBinding? = null

    /**
     * Set only when the host activity implements VoucherQuotaListener and cleared on detach; when
     * it is null, confirming just closes the sheet.
     */
    private var listener: VoucherQuotaListener? = null

    private var quota: Int = 0


    override fun createContentView(): View {
        val binding = LayoutBinding.bindFieldForm(layoutInflater)
        _binding = binding
        return binding.root
    }

    override fun shouldExpand(): Boolean = true

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.root.module.promotion.view.bottomsheet.VoucherAddQuotaBottomSheetFragment"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = activity as? VoucherQuotaListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding!!.run {
            extraView.setText(getIntOrZero(arguments?.getInt("QUOTA")).toString())
            extraView.setState(4)
            // Empty, non-numeric or out-of-range text all give 0; for example, "abc" gives 0.
            footerView.addTextChangeListener { text -> quota = text.toString().toIntOrNull() ?: 0 }

            listView.onThrottledClick(1000L) {
                listener?.run {
                    // Clamp the summed quota to the Int range
                    val finalAddedQuota = (quota.toLong() + getIntOrZero(arguments?.getInt("QUOTA"))).coerceIn(Int.MIN_VALUE.toLong(), Integer.MAX_VALUE.toLong()).toInt()
                    (this as CreateOrEditVoucherActivity).run {
                        hideKeyboard()
                        var shouldUpdateValue = false
                        // If voucherInformation is null, this comparison is true, so the snackbar
                        // and field update still happen but the budget update below is skipped.
                        if (finalAddedQuota != voucherInformation?.quota) {
                            shouldUpdateValue = true
                            showSuccessSnackbar(getString(R.string.promo_voucher_quota_success_message))
                            viewBinding.quotaField.run {
                                // The watcher is removed around setText so the value written here
                                // does not trigger quotaWatcher.
                                removeTextChangeListener(quotaWatcher)
                                setText(finalAddedQuota.toString())
                                addTextChangeListener(quotaWatcher)
                            }
                        }

                        if (shouldUpdateValue) {
                            voucherInformation?.run {
                                // Inside this run block, quota resolves to the voucher's field,
                                // not the fragment's typed amount.
                                quota = finalAddedQuota
                                presenter.updateBudget(this)
                            }
                        }
                    }
                }
                dismiss()
            }

            actionView.onThrottledClick(1000L) {
                // Closes the sheet without changing the quota.
                dismiss()
            }
        }
    }
}

/*
 * Shows one seller voucher's details in a fragment. showVoucherDetail fills the text views from a
 * VoucherDetailInformationUiModel, formatting money and dates by the language stored in
 * preferences. It also wires the info icons to tooltips and the covered banner to an explanation
 * sheet. The view binding exists only from onInitView to onDestroyView, so every method that
 * touches it must run while the view exists; showVoucherDetail is the only one that returns
 * quietly when the view is gone. The swipe-refresh spinner serves as the indicator for
 * showLoadingDialog and dismissLoadingDialog.
 */
package app.promotion.voucher

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.TickerBaseBinding
import app.R
import app.util3.EnumHelpers
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherDetailInformationUiModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Date
import java.util.Locale
import app.router.LevelRouter
import app.order2.DispatchHandler
import promoview.PromoScreen
import app.voucher.VoucherDetailInfoPresenter
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import baseview.BaseView
import com.midarix.blibli.mta.base.root.core.base.BaseFragment3
import toast.ToastBuilder
import tooltip.TooltipFactory

class DiscountTab :
    BaseFragment3(), BaseView {
     lateinit var presenter: VoucherDetailInfoPresenter

    var binding: TickerBaseBinding? = null

    /**
     * Null when the hosting activity does not implement PromoScreen, and cleared again in
     * onDetach.
     */
    var activityListener: PromoScreen? = null

    @Suppress("UNCHECKED_CAST")
    val voucherCode: String by lazy(LazyThreadSafetyMode.NONE, VoucherCoveredClickListener(this, 1) as () -> String)
        /**
         * Filled in onCreate from the "voucherCode" argument, and "" when that argument is
         * missing.
         */
        var newVoucherCode: String = ""
    var extraText: String = ""

    override fun getAccessName(): String {
        return "ACCESS_MENU_PROMOTION_VOUCHER"
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherDetailInformationFragment"
    }

    override fun getPageTitle(): String {
        return getString(2131955572)
    }

    override fun getPresenter(): BasePresenter {
        return presenter
    }

    override fun getScreenName(): String {
        return "Seller Voucher Detail Page"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityListener = activity as? PromoScreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newVoucherCode = arguments?.getString("voucherCode") ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so that it does not outlive the view; later calls that use
        // binding!! would throw.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        activityListener = null
    }

    override fun onInitView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TickerBaseBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onUnauthorized(message: String?, code: Int?) {
        // Sets the inherited unauthorized flag, leaves this screen, and then hands the code and
        // message to LevelRouter.
        unauthorized = true
        activity?.onBackPressed()
        LevelRouter.navigateWithOptions(
            1, getContext(), null, code,
            0, getPageTitle(), null, "Seller Voucher Detail Page", message, null, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.swipeRefresh.setOnRefreshListener(DispatchHandler(this, 16))
    }

    fun showTooltip(anchor: View, text: String) {
        // Takes 60% of the screen width in pixels, for example 1080 * 0.6 = 648, and passes it to
        // the tooltip's setOffset.
        val width = (resources.displayMetrics.widthPixels * 0.6).toInt()
        val activity = getActivity()
        val builder = ToastBuilder().apply { setAnchor(anchor); setOffset(width) }
        builder.apply { disableAnimation(); discardPreviousAnimator(); useAlternativeLayout(); setText(text); setDuration(30000L)
            useCustomStyle(); seal() }
        TooltipFactory.showTooltip(activity, builder).show()
    }

    /**
     * Shows the loaded voucher (the presenter's detail, once its order totals are in); amounts and
     * dates follow the saved language that the lazy [voucherCode] reads.
     */
    fun showVoucherDetail(detail: VoucherDetailInformationUiModel) {
        val binding = binding ?: return
        // DecimalFormat keeps its default-locale pattern and takes only its symbols from the saved
        // language. With "en" symbols and a #,##0.### pattern, 15000.0 formats as "15,000".
        val number = DecimalFormat().apply { decimalFormatSymbols = DecimalFormatSymbols(Locale(voucherCode)) }
        val rp = { value: Double -> "${getString(R.string.rp)} ${number.format(value)}" }
        // A null date becomes "". If both dates are null, the label reads " - ".
        val date = { value: Date? -> value?.let { EnumHelpers.formatDate(it, "dd MMM yyyy, HH.mm ", voucherCode) } ?: "" }
        binding.titleText.text = detail.voucherName
        binding.subtitleText.text = detail.voucherCode
        binding.statusText.text = detail.voucherStatus
        binding.labelText.text = "${date(detail.startDate)} - ${date(detail.endDate)}"
        // A "DISCOUNT" reward shows as a percentage, so 10.0 becomes "10%". Any other reward type
        // goes through rp and becomes the rp string followed by "10".
        binding.discountText.text = if (detail.rewardType == "DISCOUNT") "${number.format(detail.voucherValue)}%" else rp(detail.voucherValue)
        binding.priceText.text = rp(detail.minSpend)
        // The layout's view names do not describe the voucher fields. Only these assignments
        // decide which field each view shows.
        binding.originalPriceText.text = rp(detail.maxDiscount)
        binding.stockText.text = detail.totalQuota.toString()
        binding.soldText.text = detail.usedQuota.toString()
        binding.countText.text = detail.availableQuota.toString()
        binding.badgeText.text = detail.savedQuota.toString()
        binding.ratingText.text = rp(detail.totalRevenue)
        binding.shippingText.text = rp(detail.totalDiscount)
        binding.noteText.text = detail.salePeriod.toString()
        binding.footerText.text = detail.itemSkuCount.toString()
        // The included banner may be absent from the binding; the safe calls skip it then. It is
        // visible only for vouchers with coveredByBlibli set.
        binding.includeLayout?.root?.visibility = if (detail.coveredByBlibli) View.VISIBLE else View.GONE
        binding.includeLayout?.root?.setOnClickListener { VoucherCoveredClickListener(this, 0).invoke() }
        // Each icon's position in this list becomes its kind in VoucherDetailClickListener, so
        // reordering the list changes which tooltip each icon opens. The eighth icon, at index 7,
        // falls into that listener's else branch.
        listOf(binding.actionIcon, binding.backIcon, binding.closeIcon, binding.filterIcon, binding.helpIcon, binding.infoIcon,
            binding.searchIcon, binding.sortIcon).forEachIndexed { kind, icon -> icon.setOnClickListener(VoucherDetailClickListener(this, kind)) }
    }

    override fun dismissLoadingDialog() {
        // Throws if called after onDestroyView, because it uses binding!!.
        binding!!.swipeRefresh.setRefreshing(false)
    }

    override fun showLoadingDialog() {
        binding!!.swipeRefresh.setRefreshing(true)
    }
}

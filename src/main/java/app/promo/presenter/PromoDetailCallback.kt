/*
 * Handles the response to a promotion request for one of two screens, chosen by the constructor
 * that built it: the discount detail page (mode 0) or the voucher order list (mode 1). On success
 * it maps the response into UI models, appends only entries the presenter's list does not yet
 * hold, and tells the view to refresh. On failure it defers to ApiResponseObserver and, for the
 * voucher list, also shows the default error. The presenter is stored as BasePresenter, so each
 * branch casts it back to the type its mode implies.
 */
package app.promo.presenter

import app.device.CursorUtils
import app.network.observer.ApiResponseObserver
import app.promo.mapper.convertToProductItem
import app.ui.list.showDefaultError
import app.util3.EnumHelpers
import app.util4.AppUtils2
import app.voucher.VoucherDetailOrderPresenter
import app.promotion.voucher.ProductTabFragment
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.MetaData
import com.midarix.blibli.mta.lib.model.response.promo.DiscountDetailResponse
import com.midarix.blibli.mta.lib.model.response.promo.MerchantVoucherOrderDetailsResponse
import com.midarix.blibli.mta.lib.model.response.promo.ProductItemResponse
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherDetailActivity
import com.midarix.blibli.mta.shared.promotion.model.discount.DiscountDetailUiModel
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherDetailOrderUiModel
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherOrderDetailsUiModel
import discount.DiscountDetailView

class PromoDetailCallback : ApiResponseObserver<Any> {
    // 0 = discount detail products, 1 = voucher order list
    private val mode: Int
    /**
     * Each constructor sets mode and stores a matching presenter type, and the casts in both
     * handlers rely on that pairing.
     */
    private val target: BasePresenter
    /**
     * When true, the success path also sets up one-time view state: the discount tabs in mode 0
     * and the tab count in mode 1.
     */
    private val initialLoad: Boolean

    constructor(initialLoad: Boolean, presenter: DiscountDetailPresenter, view: DiscountDetailView) : super(view) {
        this.mode = 0
        this.initialLoad = initialLoad
        this.target = presenter
    }

    constructor(presenter: VoucherDetailOrderPresenter, initialLoad: Boolean, view: ProductTabFragment) : super(view) {
        this.mode = 1
        this.target = presenter
        this.initialLoad = initialLoad
    }

    /**
     * Mode 0 failures get only the base handling. Mode 1 runs the base handling first and then
     * shows the default error view.
     */
    override fun onApiFailure(response: GdnRestCommonResponse) {
        when (mode) {
            1 -> {
                val presenter = target as VoucherDetailOrderPresenter
                super.onApiFailure(response)
                presenter.view.showDefaultError()
            }
            else -> super.onApiFailure(response)
        }
    }

    override fun onApiSuccess(response: GdnRestCommonResponse) {
        when (mode) {
            0 -> {
                val presenter = target as DiscountDetailPresenter
                // The response is read as a list response. A null or empty list ends processing
                // before the view is touched, so the header, tabs and products stay as they were.
                val discountDetailList =
                    (response as GdnRestListResponse<*>).content
                if (discountDetailList.isNullOrEmpty()) {
                    return
                }
                // Only the first element is used as the discount detail.
                val detailResponse = discountDetailList[0] as DiscountDetailResponse
                if (initialLoad) {
                    presenter.view.setupTab(detailResponse.quotaType.orEmpty())
                }
                // The pattern ends with a space, so each formatted date carries a trailing space
                // into the period text.
                val dateFormat = "dd MMM yyyy, HH.mm "
                var startDate: String
                var endDate: String
                var period: String

                val language = presenter.languageProvider.getSelectedLanguage()
                val startDateFormatted = detailResponse.startDate?.let { EnumHelpers.formatDate(it, dateFormat, language) }
                // A missing date becomes an empty string rather than dropping the period. With no
                // start date, the period text is " - " followed by the formatted end date.
                startDate = startDateFormatted ?: ""

                val endDateFormatted = detailResponse.endDate?.let { EnumHelpers.formatDate(it, dateFormat, language) }
                endDate = endDateFormatted ?: ""

                period = "$startDate - $endDate"
                val discountDetailUiModel =
                    DiscountDetailUiModel(
                        detailResponse.name.orEmpty(),
                        detailResponse.status.orEmpty(),
                        detailResponse.quotaType.orEmpty(),
                        period,
                        detailResponse.promoAdjustmentCode.orEmpty()
                    )
                // The header and popup menu are refreshed on every page load, not only the first
                // one.
                presenter.view.setDiscountDetail(discountDetailUiModel)
                presenter.view.setupPopUpMenu()

                val productItemList = detailResponse.productItemList
                val newProducts = ArrayList<ProductItemResponse>()
                // skip products whose SKU is already loaded
                for (item in productItemList) {
                    // When the presenter holds no products yet, every item is taken. Otherwise
                    // each item is compared by SKU against all loaded products. Items sharing a
                    // SKU within the same page are all kept, because only previously loaded
                    // products are checked.
                    if (presenter.productItems == null || presenter.productItems.isEmpty()) {
                        newProducts.add(item)
                        continue
                    }
                    var isExist = false
                    for (i in presenter.productItems) {
                        if (i.itemSku == item.itemSku) {
                            isExist = true
                        }
                    }
                    if (!isExist) {
                        newProducts.add(item)
                    }
                }
                // Only the new items are converted, using the presenter's mapper. The whole
                // accumulated list is then shown, and its new size moves loadProducts to the next
                // page.
                presenter.productItems.addAll(newProducts.convertToProductItem(presenter.mapper))
                presenter.view.showProductItems(presenter.productItems)
            }
            else -> {
                val presenter = target as VoucherDetailOrderPresenter
                // Mode 1 expects a single response whose value may be null. A null value skips the
                // block and reaches both error calls at the end.
                val voucherDetailOrdersResponse = (response as GdnRestSingleResponse<*>).value as MerchantVoucherOrderDetailsResponse?
                if (voucherDetailOrdersResponse != null) {
                    // A missing order list is treated as empty, so the metadata and totals are
                    // still built.
                    val orderInfoList = voucherDetailOrdersResponse.merchantVoucherOrderInfoResponseList ?: emptyList()
                    val detailOrderUiModels = ArrayList<VoucherDetailOrderUiModel>()

                    for (`in` in orderInfoList) {
                        // Each null amount reads as zero, and the net figure is revenue minus
                        // discount. For example, revenue 100.0 with a null discount gives a net of
                        // 100.0.
                        detailOrderUiModels.add(
                            VoucherDetailOrderUiModel(
                                `in`.orderId.orEmpty(),
                                AppUtils2.doubleOrZero(`in`.totalRevenue),
                                AppUtils2.doubleOrZero(`in`.totalDiscount),
                                AppUtils2.doubleOrZero(`in`.totalRevenue) -
                                    AppUtils2.doubleOrZero(`in`.totalDiscount),
                                AppUtils2.intOrZero(`in`.orderQuantity)
                            )
                        )
                    }
                    var metaData = voucherDetailOrdersResponse.metaData
                    // The default MetaData keeps the later totalItems read from failing when the
                    // response has no metadata.
                    metaData = metaData ?: MetaData()
                    val voucherOrderDetailsUiModel =
                        VoucherOrderDetailsUiModel(
                            detailOrderUiModels,
                            metaData,
                            AppUtils2.doubleOrZero(voucherDetailOrdersResponse.totalDiscount),
                            AppUtils2.doubleOrZero(voucherDetailOrdersResponse.totalRevenue)
                        )
                    val items = ArrayList<VoucherDetailOrderUiModel>()

                    // skip orders that are already in the list
                    for (i in voucherOrderDetailsUiModel.voucherDetailOrderUiModels) {
                        // Orders are matched by orderId against the presenter's list, and only
                        // unmatched ones are appended. The adapter is then told that the whole
                        // data set changed.
                        var isExist = false
                        for (j in presenter.orderList) {
                            if (j.orderId == i.orderId) {
                                isExist = true
                            }
                        }
                        if (!isExist) {
                            items.add(i)
                        }
                    }
                    presenter.orderList.addAll(items)
                    presenter.view.voucherDetailOrderListAdapter.notifyDataSetChanged()
                    // If the list is still empty after merging, for example a first page with no
                    // orders, the default error is shown instead of an empty list.
                    if (presenter.orderList.isEmpty()) {
                        presenter.view.showDefaultError()
                    }
                    if (initialLoad) {
                        // The tab count comes from totalItems, with zero when it is absent. It is
                        // only set when the fragment's activity is a VoucherDetailActivity.
                        val totalItems = AppUtils2.intOrZero(voucherOrderDetailsUiModel.metaData.totalItems)
                        if (presenter.view.activity is VoucherDetailActivity) {
                            (presenter.view.activity as VoucherDetailActivity).setTabCount(totalItems)
                        }
                    }
                    // This return keeps the two error calls below for the case where the response
                    // value is null.
                    return
                }
                presenter.view.showDefaultError()
                presenter.view.showSystemError()
            }
        }
    }
}

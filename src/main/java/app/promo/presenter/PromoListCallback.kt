/*
 * Turns one page of the promo list reply into rows for either the discount screen or the voucher
 * screen. Mode picks the screen, and presenter is cast to DiscountListPresenter or
 * VoucherListPresenterImpl to match. Rows already held are skipped, the rest are appended and the
 * adapter is refreshed. A null reply is always shown as an error, while an empty one is an error
 * only on page 0. The first page of an unfiltered load then passes the total item count to the
 * activity's presenter, which uses it in deciding on the seller survey.
 */
package app.promo.presenter

import app.network.observer.ApiResponseObserver
import app.promo.mapper.convertToVoucherListItem
import app.ui.list.BaseListView
import app.ui.list.showDefaultError
import app.util4.AppUtils2
import app.util4.NotificationHelper
import app.voucher.VoucherListPresenterImpl
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.promo.MerchantVoucherListResponse
import com.midarix.blibli.mta.lib.model.response.promo.PromoListItemResponse
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.DiscountActivity
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherActivity
import com.midarix.blibli.mta.shared.promotion.model.discount.DiscountListItemUiModel
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherListUiModel

/**
 * Handles a page of the promo list. Mode 0 serves the discount list,
 * any other mode serves the voucher list.
 */
class PromoListCallback(
  val presenter: BasePresenter,
  val status: String,
  val reportTotal: Boolean,
  val page: Int,
  view: BaseListView,
  private val mode: Int
) :
    ApiResponseObserver<PartnersRestListResponse<*>>(view) {

  /**
   * The base observer handles the failure first, and then the default error is shown on the screen
   * that mode selects.
   */
  override fun onApiFailure(response: GdnRestCommonResponse) {
    when (mode) {
      0 -> {
        super.onApiFailure(response)
        (presenter as DiscountListPresenter).view.showDefaultError()
      }
      else -> {
        super.onApiFailure(response)
        (presenter as VoucherListPresenterImpl).view.showDefaultError()
      }
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun onApiSuccess(
    response: GdnRestCommonResponse
  ) {
    when (mode) {
      0 -> {
        val data = (response as PartnersRestListResponse<PromoListItemResponse>).content
        var total: Int? = null
        val page = this.page
        with(presenter as DiscountListPresenter) {
          if (data != null) {
            if (data.isNotEmpty()) {
              view.showList()
              // A reply item whose code matches the id of a kept row is skipped, so an item
              // returned on two pages shows up once.
              val filteredData = data.filter { listItem ->
                discounts.none { it.id == listItem.code }
              }
              val language: String = languageRepository.getSelectedLanguage()
              // Each date is formatted in the selected language. The row takes its fields by
              // position: status, raw created date, formatted created date, code, name, a "start -
              // end" period, quota and sold. Null text fields become empty strings.
              val newList = filteredData.map { listItem ->
                val date = NotificationHelper.formatDate(
                    listItem.createdDate, "dd MMM yyyy, HH.mm ", language)

                val startDate = NotificationHelper.formatDate(
                    listItem.startDate, "dd MMM yyyy, HH.mm ", language)

                val endDate = NotificationHelper.formatDate(
                    listItem.endDate, "dd MMM yyyy, HH.mm ", language)
                DiscountListItemUiModel(
                    listItem.status ?: "",
                    listItem.createdDate,
                    date,
                    listItem.code ?: "",
                    listItem.name ?: "",
                    "$startDate - $endDate", listItem.quota?.toString() ?: "",
                    listItem.sold?.toString() ?: "")
              }
              discounts.addAll(newList)
              // Sorting by createdDate descending keeps the merged pages newest first; a single
              // row needs no sort.
              if (discounts.size > 1) {
                discounts.sortByDescending { it.createdDate }
              }
              view.discountListAdapter.refresh()
            } else {
              if (page == 0) {
                view.showDefaultError()
              }
            }
          } else {
            view.showDefaultError()
          }
          // total stays null when the reply has no metadata.
          val metadata = response.metaData
          if (metadata != null) {
            total = metadata.totalItems
          }
          // Only the first page of the unfiltered list reports the total count
          if (status == "ALL" && reportTotal && page == 0) {
            // For example, a total of 0 sets isListing to false, so DiscountPresenter then shows
            // the survey only if isCreate is already set.
            val totalNotNull = AppUtils2.intOrZero(total)
            val listener = view.listener
            if (listener != null) {
              // The listener is cast to DiscountActivity to reach its logger and its
              // DiscountPresenter.
              val activity = listener as DiscountActivity
              activity.logger.log("onDiscountTotalFetched with total: $totalNotNull")
              activity.presenter.isListing = totalNotNull > 0
              activity.presenter.showSellerFeedback()
            }
          }
        }
      }
      else -> {
        // The voucher branch follows the discount one but does no date formatting or sorting. Rows
        // are matched on voucherCode after each stored item is cast to VoucherListUiModel.
        val data = (response as PartnersRestListResponse<MerchantVoucherListResponse>).content
        var total: Int? = null
        val page = this.page
        with(presenter as VoucherListPresenterImpl) {
          if (data != null) {
            if (data.isNotEmpty()) {
              view.showList()
              val filteredData = data.filter { voucher ->
                vouchers.none { (it as VoucherListUiModel).voucherCode == voucher.voucherCode }
              }
              vouchers.addAll(filteredData.convertToVoucherListItem())
              view.voucherListAdapter.refresh()
            } else {
              if (page == 0) {
                view.showDefaultError()
              }
            }
          } else {
            view.showDefaultError()
          }
          val metadata = response.metaData
          if (metadata != null) {
            total = metadata.totalItems
          }
          // Only the first page of the unfiltered list reports the total count
          if (status == "ALL" && reportTotal && page == 0) {
            val totalNotNull = AppUtils2.intOrZero(total)
            // Here the fragment's activity, not a listener, is cast to VoucherActivity.
            val listener = view.activity
            if (listener != null) {
              val activity = listener as VoucherActivity
              activity.logger.log("onVoucherTotalFetched with total: $totalNotNull")
              // isListing is true only for a positive total, and it is set before feedback is
              // requested.
              activity.presenter.isListing = totalNotNull > 0
              activity.presenter.showSellerFeedback()
            }
          }
        }
      }
    }
  }
}

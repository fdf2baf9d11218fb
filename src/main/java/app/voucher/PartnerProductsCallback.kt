/*
 * Handles a successful partner product list response on the voucher create or edit screen. It
 * first stores the response's total item count on the presenter. In one case it shows the
 * zero-eligible-product message and stops. Otherwise it turns each product into a promo item with
 * a full image URL and writes the result into the activity's voucher information, adapter, item
 * count text and save button state.
 */
package app.voucher

import app.banner.BannerUtil
import app.device.CursorUtils
import app.network.observer.ViewErrorObserver
import app.util4.orZero
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity
import views.VoucherCreateView

class PartnerProductsCallback(
        private val presenter: CreateOrEditVoucherPresenter,
        view: VoucherCreateView,
) : ViewErrorObserver<VoucherCreateView>(view) {

    override fun onSuccess(response: GdnRestCommonResponse, responseCodeMapKey: Map<String, String>?) {
        // The cast throws if any other response type arrives here, so this observer must only be
        // subscribed to partner list requests.
        response as PartnersRestListResponse
        // currentPage here holds the total item count from the metadata, not a page index; later
        // checks in this method read it as that total.
        presenter.currentPage = response.metaData?.totalItems.orZero()
        // All four must hold: not initial mode, no voucher id yet, some products selected, and a
        // total of 0. For example, a new voucher with three selected products and totalItems 0
        // shows the message and returns without touching the product list.
        val shouldGetNextPage = presenter.isNotInitialMode && presenter.voucherId == 0 &&
                presenter.selectedProducts.isNotEmpty() && presenter.currentPage == 0L
        val view = presenter.activityView
        if (shouldGetNextPage) {
            view as CreateOrEditVoucherActivity
            val message = view.getString(R.string.bro_mcm_zero_eligible_product_message)
            view.loadingDialog.setMessage(message)
            view.banner = BannerUtil.create(view, message, 5000L, 2, true)
            view.banner?.show()
            return
        }
        val products = response.content ?: listOf()
        val imagePath = presenter.voucherValidator.imageCatalogFullPath
        val convertedData = products.map { CursorUtils.toPromoItem(it, imagePath) }.map {
            it.image = presenter.voucherValidator.imageBaseUrl + it.image
            it
        }
        // With voucherId 0 the loaded items replace the list; otherwise they are appended to the
        // items already held.
        val forceAppend = presenter.voucherId == 0
        view as CreateOrEditVoucherActivity
        // Without voucher information nothing below runs, so the adapter, counts and save button
        // keep their previous state.
        val information = view.voucherInformation ?: return
        if (forceAppend) information.productItems.clear()
        information.productItems.addAll(convertedData)
        view.adapter.value.submitList(information.productItems)
        // Outside edit mode the count is the list size; in edit mode it is the presenter's
        // currentPage, the total count when that presenter is the one set above.
        view.itemCount = if (!view.isEditMode) information.productItems.size
        else view.presenter.currentPage.toLong().toInt()
        view.updateProductList(information.productItems)
        view.setItemCountText(view.itemCount)
        view.presenter.updateSaveButtonState(information)
    }
}

/*
 * Drives the share home screen. When the page event arrives, it checks four access rights, then
 * loads the product list, the promo list or both, and passes each response to the view. When both
 * are allowed, one zipped request is made and its outcome goes through SharePartnersHandler; a
 * single list goes through ProductListCallback or PromoListCallback. Each list method shows the
 * items, an add prompt or an error.
 */
package app.network.callback

import io.reactivex.Observable
import analytics.AccessMappingManager
import app.share.ShareRepoImpl
import app.nortalin.ConsumerWrapper
import app.task.Task2
import campaign.rtt.CampaignRepository
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.share.ShareProductResponse
import com.midarix.blibli.mta.lib.model.response.share.SharePromoResponse
import com.midarix.blibli.mta.share.model.ShareProductUiModel
import com.midarix.blibli.mta.share.model.SharePromoUiModel
import com.midarix.blibli.mta.share.view.impl.ShareFragment
import app.rx.ZipCombiner
import app.util4.withViewLoading
import sharecontract.SharePresenterContract

class SharePresenter(
    val view: ShareFragment,
    val accessRepository: AccessMappingManager,
    val useCases: ShareRepoImpl,
    val partnersRepository: CampaignRepository
) : BasePresenter(), SharePresenterContract {
    override fun getLogTag(): String {
        return "com.midarix.blibli.mta.share.presenter.impl.SharePresenterImpl"
    }

    override fun onPageHidden() {
        super.onPageHidden()
        val g = accessRepository
        // The store container depends only on its own right and does not affect which lists are
        // loaded.
        val showYourSTore = g.hasAccess("ACCESS_FUNCTION_SHARE_STORE")
        val showProducts = g.hasAccess("ACCESS_FUNCTION_SHARE_PRODUCT")
        val showDiscount = g.hasAccess("ACCESS_FUNCTION_SHARE_PROMO_DISCOUNT")
        val showVoucher = g.hasAccess("ACCESS_FUNCTION_SHARE_PROMO_VOUCHER")
        // Either promo right is enough to request promos, and promoTypes then holds only the
        // granted kinds; for example, only the voucher right gives ["MERCHANT_VOUCHER"].
        val promoEnabled = showDiscount || showVoucher
        val f = view
        if (showYourSTore) {
            f.showShareYourStoreContainer()
        }
        val promoTypes = arrayListOf<String>().also {
            if (showDiscount) it += "PROMO_DISCOUNT"
            if (showVoucher) it += "MERCHANT_VOUCHER"
        }
        val p = useCases
        val x = partnersRepository
        when {
            showProducts && promoEnabled -> {
                // With both rights the two requests are zipped, so nothing is shown until both
                // answer, and a failure of either goes to the error handler of type 1.
                addDisposable(Observable.zip(x.getShareToSocialResponse(), p.getSharePromos(promoTypes), ZipCombiner(11))
                    .withViewLoading(f, viewLoader(f))
                    .subscribe(ConsumerWrapper(SharePartnersHandler(this, 0), 7), ConsumerWrapper(SharePartnersHandler(this, 1), 8)))
            }
            showProducts -> {
                // A single list uses the blocking loader instead of the plain one used for the
                // zipped call.
                addDisposable(x.getShareToSocialResponse().withViewLoading(f, blockingViewLoader(f, true)).subscribeWith(ProductListCallback(this, f)))
            }
            promoEnabled -> {
                addDisposable(p.getSharePromos(promoTypes).withViewLoading(f, blockingViewLoader(f, true)).subscribeWith(PromoListCallback(this, f)))
            }
            else -> {
                // With neither list right, the view is told the user is unauthorized, even if the
                // store container was shown.
                f.onUnauthorized(null, null)
            }
        }
    }

    /**
     * A successful response with null content shows nothing, and an empty list shows the
     * add-product prompt.
     */
    fun showProductList(response: PartnersRestListResponse<*>) {
        val f1 = view
        response.run {
            when {
                isSuccess() -> {
                    content?.let { content ->
                        if (content.isEmpty()) {
                            f1.showAddProduct()
                        } else {
                            f1.showShareProductList(content.map { item ->
                                val product = item as ShareProductResponse
                                ShareProductUiModel(product.productSku.orEmpty(), product.productImageUrl.orEmpty())
                            })
                        }
                    }
                }
                else -> Task2.showError(f1, getErrorCode(), getErrorMessage())
            }
        }
    }

    fun showPromoList(response: PartnersRestListResponse<*>) {
        val f1 = view
        response.run {
            when {
                isSuccess() -> {
                    val content = content
                    // Unlike the product list, null content here also shows the add prompt.
                    if (content != null && !content.isEmpty()) {
                        f1.showShareMerchantPromoList(content.map { item ->
                            val promo = item as SharePromoResponse
                            // Null promo fields become empty strings.
                            SharePromoUiModel(promo.promoCode.orEmpty(), promo.promoType.orEmpty(), promo.promoName.orEmpty())
                        })
                    } else {
                        f1.showAddPromo()
                    }
                }
                else -> Task2.showError(f1, getErrorCode(), getErrorMessage())
            }
        }
    }
}

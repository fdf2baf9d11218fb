package profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.promo.PromoRepository
import app.telemetry.EnvironmentSettingsRepository
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.root.module.promotion.model.voucher.VoucherProductUiModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** VoucherProductsCallback's name for this view model (the same screen state). */
typealias VoucherProductViewModel = VoucherDetailScreenViewModel

/**
 * The voucher detail screen's product tab (VoucherProductListFragment): the voucher's products, one page
 * of 10 at a time from [PromoRepository.fetchVoucherProducts]. VoucherProductsCallback appends each page
 * to the list shown and moves the page on; an error goes to [showError].
 */
class VoucherDetailScreenViewModel(
    val promoRepository: PromoRepository,
    val environmentSettingsRepository: EnvironmentSettingsRepository,
) : BaseViewModel() {

    var voucherCode: String = ""

    /** The page the next request asks for (pages loaded so far). */
    var currentPage: Int = 0

    val voucherProductAdapterModel = MutableLiveData<VoucherProductUiModel>()

    val voucherProductAdapterModelLiveData: LiveData<VoucherProductUiModel>
        get() = voucherProductAdapterModel

    /** The same list under the names VoucherProductsCallback uses. */
    val productsLiveData: MutableLiveData<VoucherProductUiModel>
        get() = voucherProductAdapterModel

    val voucherProducts: LiveData<VoucherProductUiModel>
        get() = voucherProductAdapterModel

    var loadCount: Int
        get() = currentPage
        set(value) {
            currentPage = value
        }

    /** Loads the current page; the screen resets [currentPage] and the list before a refresh. */
    fun refreshProductList() {
        loadProducts()
    }

    fun loadMoreProduct() {
        loadProducts()
    }

    private fun loadProducts() {
        @Suppress("UNCHECKED_CAST")
        val products = promoRepository.fetchVoucherProducts(currentPage, voucherCode) as Observable<Any>
        addDisposable(
            products.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ VoucherProductsCallback(this, 0).invoke(it) }, { VoucherProductsCallback(this, 1).invoke(it) })
        )
    }
}

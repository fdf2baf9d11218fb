/*
 * Holds the paging state of a brand search by keyword and starts one page's request.
 * BrandListSubscriber then advances page, stores totalItems, extends brandList and clears loading.
 */
package app.product.creation

import androidx.lifecycle.MutableLiveData
import app.product.edit2.ProductEditRepository
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode

class ProductAllBrandViewModel(val productRepository: ProductEditRepository) : BaseViewModel() {
	override fun getTag(): String = "com.midarix.blibli.mta.product.viewmodel.ProductAllBrandViewModel"

	var searchKeyword: String? = ""

	var page = 0

	var totalItems: Long = 0

	var loading = false

	val mutableBrandList = MutableLiveData<MutableList<Any>?>()

	val brandList: MutableLiveData<MutableList<Any>?> = mutableBrandList

	fun loadBrandList(displayMode: ErrorDisplayMode) {
		// Stays true until BrandListSubscriber clears it on success or on either error path.
		loading = true
		val subscriber = productRepository.searchKeyword(page, searchKeyword)
			.withLoading(this, displayMode)
			.subscribeWith(BrandListSubscriber(this))
		addDisposable(subscriber)
	}
}

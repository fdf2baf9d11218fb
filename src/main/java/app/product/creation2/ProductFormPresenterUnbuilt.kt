// Stays out of the build: a member of app.product.creation2.ProductFormPresenter that nothing calls (loadAddEditProductData,
// protected; no subclass calls it), moved here unchanged. It names a member declared
// nowhere: app.core.RepoClassNameSupplier.promoService.
package app.product.creation2

import io.reactivex.Observable
import api.BusinessPartnerApi
import com.midarix.blibli.mta.product.model.dto.AddEditProductDTO

internal abstract class ProductFormPresenterUnbuilt(presenter: ProductFormPresenter) {

  protected fun loadAddEditProductData(addEditProductDTO: AddEditProductDTO): Observable<*> {
    // Steps run strictly in order: store access, product code, category detail, save, then brand
    // suggestions; any error stops the chain.
    logger.t("init get add edit product data")
    return (serviceHolder.promoService as BusinessPartnerApi)
        .getStoreAccess("POSTLIVE_PRODUCT_CREATION")
        .map { response -> response.isSuccessful }
        .flatMap { productRepository.productApi.generateProductCode() }
        .map { handleProductCodeResponse(it) }
        .flatMap {
          // Reads the category code only when this step runs, after earlier steps have completed.
          productRepository.getCategoryDetail(addEditUiModel.productInformationUiModel.categoryUiModel.categoryCode)
        }
        .map { applyCategoryDetail(it.body()) }
        .flatMap { saveProduct(addEditProductDTO) }
        .map { addEditUiModel }
        .flatMap { fetchBrandSuggestions() }
  }
}

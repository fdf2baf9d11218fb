package app.productflow

import app.product.creation2.ProductFormPresenter

/**
 * A step of the product form's flow-two load (AddEditProductAddFlowTwoUseCase) that reads the
 * product code the flow was started with: kind 12 (the one constructed) fetches that product's
 * internal detail, which the next steps check (PackageLambda 17) and keep (ProductEditLambda kind 6).
 */
class ProductCodeFunction(
    val kind: Int,
    val presenter: ProductFormPresenter,
    val productCode: String?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        presenter.productRepository.config.getInternalProductDetail(productCode.orEmpty())
}

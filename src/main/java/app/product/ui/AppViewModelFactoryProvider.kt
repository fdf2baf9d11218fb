package app.product.ui

import app.product.variant.VariantViewModelFactory

/**
 * Provider lambdas for [ProductEditOwner], selected by case id.
 */
class AppViewModelFactoryProvider(
    private val owner: ProductEditOwner,
    private val caseId: Int,
) : () -> Any? {

    /**
     * Case 0 builds a variant factory whose lambda reads the repository each time it runs; every
     * other id returns the owner's factory.
     */
    override fun invoke(): Any? = when (caseId) {
        0 -> VariantViewModelFactory { owner.productEditRepository }
        else -> owner.appViewModelFactory
    }
}

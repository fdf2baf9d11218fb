// Stays out of the build: kinds 4, 9, 22 and 23 of app.storeinfo.ui.LambdaFactory, whose classes no file declares and which nothing constructs. Moved here unchanged.
package app.storeinfo.ui

import app.defaults.DefaultStateHolder
import app.defaults.DefaultValueHolder
import app.product.variant.DefaultPickupPointSupplier
import app.score.ProductScoreRuleUseCaseImpl

class LambdaFactoryUnbuiltKinds(private val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        when (kind) {
            4 -> { return ProductScoreRuleUseCaseImpl("GetProductScoreRuleUseCaseImpl") }
            9 -> { return DefaultPickupPointSupplier(DefaultPickupPointSupplier.DIFF_CALLBACK) }
            22 -> { return DefaultValueHolder() }
            23 -> { return DefaultStateHolder() }
        }
        return null
    }
}

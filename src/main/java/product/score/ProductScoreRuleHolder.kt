/*
 * Wraps one StateHolder exposed as saveProductScoreRuleUseCase.
 */
package product.score

import app.coroutine.StateHolder

class ProductScoreRuleHolder(
    val saveProductScoreRuleUseCase: StateHolder
)

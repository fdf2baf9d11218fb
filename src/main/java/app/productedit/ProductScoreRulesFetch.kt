/*
 * Suspend function that fetches the category tree for one category code through the owner's
 * repository. It returns the resulting Observable after two mapping steps, falling back to a
 * default result when the source completes without items.
 */
package app.productedit

import app.callable.DefaultResultCallable
import app.product.edit2.ProductEditRepository
import app.product.score.ProductScoreRulesProvider
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope

class ProductScoreRulesFetch(
  val owner: ProductScoreRulesProvider,
  val categoryCode: String,

  ) : suspend (CoroutineScope) -> Any {
  override suspend fun invoke(scope: CoroutineScope): Any {
    // Throws ClassCastException if the owner's repository is not a ProductEditRepository.
    val repository = owner.repository as ProductEditRepository
    return repository.productApi.fetchCategoryTree(categoryCode)
        .map(ResultMapper<Any?, Any?>(ProductResponseLambda(18), 11))
        .map(ResultMapper<Any?, Any?>(ProductResponseLambda(19), 12))
        .switchIfEmpty(Observable.fromCallable(DefaultResultCallable(2)))
  }
}

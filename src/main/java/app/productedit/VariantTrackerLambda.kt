/*
 * RxJava function with two id-chosen steps that ignore their input. Id 0 registers the UI model's
 * defining attributes with the variant repository; any other id stores a fresh random tracker ID.
 */
package app.productedit

import io.reactivex.rxjava3.functions.Function
import java.util.UUID

class VariantTrackerLambda(val owner: SubmitAddEditProductUseCase, val id: Int) : Function<Any?, Any?> {

  override fun apply(p0: Any?): Any? {
    when (id) {
      0 -> return run {
        val repository = owner.variantRepository
        val definingAttributes =
            owner.addEditUiModel.productVariantUiModel.definingAttributes
        repository.defineAttributes(definingAttributes) }

      else -> return run {
        val uiModel = owner.addEditUiModel
        val uuid = UUID.randomUUID().toString()

        // Keeps the first 12 characters of the standard UUID text, e.g. "123e4567-e89" from
        // "123e4567-e89b-...", so the tracker always includes one hyphen.
        val tracker = uuid.substring(0, 12)
        uiModel.randomIDTracker = tracker
        Unit
      }
    }
  }
}

/*
 * Handles both outcomes of a product edit as one function object, choosing its behaviour by the
 * branch number fixed at construction. Branch 0 reads the argument as the edited product id, and
 * any other branch reads it as the failure. Both paths log the revision flag and then post work on
 * the event queue's main context.
 */
package app.product.creation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class EditProductCallbacks(
  private val viewModel: AddEditProductViewModel,
  private val isRevision: Boolean,
  private val branch: Int
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    return when (branch) {
      0 -> {
        val productId = p1 as String
        viewModel.logger.info("success edit product with isRevision " + isRevision)
        val eventQueue = viewModel.eventQueue
        // These are two independent launches, so finishEdit does not wait for onProductEdited to
        // complete.
        viewModel.viewModelScope.launch(eventQueue.main()) {
          viewModel.onProductEdited(productId)
        }
        viewModel.viewModelScope.launch(eventQueue.main()) {
          viewModel.finishEdit(null)
        }
        kotlin.Unit
      }
      else -> {
        // Any branch other than 0 must receive a Throwable; any other argument type throws
        // ClassCastException.
        val e = p1 as Throwable
        val logger = viewModel.logger
        val message = "fail edit product with isRevision " + isRevision + " and product " + viewModel.getAddEditState().value
        logger.error(message, e)
        viewModel.viewModelScope.launch(viewModel.eventQueue.main()) {
          viewModel.finishEdit(e)
        }
        kotlin.Unit
      }
    }
  }
}

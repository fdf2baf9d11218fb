package app.product.creation

// The kinds of app.product.creation.ProductFormCallbacks that live code builds (copied unchanged from
// ProductFormCallbacks.kt, which stays out: its other kinds are built only by the stays-out gson/SessionDispatcher.kt):
// 2, 3 and 4 (AddEditProductActivity's business-partner profile request and its category sync), 9, 10 and 11 (its
// product-name suggestion request). Only this comment, the imports, the closing "else -> unit" and kind 3's
// update-time store (categoryLiveData.saveLastUpdated, declared nowhere: the view model's sellerRepository.
// setCategoryUpdatedTime, the category screen's twin) are new.

import app.data.SyncTask
import app.product.mapper.ProductMapper
import androidx.lifecycle.viewModelScope
import app.util4.launchSafely as launchSafe
import com.midarix.blibli.mta.base.root.core.model.entity.CategoryV2Entity
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import java.util.Calendar
import retrofit2.Response

/**
 * Single callback class whose behaviour is picked by branch; p1 is cast to the type that branch
 * expects, so a mismatched payload throws ClassCastException. Any branch number above 16 falls
 * through to the category-detail handler.
 */
class ProductFormCallbacks(
  private val viewModel: AddEditProductViewModel,
  private val branch: Int
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    val emptyList = emptyList<Nothing>()
    val unit = Unit
    val viewModel = viewModel
    return when (branch) {
      2 -> {
        val s1 = p1 as String
        // Requests active categories; the single space is also the filter value passed to
        // filterCategories in branch 3.
        viewModel.productRepository.getCategories(s1, " ", "ACTIVE")
      }
      3 -> {
        val response = p1 as Response<*>
        if (response.isSuccessful) {
          // A successful response with a null body stores nothing but still records the update
          // time.
          val body = response.body() as GdnRestListResponse<CategoryV2Entity>?
          val list = ProductMapper.filterCategories(" ", body?.content.orEmpty())
          // Stores each category; the collected results are not used further
          list.map { entity -> SyncTask.of(viewModel.productRepository.insertCategory(entity)).await() }
          // The timestamp is saved only after all inserts complete, and only on a successful
          // response.
          viewModel.sellerRepository.setCategoryUpdatedTime(Calendar.getInstance().timeInMillis)
        } else {
          viewModel.logger.info("Error response on get category L1")
        }
        unit
      }
      4 -> {
        val e1 = p1 as Throwable
        viewModel.logger.error("Exception on get category L1", e1)
        unit
      }
      9 -> {
        val categories = p1 as List<*>
        viewModel.viewModelScope.launchSafe {
          viewModel.updateCategories(categories)
        }
        unit
      }
      10 -> {
        viewModel.viewModelScope.launchSafe {
          // Reuses the empty list from the top of invoke to clear categories when loading fails.
          viewModel.updateCategories(emptyList)
        }
        unit
      }
      11 -> {
        viewModel.validationLiveData.setValue(true)
        unit
      }
      else -> unit
    }
  }
}

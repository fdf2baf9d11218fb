/*
 * Carries out one search-screen action chosen by actionId: 1 clears search history, 2 shows search
 * home, and 0 goes back, each returning Unit. Any other id returns the activity's
 * appViewModelFactory instead.
 */
package app.productlist

import com.midarix.blibli.mta.product.list.view.ProductSearchActivity
import rx.RxConsumer
import viewmodel.SearchHistoryCallback

public class ProductSearchAction(
    private val activity: ProductSearchActivity,
    private val actionId: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (actionId) {
            1 -> clearSearchHistory(activity)
            2 -> showSearchHome(activity)
            0 -> navigateBack(activity)
            // Any other id supplies the activity's view model factory
            else -> return activity.appViewModelFactory
        }
        return Unit
    }
    private fun clearSearchHistory(searchActivity: ProductSearchActivity) {
      val viewModel = searchActivity.viewModel.value
      val deleteHistory = viewModel.searchRepository
          .deleteSearchHistory("Product List Page")
          .g(st.e_2.c)
      // The delete subscription is handed to viewModel.addDisposable.
      viewModel.addDisposable(
          ct.e_2(0, deleteHistory, RxConsumer(SearchHistoryCallback(viewModel, 1), 17)).d()
      )
      // The chips are removed right after the delete is set up, not in its callback.
      searchActivity.viewBinding.chipGroup.removeAllViews()
    }
    private fun showSearchHome(searchActivity: ProductSearchActivity) {
      searchActivity.showSearchHome()
    }
    private fun navigateBack(searchActivity: ProductSearchActivity) {
      searchActivity.onBackPressed()
    }
}

package app.chat.input

import androidx.compose.foundation.pager.PagerState
import androidx.lifecycle.viewModelScope
import app.product.creation.ProductCategoryViewModel
import app.returns.screen.PagerScrollCoroutine
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One-argument callback merged under one name; kind picks the role and how the three captured
 * values are read.
 * - 13: ProductCategoryViewModel.subscribeToCategory's success handler (view model, category id,
 *   page number): saves the loaded categories off the main thread, as OrderListCallback does for
 *   the search path.
 * - 24: the return list's tab click (select callback, coroutine scope, pager): tells the screen
 *   which tab was picked and scrolls the pager to it.
 */
class ActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            13 -> {
                val viewModel = first as ProductCategoryViewModel
                val response = p1 as GdnRestListResponse<*>
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.syncCategories(response.content.orEmpty(), second as String, third as Int?)
                }
            }
            else -> {
                val page = (p1 as Number).toInt()
                @Suppress("UNCHECKED_CAST")
                (first as (Any?) -> Any?).invoke(page)
                val pager = third as PagerState
                (second as CoroutineScope).launch { PagerScrollCoroutine(pager, page).invoke() }
            }
        }
        return Unit
    }
}

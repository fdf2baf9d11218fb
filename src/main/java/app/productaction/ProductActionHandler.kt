package app.productaction

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import app.productlist.ProductSuspiciousFragment
import app.logging.AppLogger
import app.suspicious.SuspiciousProductItem
import app.ui.selection.LoadingStateSpec
import com.midarix.blibli.mta.product.list.model.ProductSuspiciousUiModel
import com.midarix.blibli.mta.product.list.view.SubmitEvidenceActivity
import com.midarix.blibli.mta.product.list.view.SubmittedEvidenceDetailActivity

/**
 * The rows of the suspicious-products tab (ProductSuspiciousFragment, kind 1, the list's content):
 * one row per product of [products]. A click on a product whose evidence is submitted opens the
 * submitted evidence's detail; on any other it opens the evidence form through the fragment's
 * result launcher. Both pages read the product from the extra "ProductSuspiciousUiModel" (as the
 * list's other openers, ActionRunnable kind 1 and the compose ActionCallback kind 5, hand it). A
 * start that fails is logged, not thrown. The search [keyword] and [uiState] are the list's at
 * composition; the rows do not read them.
 */
class ProductActionHandler(
    private val fragment: ProductSuspiciousFragment,
    private val keyword: String,
    private val uiState: State<LoadingStateSpec>,
    private val products: State<List<ProductSuspiciousUiModel>>,
    private val context: Context,
    private val kind: Int,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.items(products.value) { product ->
            SuspiciousProductItem(product) { open(product) }
        }
    }

    private fun open(product: ProductSuspiciousUiModel) {
        try {
            if (product.isSubmitted) {
                context.startActivity(
                    Intent(context, SubmittedEvidenceDetailActivity::class.java).putExtra("ProductSuspiciousUiModel", product)
                )
            } else {
                fragment.resultLauncher.launch(
                    Intent(context, SubmitEvidenceActivity::class.java).putExtra("ProductSuspiciousUiModel", product)
                )
            }
        } catch (e: Exception) {
            AppLogger.get().error(e.message, e)
        }
    }
}

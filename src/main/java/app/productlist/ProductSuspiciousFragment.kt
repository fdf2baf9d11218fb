/*
 * Shows suspicious products in a Compose tree hosted by a ComposeView. It reads the product list,
 * total count and loading state from the suspicious view model as lifecycle-aware state. A refresh
 * starts from onContentReady or from a pull inside the list, and paging asks the view model with
 * "loadMore". Row actions go to ProductActionHandler together with the current keyword, the state
 * holders and the context.
 */
package app.productlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.util4.launchSafely
import adapter.AppViewModelFactory
import app.partner.ProductSuspiciousViewModel
import app.productaction.ProductActionHandler
import app.suspicious.SearchState
import app.suspicious.SuspiciousProductList
import theme.AppTypography
import app.async.DesignTokens
import app.ui.util.toDp
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import javax.inject.Inject

// Product list tab for suspicious products, rendered with Compose.
class ProductSuspiciousFragment : BaseProductFragment() {

    @Inject
    lateinit var appViewModelFactory: AppViewModelFactory

    /**
     * The view model is created lazily, so the injected factory must be set before first access.
     */
    val suspiciousViewModel: ProductSuspiciousViewModel by viewModels { appViewModelFactory }

    override fun onContentReady() {
        this.suspiciousViewModel.refresh()
    }

    /**
     * Registered as a property initializer, since the Activity Result API requires registration
     * before the fragment is created. Its result callback is empty, so anything launched through
     * it ignores the result.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }

    @Composable
    fun SuspiciousContent() {
        val products = this.suspiciousViewModel.suspiciousList.collectAsStateWithLifecycle()
        val totalCount = this.suspiciousViewModel.countFlow.collectAsStateWithLifecycle()
        val uiState = this.suspiciousViewModel.loadingFlow.collectAsStateWithLifecycle()
        // A keyword exists only while the loading state is a SearchState; any other state gives an
        // empty keyword. isSearching below applies the same type test.
        val keyword = (uiState.value as? SearchState)?.keyword ?: ""
        val context = LocalContext.current
        Column(modifier = Modifier.fillMaxSize()) {
        // The header count is formatted by formatProductCount from the collected total and is
        // recomposed whenever countFlow emits.
        Text(
            text = this@ProductSuspiciousFragment.formatProductCount(totalCount.value),
            modifier = Modifier
                .testTag("tv_product_suspicious_total")
                .padding(
                    start = DesignTokens.horizontalPadding(),
                    top = toDp(DesignTokens.spacing.itemGap),
                    end = DesignTokens.horizontalPadding(),
                    bottom = toDp(DesignTokens.spacing.itemGap)
                ),
            color = DesignTokens.textColor(),
            style = AppTypography.styles().body
        )
        SuspiciousProductList(
            keyword = keyword,
            onLoadMore = { this@ProductSuspiciousFragment.suspiciousViewModel.loadSuspiciousProducts("loadMore") },
            totalCount = totalCount.value,
            isSearching = uiState.value is SearchState,
            modifier = Modifier.fillMaxSize(),
            onRefresh = { this@ProductSuspiciousFragment.suspiciousViewModel.refresh() },
            onProductAction = ProductActionHandler(this@ProductSuspiciousFragment, keyword, uiState, products, context, 1)
        )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(this.requireActivity()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which
            // follows the fragment's view, not the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            viewLifecycleOwner.lifecycleScope.launchSafely {
                setContent {
                    SuspiciousContent()
                }
            }
        }
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.product.list.view.ProductSuspiciousFragment"
    }

    override fun getViewModel(): BaseViewModel {
        return this.suspiciousViewModel
    }
}

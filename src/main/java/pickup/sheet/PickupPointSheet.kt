/*
 * Shows a bottom sheet that lists pickup points in a Compose list, hosted in a view-binding layout
 * and backed by ProductPickupViewModel. onViewCreated copies the SKU and pickup point code
 * arguments into the view model and then sets the Compose content. RenderContent collects the
 * point list, the total count and the load state, and asks PickupSheetAction (kind 1) for a page
 * on first composition and on each load-more. Tapping a row passes it to the listener taken from
 * the host context in onAttach, then dismisses the sheet. viewModelFactory must be set before
 * viewModel is first read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package pickup.sheet

import dls.Dls as AppTokens
import app.util4.launchSafely
import app.ui.util.toDp
import theme.AppTheme
import app.ui.product.state.LoadSuccess as Loaded
import app.ui.product.state.Loading
import app.ui.product.ProductPickupViewModel
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment as Blue3BaseBottomSheetDialogFragment
import com.midarix.blibli.mta.share.model.ShareProductPickupPointUiModel
import kotlinx.coroutines.flow.StateFlow
import adapter.AppViewModelFactory

class PickupPointSheet : Blue3BaseBottomSheetDialogFragment() {

    /**
     * The viewModels delegate reads this lazily when viewModel is first accessed, so reading
     * viewModel before this is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: AppViewModelFactory
    /**
     * Set in onCreateContentView and cleared in onDestroyView; the !! reads depend on running
     * between those two calls.
     */
    private var binding: PickupPointSheetBinding? = null
    var listener: OnPickupPointSelectedListener? = null
    val viewModel by viewModels<ProductPickupViewModel> {
        this.viewModelFactory
    }

    override fun shouldShowTitle(): Boolean {
        return false
    }

    override fun shouldShowCloseButton(): Boolean {
        return false
    }

    override fun onCreateContentView(): View {
        binding = PickupPointSheetBinding.bindPickupPointPager(layoutInflater)
        return binding!!.root
    }

    @Composable
    fun RenderContent(modifier: Modifier) {
        val listState = rememberLazyListState()
        // The casts let collectAsStateWithLifecycle be used on the exposed flows; a value of
        // another runtime type would throw ClassCastException here.
        val pickupPoints = (viewModel.pickupPointsLive as StateFlow<List<ShareProductPickupPointUiModel>>).collectAsStateWithLifecycle()
        val pickupPointsState = (viewModel.totalItemsLive as StateFlow<Int>).collectAsStateWithLifecycle()
        val selectedPointsState = viewModel.loadStateLive.collectAsStateWithLifecycle()
        // True only while the load state is Loading, so the "loadMore" text shows during a fetch
        // and an empty string shows otherwise.
        val LoadMoreText = selectedPointsState.value is Loading
        val LoadMoreTextrtc: String = if (LoadMoreText) "loadMore"
        else ""
        val context = LocalContext.current
        // Keyed on the fragment, one action instance survives recompositions; kind 1 selects the
        // branch that sets Loading and subscribes a fetch for the current pageIndex.
        val fetchPickupPoints = remember(this) { PickupSheetAction(this, 1) }
        // Keyed on Unit, this runs once when RenderContent enters composition, so the first page
        // loads without user action and later pages come only from onLoadMore.
        LaunchedEffect(Unit) {
            fetchPickupPoints()
        }

        // Worked hasNext case: with a total of 120, pageIndex 2 gives 100 < 120, so more pages are
        // offered, while pageIndex 3 gives 150, which ends paging; any non-Loaded state also gives
        // false.
        Box(modifier) {
            ListScreen(
                loadMoreText = LoadMoreTextrtc,
                onLoadMore = { fetchPickupPoints() },
                totalItems = pickupPointsState.value.toLong(),
                isLoading = false,
                isError = false,
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .heightIn(max = MAX_LIST_HEIGHT),
                listState = listState,
                isRefreshEnabled = false,
                // The list keeps only the selected points, so the pages fetched, not the rows
                // shown, tell whether the total has more.
                hasNext = selectedPointsState.value is Loaded && viewModel.pageIndex * 50 < pickupPointsState.value,
                content = {
                    items(pickupPoints.value) { pickupPoint ->
                        PickupPointItem(context, pickupPoint) {
                            // The listener is null when the host context does not implement the
                            // interface; the sheet closes either way.
                            listener?.onPickupPointSelected(pickupPoint)
                            dismiss()
                        }
                    }
                }
            )
        }
    }

    override fun getLogName(): String = "com.midarix.blibli.mta.base.root.core.base.Blue3BaseBottomSheetDialogFragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves listener null when the host context does not implement the
        // interface; a parent fragment is not checked.
        listener = context as? OnPickupPointSelectedListener
    }

    override fun onDestroyView() {
        // Both references are dropped before super so that nothing held by the sheet points at the
        // destroyed view or the host.
        binding = null
        listener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing SKU becomes an empty keyword; this runs before setContent is launched, so the
        // first fetch in composition already sees it.
        viewModel.searchKeyword = this.arguments?.getString("SKU") ?: ""
        viewModel.selectedPointsState = this.arguments?.getStringArrayList("PICKUP_POINT_CODES") ?: listOf<String>()
        val composeView = binding!!.composeView
        val content: @Composable () -> Unit = {
            AppTheme {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AppTokens.spacing().top.toDp())
                ) {
                    RenderContent(Modifier)
                }
            }
        }
        // Launched on the view lifecycle scope, so the content is not set once that scope has been
        // cancelled.
        viewLifecycleOwner.lifecycleScope.launchSafely {
            composeView.setContent(content)
        }
    }


    companion object {
        /**
         * Used as the heightIn maximum, so a long list scrolls inside the sheet instead of growing
         * it.
         */
        val MAX_LIST_HEIGHT = 400.dp
    }
}

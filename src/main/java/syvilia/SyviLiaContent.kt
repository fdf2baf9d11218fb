/*
 * Renders one of two Compose screens from one class. The first is a search result list with a
 * divider, an empty state and one-time search tracking. The second is a bottom sheet Scaffold with
 * a top bar, bottom bar and content. Each secondary constructor fixes the mode and packs its
 * lambdas, arguments and view model into shared untyped fields, which invoke casts back according
 * to the mode. The caller-owned trackedKeyword state stops the tracker from firing twice for the
 * same keyword across recompositions.
 */
package syvilia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.common.extensions.orZero
import app.common.ui.RecyclerEmptyState
import app.common.util.orElse
import app.dls.DlsAttributeStore
import app.dls.style.dividerColor
import app.dls.style.dividerThickness
import app.syvilia.SyviLiaSearchViewModel
import app.syvilia.state.SyviLiaLoaded
import app.syvilia.state.SyviLiaLoading
import app.syvilia.state.SyviLiaResponseState
import app.syvilia.ui.SyviLiaSearch
import app.sheet.SheetViewModel
import app.sheet.model.SheetArgs
import app.sheet.ui.SheetBottomBar
import app.sheet.ui.SheetContent
import app.sheet.ui.SheetTopBar
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.syvilia.model.SyviLiaSearchTrackerModel

/**
 * Composable content selected by [mode]: the product discussion search result list
 * (argument is the inner padding) or a bottom sheet scaffold (argument is the
 * callback that alters the bottom sheet state).
 */
internal class SyviLiaContent private constructor(
    private val mode: Int,
    private val action: Function<*>,
    private val argument: Any?,
    private val payload: Any?,
    private val state: MutableState<*>,
    private val trackSearch: Function1<*, *>,
    private val viewModel: BaseViewModel,
    private val trackedKeyword: MutableState<String?>,
    private val items: MutableState<*>,
) {

  /**
   * Bottom sheet mode stores onAction in the trackSearch field, which goes to SheetBottomBar, and
   * puts sheetArgs in payload.
   */
  constructor(
      onPrimaryAction: () -> Unit,
      onSecondaryAction: () -> Unit,
      sheetArgs: SheetArgs,
      state: MutableState<*>,
      onAction: (Any?) -> Unit,
      viewModel: SheetViewModel,
      trackedKeyword: MutableState<String?>,
      items: MutableState<*>,
  ) : this(
      MODE_BOTTOM_SHEET,
      onPrimaryAction,
      onSecondaryAction,
      sheetArgs,
      state,
      onAction,
      viewModel,
      trackedKeyword,
      items,
  )

  /**
   * Search mode stores onItemClick as action, keyword as argument and loadedState as payload. The
   * private constructor's field order differs from this parameter order, so keep the two lists
   * aligned when editing.
   */
  constructor(
      trackSearch: (SyviLiaSearchTrackerModel) -> Unit,
      onItemClick: (Any?) -> Unit,
      keyword: String,
      loadedState: SyviLiaLoaded?,
      viewModel: SyviLiaSearchViewModel,
      state: MutableState<*>,
      trackedKeyword: MutableState<String?>,
      items: MutableState<*>,
  ) : this(
      MODE_SEARCH_RESULT,
      onItemClick,
      keyword,
      loadedState,
      state,
      trackSearch,
      viewModel,
      trackedKeyword,
      items,
  )

  /**
   * Every cast here depends on the constructor that set mode. input must be PaddingValues in
   * search mode and a no-argument lambda in sheet mode.
   */
  @Suppress("UNCHECKED_CAST")
  @Composable
  operator fun invoke(input: Any) {
    when (mode) {
      MODE_SEARCH_RESULT -> {
        val innerPadding = input as PaddingValues
        Divider(
            color = dividerColor(DlsAttributeStore.dlsAttribute),
            thickness = dividerThickness(),
        )
        Column(modifier = Modifier.padding(innerPadding)) {
          // Any state other than SyviLiaLoaded, including loading, gives null and so an
          // empty keyword.
          val successState = state.value as? SyviLiaLoaded
          val searchKeyword: String = successState?.keyword.orElse { "" } ?: ""
          // The list can only hold successState, so the check passes exactly when the state is
          // SyviLiaLoaded. Tracking then fires once per new keyword: a loaded keyword fires when
          // trackedKeyword is null, but a later recomposition with the same keyword does not.
          if (listOfNotNull<SyviLiaResponseState>(successState, null).isNotEmpty() &&
              this@SyviLiaContent.trackedKeyword.value != searchKeyword) {
            val trackerModel =
                SyviLiaSearchTrackerModel(
                    searchKeyword,
                    successState?.totalRecords?.toInt().orZero(),
                )
            // The keyword is recorded before trackSearch is called, so if the callback throws, the
            // keyword still counts as tracked and is not retried.
            this@SyviLiaContent.trackedKeyword.value = searchKeyword
            (trackSearch as (SyviLiaSearchTrackerModel) -> Unit).invoke(trackerModel)
          }
          // items must hold a List. An empty list shows the read-only empty state instead of
          // results, whatever the load state is.
          if ((this@SyviLiaContent.items.value as List<*>).isEmpty()) {
            RecyclerEmptyState(readOnly = true)
          } else {
            val searchViewModel = viewModel as SyviLiaSearchViewModel
            // isLoading reads the live state, but totalRecords comes from the loadedState snapshot
            // given at construction and falls back to 0 when that snapshot was null.
            SyviLiaSearch(
                items = this@SyviLiaContent.items.value as List<*>,
                isLoading = state.value is SyviLiaLoading,
                totalRecords = (payload as SyviLiaLoaded?)?.totalRecords ?: 0L,
                onLoadMore = { searchViewModel.loadMore() },
                onRefresh = { searchViewModel.refresh() },
                onItemClick = action as (Any?) -> Unit,
                keyword = argument as String,
            )
          }
        }
      }
      else -> {
        // Fields are unpacked in the order the bottom sheet constructor filled them. state and the
        // stored onAction go to the bottom bar, and trackedKeyword and items go to the content.
        val alterBottomSheetState = input as () -> Unit
        val onPrimaryAction = action as () -> Unit
        val onSecondaryAction = argument as () -> Unit
        val sheetArgs = payload as SheetArgs
        val sheetViewModel = viewModel as SheetViewModel
        Scaffold(
            topBar = { SheetTopBar(onPrimaryAction, onSecondaryAction, sheetArgs) },
            bottomBar = { SheetBottomBar(state, trackSearch, sheetViewModel) },
        ) { padding ->
          SheetContent(padding, trackedKeyword, alterBottomSheetState, sheetViewModel, items)
        }
      }
    }
  }

  /**
   * The mode values and the primary constructor are private, so only the two secondary
   * constructors can choose a mode.
   */
  companion object {
    private const val MODE_SEARCH_RESULT = 0
    private const val MODE_BOTTOM_SHEET = 1
  }
}

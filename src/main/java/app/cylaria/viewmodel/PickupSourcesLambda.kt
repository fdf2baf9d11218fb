/*
 * Combines the pickup points, loading and has-more flows while collecting, building a
 * PickupPointList state on each change; the pickup points value itself is ignored.
 */
package app.cylaria.viewmodel

import com.midarix.blibli.mta.cylaria.model.FilterPickupPointUiState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal suspend fun CylaRiaListFilterViewModel.collectPickupSources() = combine(
    combinedPickupPoints, loadingStateFlow, hasMoreStateFlow
) { _, loading, hasMore -> FilterPickupPointUiState.PickupPointList(loading, hasMore) }.collect()

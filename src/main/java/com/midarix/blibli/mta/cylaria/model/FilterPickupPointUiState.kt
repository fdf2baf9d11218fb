package com.midarix.blibli.mta.cylaria.model

/** The state of the pickup point list in the chat filter sheet. */
sealed class FilterPickupPointUiState {

    /** A page is loading; type tells which kind of load (a first load or a next page). */
    data class Loading(val type: String = "") : FilterPickupPointUiState()

    /** Pickup points are shown, out of totalRecords on the server. */
    data class Shown(val totalRecords: Long) : FilterPickupPointUiState()

    /** The list as it is being built up, with whether a load runs and more pages remain. */
    data class PickupPointList(val loading: Boolean, val hasMore: Boolean) : FilterPickupPointUiState()

    /** The seller has no pickup point that matches. */
    object Empty : FilterPickupPointUiState()

    /** Loading the pickup points failed. */
    object Error : FilterPickupPointUiState()
}

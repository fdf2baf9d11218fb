package app.product.creation

import com.midarix.blibli.mta.product.model.MultiPickupPointSelectionUiModel

/**
 * An event of the multi pickup point selection screen (MultiPickupPointSelectionViewModel's flow): a fetched page's rows
 * ([items]), which the screen appends to its list.
 */
class MultiPickupPointSelectionState(val items: List<MultiPickupPointSelectionUiModel> = emptyList())

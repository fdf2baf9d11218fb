package app.product.creation

/** An event of the multi pickup point selection screen (MultiPickupPointSelectionViewModel's flow); nothing live sends or reads one yet. */
class MultiPickupPointSelectionState

package app.order.style

/** A chip of a chip row; [id] tells the chips apart. */
data class ChipModel(val id: String)

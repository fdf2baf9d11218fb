package app.product.variant

/**
 * The nested pickup-point list's setSelectedItemPosition (parent row, child row) as the wholesale
 * row hands it on (kind 4): the delegate keeps the pair, so the next bind hands it back to the
 * adapter model.
 */
class SelectedPositionRecorder(private val receiver: Any, private val kind: Int) : (Int, Int) -> Unit {
    override fun invoke(parentPosition: Int, childPosition: Int) {
        val delegate = receiver as WholesalePriceDelegate
        delegate.parentSelectedItemPosition = parentPosition
        delegate.childSelectedItemPosition = childPosition
    }
}

package ordersheet

/** The pages of the order item bottom sheet, by route. */
object OrderSheetDestinations {

    /** The item's details, with its close and save buttons. */
    const val itemDetail = "itemDetail"

    /** The buyer's notes on the item. */
    const val notes = "notes"
}

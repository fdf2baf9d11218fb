package pickupsheet

/** The pages of the pickup point bottom sheet, by route. */
object PickupSheetDestinations {

    /** The pickup point's details. */
    const val detail = "detail"

    /** The confirmation of the chosen pickup point. */
    const val confirmation = "confirmation"
}

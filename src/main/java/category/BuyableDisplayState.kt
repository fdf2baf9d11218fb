package category

/**
 * The sale state a seller picks for an item or pickup point, as the pair of buyable and
 * displayable flags it sets; code is the status code the dropdowns pass around.
 */
enum class BuyableDisplayState(
    @JvmField val code: Int,
    @JvmField val buyable: Boolean,
    @JvmField val displayable: Boolean
) {
    /** Shown and can be bought. */
    ONLINE(0, true, true),

    /** Shown but cannot be bought yet. */
    TEASER(1, false, true),

    /** Can be bought but is not shown in the catalogue. */
    B2B(2, true, false),

    /** Neither shown nor buyable. */
    OFFLINE(3, false, false)
}

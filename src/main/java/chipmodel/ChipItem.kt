package chipmodel

/** One chip of a chip group: its label text. */
data class ChipItem(val text: String)

/** How a chip group draws its chips: outlined (a border, filled when selected) or filled. */
enum class ChipStyle { Outlined, Filled }

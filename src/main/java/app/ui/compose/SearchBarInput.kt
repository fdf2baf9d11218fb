package app.ui.compose

/** What a search bar shows: its hint, the text typed so far and how many lines the text may take. */
data class SearchBarInput(
    val placeholder: String? = null,
    val text: String = "",
    val maxLines: Int = 1,
) {
    /** The same search bar with [text] as its text. */
    fun withText(text: String): SearchBarInput = copy(text = text)
}

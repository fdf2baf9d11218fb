/*
 * Holds the list page sizes, the highlight labels, a filter flag and a chat age limit in days,
 * each defaulting to a companion constant. The day limit is private and can only be read as
 * milliseconds.
 */
package com.midarix.blibli.mta.base.root.core.model.sharedpreference.cylaria

data class CylaRiaListConfig(
    val highlightedTextLabel: List<String> = DEFAULT_HIGHLIGHTED_LABEL,
    val isPPFilterActivated: Boolean = DEFAULT_FILTER_PP_ACTIVATED,
    val pageSize: Int = DEFAULT_PAGE_SIZE,
    val searchAndFilterQuerySize: Int = DEFAULT_SEARCH_AND_FILTER_QUERY_SIZE,
    val searchAndFilterPageSize: Int = DEFAULT_SEARCH_AND_FILTER_PAGE_SIZE,
    private val maxChatDateDisplayed: Int = DEFAULT_MAX_CHAT_DATE_DISPLAYED
) {

    /**
     * The 24L promotes the math to Long, so the default of 90 days gives 90 × 86,400,000 =
     * 7,776,000,000 ms, which is beyond the Int range.
     */
    fun getMaxChatDateDisplayedInMillis() = maxChatDateDisplayed * 24L * 3600L * 1000L

    companion object {
        const val DEFAULT_PAGE_SIZE = 20
        val DEFAULT_HIGHLIGHTED_LABEL = listOf("replied", "promo replied")
        private const val DEFAULT_MAX_CHAT_DATE_DISPLAYED = 90
        private const val DEFAULT_FILTER_PP_ACTIVATED = true
        private const val DEFAULT_SEARCH_AND_FILTER_QUERY_SIZE = 1000
        private const val DEFAULT_SEARCH_AND_FILTER_PAGE_SIZE = 200
    }
}

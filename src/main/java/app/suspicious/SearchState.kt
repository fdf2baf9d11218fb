package app.suspicious

import app.ui.selection.LoadingStateSpec

/** The suspicious-products list while it shows the results for [keyword] (ProductSuspiciousFragment reads the keyword and the searching flag from it). */
data class SearchState(val keyword: String) : LoadingStateSpec

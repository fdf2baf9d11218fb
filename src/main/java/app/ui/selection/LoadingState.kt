/*
 * A value carrying a loadingType string; data-class equality compares only that field.
 */
package app.ui.selection

data class LoadingState(val loadingType: String) : LoadingStateSpec

package filter

import androidx.annotation.StringRes

/**
 * The product list's status filters: one chip each in ProductFilterDialogFragment (the chip's id is
 * the ordinal, its text [labelResId]), stored by constant name in FilterUiModel.selectedFilters, and
 * named by [label] in the tracker value.
 *
 * The code names no constant of it anywhere (no status name is written, compared or sent), so it has
 * none: the dialog shows no status chip and selectedFilters stays empty.
 */
enum class SelectionItem(val label: String, @StringRes val labelResId: Int)

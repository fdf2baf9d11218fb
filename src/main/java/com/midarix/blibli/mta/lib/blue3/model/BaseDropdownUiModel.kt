package com.midarix.blibli.mta.lib.blue3.model

/**
 * Base for the rows of a Blue3 dropdown: each entry supplies a title, a subtitle text (hidden when
 * empty) and a nullable "new" marker (the badge shows only when it is true).
 */
abstract class BaseDropdownUiModel {
    abstract val title: String

    abstract val text: String

    abstract val new: Boolean?
}
